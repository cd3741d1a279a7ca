/*
 * Fills each item_car_enterprise_company row from a CarEnterpriseBean with the company name, a
 * contact line and an address line.
 */
package cn.weldarex.busmanager.ui.common.enterprisecompany;

import android.content.Context;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarEnterpriseBean;

public class EnterpriseCompanyAdapter extends BaseRecyclerAdapter<CarEnterpriseBean> {
    protected EnterpriseCompanyAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarEnterpriseBean carEnterpriseBean) {
        holder.setText(R.id.text_name, carEnterpriseBean.getCompanyName());
        // Joins person and phone as "person: phone". Because this is string concatenation, a null
        // part shows as the text null.
        holder.setText(R.id.text_phone, carEnterpriseBean.getPerson() + ": " + carEnterpriseBean.getPhone());
        holder.setText(R.id.text_address, "地址: " + carEnterpriseBean.getAddress());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_enterprise_company;
    }
}
