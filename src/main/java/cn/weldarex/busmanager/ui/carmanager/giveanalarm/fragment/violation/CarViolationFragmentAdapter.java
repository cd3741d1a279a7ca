/*
 * Binds vehicle violation beans to rows of the violation item layout. The plate number is coloured
 * by plate colour, and each row can open a reason editor for its bean.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.violation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarViolationBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.reason.CarReasonEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

public class CarViolationFragmentAdapter extends BaseRecyclerAdapter<CarViolationBean> {

    public CarViolationFragmentAdapter(Context mcontext) {
        // The base adapter is given null as its initial data.
        super(mcontext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarViolationBean bean) {
        TextView carNumber = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(bean.getPlateColor(), carNumber, getmContext());
        carNumber.setText(bean.getPlateNumber());
        holder.setText(R.id.tv_title, bean.getSzTypeName());
        holder.setText(R.id.tv_time, bean.getDateTime());
        // The reason line is GONE when the reason is null or empty, so rows without a reason leave
        // no blank space for it.
        holder.setVisibility(R.id.tv_reason, TextUtils.isEmpty(bean.getReason()) ? View.GONE : View.VISIBLE);
        holder.setText(R.id.tv_reason, bean.getReason());

        holder.setClickListener(R.id.tv_add_reason, (v)->{
            // The bound position is stored in the bean before the editor is launched. A bean
            // posted back later can then be matched to its row by CarViolationFragment's
            // CarViolationBean handler.
            bean.setPosition(position);
            Params params = new Params("param_bean", bean);
            // The context is cast to Activity, so the adapter must be built with an Activity
            // context.
            ActivityUtility.switchTo((Activity) getmContext(), CarReasonEditActivity.class, params);
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_all_car_violation;
    }
}
