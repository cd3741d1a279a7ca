/*
 * Lists activity vehicle-use requests through the base list screen, with
 * ActivityUseCarListPresenter loading data and ActivityUseCarAdapter drawing rows. It registers
 * itself as the adapter's click listener, so detail, delete and cancel taps arrive here. Each
 * either opens the edit screen or asks for confirmation in a dialog and then calls the presenter.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.ui.dispatch.activity.edit.ActivityUseCarEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class ActivityUseCarListActivity extends BaseListActivity<UseCarActivityBean> implements ActivityUseCarAdapter.OnItemClickListener {

    private ActivityUseCarAdapter mAdapter;

    @Override
    public String getSearchKeyPrompt() {
        return "输入申请人或活动名称...";
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new ActivityUseCarAdapter(this);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list;
    }

    @Override
    public BaseListPresenter<UseCarActivityBean> getPresenter() {
        return new ActivityUseCarListPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            // Opens the edit screen with no parameters under request code 273, the same code used
            // for existing requests; super still runs afterwards.
            ActivityUtility.switchTo(this, ActivityUseCarEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailClicked(int position) {
        UseCarActivityBean item = mAdapter.getItem(position);
        // isUpdate is true only for status 10; other statuses open with false, and the id is
        // passed in both cases.
        Params params = new Params("isUpdate", item.getInstanceStatus() == 10);
        params.put("id", item.getId());
        ActivityUtility.switchTo(this, ActivityUseCarEditActivity.class, params, 273);
    }

    @Override
    public void onDelete(int position) {
        // Status is checked again here; any other status shows an error instead of the dialog.
        if (mAdapter.getItem(position).getInstanceStatus() == 10) {
            // Kept so the dialog's positive callback can look up the item when the user confirms.
            deletePosition = position;
            new MaterialDialog.Builder(this)
                    .title("删除提醒")
                    .content("确定删除本条数据吗?")
                    .negativeText("算了")
                    .positiveText("删除")
                    .onPositive((dialog, which) -> mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId()))
                    .build()
                    .show();
        } else {
            showError("不是待提交数据不可删除 ‼️");
        }
    }

    @Override
    public void onCancel(int position) {
        // Cancel asks only for confirmation; the confirmed row's id is sent to the presenter.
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
