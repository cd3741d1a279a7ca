package cn.weldarex.busmanager.ui.driver.leave.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.DriverLeaveBean;
import cn.weldarex.busmanager.ui.driver.leave.edit.DriverLeaveEditActivity;
import cn.weldarex.busmanager.ui.driver.leave.end.LeaveEndActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 驾驶员请假列表: the driver's own leave requests. Add, edit a draft (status 10), view the others,
 * delete a draft, cancel, and end an approved leave early.
 */
public class DriverLeaveActivity extends BaseListActivity<DriverLeaveBean> implements DriverLeaveAdapter.OnItemClickListener {

    private DriverLeaveAdapter mAdapter;

    @Override
    public BaseListPresenter<DriverLeaveBean> getPresenter() {
        return new DriverLeavePresenter(this);
    }

    @Override
    public int getMenu() {
        return R.menu.menu_common_add;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new DriverLeaveAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(this, DriverLeaveEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailClicked(int position) {
        DriverLeaveBean item = mAdapter.getItem(position);
        Params params = new Params("id", item.getId());
        params.put("isUpdate", item.getInstanceStatus() == 10);
        ActivityUtility.switchTo(this, DriverLeaveEditActivity.class, params, 273);
    }

    @Override
    public void onDelete(int position) {
        deletePosition = position;
        new MaterialDialog.Builder(this)
                .title("删除提醒")
                .content("确定删除本条数据吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> mPresenter.delete(mContext, mAdapter.getItem(position).getId()))
                .build()
                .show();
    }

    @Override
    public void onCancel(int position) {
        new MaterialDialog.Builder(this)
                .title("温馨提醒")
                .content("确定撤销这条请假吗?")
                .negativeText("算了")
                .positiveText("确定撤销")
                .onPositive((dialog, which) -> mPresenter.cancel(mContext, mAdapter.getItem(position).getId()))
                .build()
                .show();
    }

    @Override
    public void onEnd(int position) {
        ActivityUtility.switchTo(this, LeaveEndActivity.class, new Params("param_bean", mAdapter.getItem(position)), 273);
    }
}
