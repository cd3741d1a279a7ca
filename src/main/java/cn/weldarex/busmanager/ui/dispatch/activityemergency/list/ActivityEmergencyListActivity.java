/*
 * Screen listing emergency activity car-use records through the shared list base, with the
 * presenter supplying data and the adapter supplying rows. It registers itself as the adapter's
 * listener, so detail taps open the edit screen with the record id, and delete or cancel taps ask
 * for confirmation before calling the presenter. The add menu item opens the same edit screen with
 * no id.
 */
package cn.weldarex.busmanager.ui.dispatch.activityemergency.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.ui.dispatch.activityemergency.edit.ActivityEmergencyEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class ActivityEmergencyListActivity extends BaseListActivity<UseCarActivityBean>
        implements ActivityEmergencyAdapter.OnItemClickListener {

    private ActivityEmergencyAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The adapter must exist and have its listener before initList hands it to the list base.
        mAdapter = new ActivityEmergencyAdapter(this);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            // Both add and detail open the edit screen with request code 273.
            ActivityUtility.switchTo(this, ActivityEmergencyEditActivity.class, 273);
        }

        // Super is called for every item, including the add item handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list;
    }

    @Override
    public ActivityEmergencyPresenter getPresenter() {
        return new ActivityEmergencyPresenter(this);
    }

    @Override
    public void onDetailClicked(int position) {
        ActivityUtility.switchTo(this, ActivityEmergencyEditActivity.class, new Params("id", mAdapter.getItem(position).getId()), 273);
    }

    @Override
    public String getSearchKeyPrompt() {
        return "输入申请人或活动名称...";
    }

    @Override
    public void onDelete(int deletePosition) {
        int instanceStatus = mAdapter.getItem(deletePosition).getInstanceStatus();
        // Only status 10 records may be deleted; any other status gets an error message and no
        // dialog.
        if (instanceStatus == 10) {
            // The position is also stored in the inherited field; the dialog callback itself reads
            // the parameter.
            this.deletePosition = deletePosition;
            new MaterialDialog.Builder(this)
                    .title("删除提醒")
                    .content("确定删除本条数据吗?")
                    .negativeText("算了")
                    .positiveText("删除")
                    .onPositive((dialog, which) -> {
                        mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId());
                    }).build().show();
        } else {
            showError("不是待提交数据不可删除 ‼️");
        }
    }

    @Override
    public void onCancel(int position) {
        // Unlike delete, no status check is made here, so the only gate is whether the adapter
        // showed the cancel button.
        new MaterialDialog.Builder(this)
                .title("温馨提醒")
                .content("确定取消这条订单吗?")
                .negativeText("算了")
                .positiveText("确定取消")
                .onPositive((dialog, which) -> mPresenter.cancel(mContext, mAdapter.getItem(position).getId()))
                .build()
                .show();
    }
}
