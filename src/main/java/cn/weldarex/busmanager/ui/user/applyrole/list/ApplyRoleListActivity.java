/*
 * Shows the paged list of role applications and opens the edit screen either for a tapped entry or
 * for a new one from the add menu item. Loading and paging come from ApplyRoleListPresenter
 * through the base list activity, and ApplyRoleListAdapter renders the rows.
 */
package cn.weldarex.busmanager.ui.user.applyrole.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ApplyRoleBean;
import cn.weldarex.busmanager.ui.user.applyrole.edit.ApplyRoleEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

/**
 * Description：角色申请列表 页面
 */

public class ApplyRoleListActivity extends BaseListActivity<ApplyRoleBean> {

    private ApplyRoleListAdapter mAdapter;

    @Override
    public BaseListPresenter<ApplyRoleBean> getPresenter() {
        return new ApplyRoleListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new ApplyRoleListAdapter(mContext);
        initList(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The listener's position is treated as one above the adapter index, so position 1
            // reads item 0.
            ApplyRoleBean itemBean = mAdapter.getItem(position - 1);
            // param_edit is true only when the application's instanceStatus equals 10. The full
            // bean travels along as param_bean.
            Params argus = new Params("param_edit", itemBean.getInstanceStatus() == 10);
            argus.put("param_bean", itemBean);
            // Both the edit path and the add menu path start the editor with request code 273, so
            // a returning result cannot tell them apart by code.
            ActivityUtility.switchTo(this, ApplyRoleEditActivity.class, argus, 273);
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(this, ApplyRoleEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }
}
