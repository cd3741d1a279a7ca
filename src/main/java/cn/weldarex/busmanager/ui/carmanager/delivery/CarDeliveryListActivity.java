package cn.weldarex.busmanager.ui.carmanager.delivery;

import android.os.Bundle;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarDeliveryBean;

/**
 * The delivery bills: the cars returned from their trips (also opened from the message tab and
 * the vehicle_return_prompt push).
 */
public class CarDeliveryListActivity extends BaseListActivity<CarDeliveryBean> {

    @Override
    public BaseListPresenter<CarDeliveryBean> getPresenter() {
        return new CarDeliveryListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initList(new CarDeliveryListAdapter(mContext));
    }

    @Override
    public int getMenu() {
        return R.menu.menu_common_list;
    }

    @Override
    public String getSearchKeyPrompt() {
        return "请输入车牌号查找...";
    }
}
