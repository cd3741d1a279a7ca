/*
 * Binds vehicle warning beans to rows of the warning item layout, showing the coloured plate
 * number, the alarm time and the alarm text. Row clicks are handled by the fragment, not here.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.warning;

import android.content.Context;
import android.widget.TextView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseRecyclerAdapter;
import cn.weldarex.busmanager.base.RecyclerViewHolder;
import cn.weldarex.busmanager.bean.CarWarningBean;
import cn.weldarex.busmanager.bean.LocalVo;

public class CarWarningFragmentAdapter extends BaseRecyclerAdapter<CarWarningBean> {

    public CarWarningFragmentAdapter(Context mcontext) {
        super(mcontext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, CarWarningBean bean) {
        TextView carNumber = holder.getTextView(R.id.tv_car_number);
        // The plate TextView is styled from the plate colour code before its text is set.
        LocalVo.getLicenseColor(bean.getPlateColor(), carNumber, getmContext());
        carNumber.setText(bean.getPlateNumber());
        holder.setText(R.id.tv_time, bean.getDatetime());
        holder.setText(R.id.tv_title, bean.getAlarmStr());
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_all_car_warning;
    }
}
