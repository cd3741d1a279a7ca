/*
 * Binds each car wash factory to an item_car_wash_factory row, showing the company name, the
 * contact as "person: phone" and the address after a fixed label.
 */
package cn.weldarex.busmanager.ui.common.washfactory;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarWashFactoryBean;

/**
 * 洗车厂适配器
 */

public class CarWashFactoryAdapter extends BaseRecyclerAdapter<CarWashFactoryBean>{

    protected CarWashFactoryAdapter(Context context) {
        super(context, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarWashFactoryBean item) {
        holder.setText(R.id.text_name,item.getCompany());
        // Null contact fields are concatenated as the text "null", so a row with neither field
        // shows "null: null".
        holder.setText(R.id.text_phone,item.getContactPerson()+": "+item.getContactPhone());
        holder.setText(R.id.text_address,"地址: "+item.getAddress());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_wash_factory;
    }

}
