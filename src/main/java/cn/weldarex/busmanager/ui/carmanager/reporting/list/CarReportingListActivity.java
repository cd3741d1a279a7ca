/*
 * Connects CarReportingListAdapter's row callbacks to the base list screen. Tapping a row or the
 * add menu opens CarReportingEditActivity with request code 273. Submit and delete go through the
 * presenter after a confirmation dialog, and a successful submit reloads the list.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarReportingBean;
import cn.weldarex.busmanager.ui.carmanager.reporting.edit.CarReportingEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * The holiday reports: add one, open a draft to edit (others open read-only), submit or delete a
 * draft.
 */
public class CarReportingListActivity extends BaseListActivity<CarReportingBean> implements CarReportingListAdapter.OnItemClickListener {
    private CarReportingListAdapter mAdapter;
    /**
     * The same object that getPresenter hands to the base class, kept with its own type so that
     * submit can be called on it.
     */
    private CarReportingListPresenter mPresenter;

    @Override
    public BaseListPresenter<CarReportingBean> getPresenter() {
        // Assigning and returning in one step sets mPresenter whenever the base class asks for the
        // presenter.
        return mPresenter = new CarReportingListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new CarReportingListAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public String getSearchKeyPrompt() {
        return "请输入车牌号查找...";
    }

    @Override
    public void onDetailClicked(int position) {
        CarReportingBean bean = mAdapter.getItem(position);
        // isEdit is true only for a draft, which has status 1; other reports open for viewing.
        Params params = new Params("isEdit", bean.getStatus() == 1);
        params.put("param_bean", bean);
        ActivityUtility.switchTo(this, CarReportingEditActivity.class, params, 273);
    }

    @Override
    public void onSubmit(int position) {
        // After confirmation the report's id is submitted, and the callback shows a toast and
        // refreshes the list so the row shows its new status.
        ActivityUtility.showDialog(mContext, "提交后将无法修改和删除，确定提交吗?", (dialog, which) ->
                mPresenter.submit(mContext, mAdapter.getItem(position).getId(), () -> {
                    showError("提交成功 ✅");
                    mRvList.refresh();
                }));
    }

    @Override
    public void onDelete(int position) {
        // Stored in the inherited deletePosition before the dialog opens, even if the user then
        // cancels.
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
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            // A new report is opened without params, under the same request code as an edit.
            ActivityUtility.switchTo(this, CarReportingEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }
}
