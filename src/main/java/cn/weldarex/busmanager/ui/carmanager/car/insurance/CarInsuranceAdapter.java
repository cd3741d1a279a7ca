/*
 * Fills one item_car_insurance row per CarInsuranceBean with the insurance type, insurer, insured
 * amount, paid amount, and start and end dates. It adds a tax line for one insurance type and
 * opens CarInsuranceDetailActivity for the policy when its tv_img view is tapped.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarInsuranceBean;
import cn.weldarex.busmanager.ui.carmanager.car.insurance.imgdetail.CarInsuranceDetailActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

/**
 * 车辆保险信息列表
 */

public class CarInsuranceAdapter extends BaseRecyclerAdapter<CarInsuranceBean> {

    public CarInsuranceAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarInsuranceBean item) {
        holder.setText(R.id.tv_insurance_type, item.getInsuranceTypeName());
        holder.setText(R.id.tv_company, "保险公司: " + item.getInsuranceCompany());
        holder.setText(R.id.tv_insurance_fee, "保险保额: " + getmContext().getString(R.string.price, item.getInsuranceFee()));
        holder.setText(R.id.tv_pay_fee, "缴费金额: " + getmContext().getString(R.string.price, item.getPayFee()));
        holder.setText(R.id.tv_s_time, item.getStartDate());
        holder.setText(R.id.tv_e_time, item.getEndDate());
        // 车船税
        TextView mTvTaxFee = holder.getTextView(R.id.tv_tax_fee);
        // The tax line appears only for insuranceType 1. Visibility is set on every bind because
        // rows are reused, and for other types any old text stays hidden.
        mTvTaxFee.setVisibility(item.getInsuranceType() == 1 ? View.VISIBLE : View.GONE);
        if (item.getInsuranceType() == 1)
            mTvTaxFee.setText("车船税: " + getmContext().getString(R.string.price, item.getTaxFee()));
        // 查看详情
        holder.setClickListener(R.id.tv_img, v -> {
            // Only the policy id is passed, under the key "param_bean". The cast needs the adapter
            // to have been created with an Activity context, as CarInsuranceActivity does by
            // passing itself.
            Params params = new Params("param_bean", item.getId());
            ActivityUtility.switchTo((Activity) getmContext(), CarInsuranceDetailActivity.class, params);
        });

    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_insurance;
    }
}
