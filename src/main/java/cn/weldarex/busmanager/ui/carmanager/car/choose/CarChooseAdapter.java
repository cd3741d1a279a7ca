/*
 * Shows cars for selection and marks each row whose bean is in the choice list with a visible
 * check image. The choice list is held here but filled and cleared by the hosting activity, which
 * calls postChange after each change so the rows re-bind.
 */
package cn.weldarex.busmanager.ui.carmanager.car.choose;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.LocalVo;

import java.util.ArrayList;
import java.util.List;

public class CarChooseAdapter extends BaseRecyclerAdapter<CarManagerBean> {
    /**
     * Starts empty and is replaced wholesale by setChooseList, which stores the given list itself,
     * so later additions and removals change that same list.
     */
    private List<CarManagerBean> chooseList = new ArrayList<>();

    public CarChooseAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_choose;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarManagerBean item) {
        // Membership uses List.contains, so a bean counts as chosen when it equals an element of
        // the list.
        holder.getImageView(R.id.img_choose).setVisibility(chooseList.contains(item) ? View.VISIBLE : View.GONE);
        TextView carNumberText = holder.getTextView(R.id.tv_car_number);
        LocalVo.getLicenseColor(item.getLicenseColor(),carNumberText,getmContext());
        carNumberText.setText(item.getLicenseNumber());
        holder.setText(R.id.tv_car_use_num, "核载: " + item.getSeatCount() + " 人");
        holder.setText(R.id.tv_car_type, "车辆类型: " + item.getCarTypeName());
        holder.setText(R.id.tv_car_nature, "车辆性质: " + item.getCarNatureName());
        holder.setText(R.id.tv_car_address, item.getCompany());

        TextView statusText = holder.getTextView(R.id.tv_car_status);
        // Status 1 shows in blue; every other status value, including 0, shows in red.
        statusText.setTextColor(getmContext().getResources().getColor(item.getStatus() == 1 ? R.color.colorBlue : R.color.red));
        statusText.setText(item.getStatusName());
    }

    public List<CarManagerBean> getChooseList() {
        return chooseList;
    }

    public void setChooseList(List<CarManagerBean> chooseList) {
        this.chooseList = chooseList;
    }
}
