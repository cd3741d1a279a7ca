package cn.weldarex.busmanager.ui.common.repairfactory;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarRepairFactoryBean;

/**
 * 维修厂适配器: name with its area and town, contact, address.
 */
public class CarRepairFactoryAdapter extends BaseRecyclerAdapter<CarRepairFactoryBean> {

    CarRepairFactoryAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarRepairFactoryBean item) {
        holder.setText(R.id.text_name, item.getCompany());
        holder.setText(R.id.text_phone, item.getPerson() + ": " + item.getPhone());
        holder.setText(R.id.text_address, "地址: " + item.getAddress());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_wash_factory;
    }
}
