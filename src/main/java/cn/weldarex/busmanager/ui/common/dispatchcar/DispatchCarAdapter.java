/*
 * Fills each dispatch row with the unit name, the driver with phone, and the plate number, handing
 * the plate view to LocalVo along with the bean's license color code.
 */
package cn.weldarex.busmanager.ui.common.dispatchcar;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusBean;

public class DispatchCarAdapter extends BaseRecyclerAdapter<OutBusBean> {
  /**
   * Protected, so only this package and subclasses can create it.
   */
  protected DispatchCarAdapter(Context context) {
    super(context, null);
  }

  @Override
  public int getItemLayoutId(int viewType) {
    return R.layout.item_dispatch_car;
  }

  @Override
  public void bindData(RecyclerViewHolder holder, int position, OutBusBean item) {
    holder.setText(R.id.text_name, item.getCarUnitCodeName());
    // An empty or null phone shows 暂无. A null driver name still prints as "null" through string
    // concatenation, giving for example "null: 暂无".
    holder.setText(R.id.text_phone, item.getDriverName() + ": " + (TextUtils.isEmpty(item.getDriverPhone()) ? "暂无" : item.getDriverPhone()));
    TextView tv_car_number = holder.getTextView(R.id.tv_car_number);
    // Receives the license color code, the plate TextView and the context, and runs before the
    // plate text is set.
    LocalVo.getLicenseColor(item.getLicenseColor(), tv_car_number, getmContext());
    tv_car_number.setText(item.getLicenseNumber());
  }
}
