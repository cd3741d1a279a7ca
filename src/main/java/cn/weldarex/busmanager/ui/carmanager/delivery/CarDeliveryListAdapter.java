/*
 * Binds each delivery bill to a row of item_car_delivery_list. A row shows the plate styled by its
 * colour code, the driver, the car's unit and department, the trip's start and end times, and the
 * end mileage in kilometres.
 */
package cn.weldarex.busmanager.ui.carmanager.delivery;

import android.content.Context;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarDeliveryBean;
import cn.weldarex.busmanager.bean.LocalVo;

/**
 * Delivery bill rows: the car, its unit and department, the driver, the trip times and the end
 * mileage.
 */
public class CarDeliveryListAdapter extends BaseRecyclerAdapter<CarDeliveryBean> {

    public CarDeliveryListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_car_delivery_list;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarDeliveryBean bean) {
        TextView carNumber = holder.getTextView(R.id.tv_car_number);
        // The plate style is set from the colour code before the number text is written into the
        // same view.
        LocalVo.getLicenseColor(bean.getLicenseColor(), carNumber, getmContext());
        carNumber.setText(bean.getLicenseNumber());
        holder.setText(R.id.tv_user_name, "驾驶员: " + bean.getDriverName());
        // The two names are joined with a dash: unit A and department B show as "A-B", and a null
        // name shows as the word null.
        holder.setText(R.id.tv_company, bean.getCarUnitCodeName() + "-" + bean.getCarDeptCodeName());
        holder.setText(R.id.tv_time, bean.getTaskStartTimeStr() + " 至 " + bean.getTaskEndTimeStr());
        // The label and the kilometre unit wrap the mileage string, so 1234 shows as "回场里程:
        // 1234公里".
        holder.setText(R.id.tv_remark, "回场里程: " + bean.getMileageEndStr() + "公里");
    }
}
