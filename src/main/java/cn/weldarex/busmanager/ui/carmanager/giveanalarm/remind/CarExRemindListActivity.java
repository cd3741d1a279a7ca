package cn.weldarex.busmanager.ui.carmanager.giveanalarm.remind;

import android.os.Bundle;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarWarningBean;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.warning.CarWarningFragmentAdapter;

/**
 * The alarms of cars that uploaded no GPS points (无点上传报警), shown as the device alarms are:
 * plate, time and alarm text.
 */
public class CarExRemindListActivity extends BaseListActivity<CarWarningBean> {

    @Override
    public BaseListPresenter<CarWarningBean> getPresenter() {
        return new CarExRemindListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initList(new CarWarningFragmentAdapter(mContext));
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
