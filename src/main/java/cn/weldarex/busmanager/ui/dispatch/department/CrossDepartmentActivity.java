/*
 * Shows a paged list of cross-department vehicle dispatch orders and lets the user add, view or
 * cancel them. Rows come from CrossDepartmentPresenter through the base list screen and are drawn
 * by CrossDepartmentAdapter, whose row callbacks come back here. Adding and viewing both open
 * CrossDepartmentAddActivity, and cancelling goes to the presenter after a confirmation dialog.
 */
package cn.weldarex.busmanager.ui.dispatch.department;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.ui.dispatch.department.add.CrossDepartmentAddActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class CrossDepartmentActivity extends BaseListActivity<EmergencyBusBean> implements CrossDepartmentAdapter.OnItemClickListener {
    private CrossDepartmentAdapter mAdapter;

    @Override
    public BaseListPresenter<EmergencyBusBean> getPresenter() {
        return new CrossDepartmentPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The adapter must exist before initList receives it, and the listener is attached
        // afterwards so row clicks reach onDetailClicked and onCancel.
        mAdapter = new CrossDepartmentAdapter(this);
        initList(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            //跨部门派车
            ActivityUtility.switchTo(this, CrossDepartmentAddActivity.class, 273);
        }
        // The base result is returned even after the add item is handled, so the base class still
        // sees every menu selection.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The add screen is opened with the row's bean under the key "bean", whereas the menu add
     * opens it with no bean; both pass 273.
     */
    @Override
    public void onDetailClicked(int position) {
        //查看详情
        ActivityUtility.switchTo(this, CrossDepartmentAddActivity.class,
                new Params("bean", mAdapter.getItem(position)), 273);
    }

    /**
     * The row is looked up again only when the positive button is pressed, and its id is what
     * cancel receives.
     */
    @Override
    public void onCancel(int position) {
        //取消订单
        new MaterialDialog.Builder(this)
                .title("温馨提醒")
                .content("确定取消这条订单吗?")
                .negativeText("算了")
                .positiveText("确定取消")
                .onPositive((dialog, action) -> mPresenter.cancel(mContext, mAdapter.getItem(position).getId()))
                .build()
                .show();
    }
}
