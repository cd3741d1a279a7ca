/*
 * Lists users in a BaseListActivity, with UserManagerPresenter paging the list at the "url" extra.
 * UserManagerAdapter keeps the ticked users. In single mode a row tap returns at once. In multi
 * mode taps change the adapter's choose list, and the sure menu item returns that list. getMenu
 * picks the menu from isSingle, so the menu decides whether a sure action is offered.
 */
package cn.weldarex.busmanager.ui.user.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.http.HttpApi;

import java.io.Serializable;
import java.util.List;

/**
 * 人员选择: picks users, searched by name, from the "url" extra's list (default
 * LOAD_USER_MANAGER_UNIT_LIST). With "isSingle" a tap returns that user as "userManagerBean";
 * otherwise taps tick users (starting from the "userManagerBeanList" extra) and the sure item
 * returns the ticked ones as "userManagerBeanList".
 */
public class UserManagerActivity extends BaseListActivity<UserManagerBean> {

    private UserManagerAdapter mAdapter;
    private boolean isSingle;

    @Override
    public BaseListPresenter<UserManagerBean> getPresenter() {
        String url = getIntent().getStringExtra("url");
        // A missing "url" extra falls back to LOAD_USER_MANAGER_UNIT_LIST.
        return new UserManagerPresenter(this, url == null ? HttpApi.LOAD_USER_MANAGER_UNIT_LIST : url);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        mAdapter = new UserManagerAdapter(mContext);
        // Users preselected by the opener; they are matched by userId, not identity, so copies
        // still show as ticked.
        List<UserManagerBean> chooseList = (List<UserManagerBean>) getIntent().getSerializableExtra("userManagerBeanList");
        if (chooseList != null) {
            mAdapter.getChooseList().addAll(chooseList);
        }
        initList(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Click positions are one ahead of the data index, so position 1 is the first user.
            UserManagerBean bean = mAdapter.getItem(position - 1);
            if (isSingle) {
                Intent intent = new Intent();
                intent.putExtra("userManagerBean", bean);
                setResult(RESULT_OK, intent);
                onBackPressed();
            } else {
                // Ticks or unticks the user, then redraws so the check mark follows.
                mAdapter.toggle(bean);
                mAdapter.postChange();
            }
        });
    }

    @Override
    public int getMenu() {
        return isSingle ? R.menu.menu_common_list : R.menu.menu_user_manager;
    }

    @Override
    public String getSearchKeyPrompt() {
        return "输入姓名查找...";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The live choose list is returned as is; it includes any preselected users that were not
        // unticked.
        if (item.getItemId() == R.id.menu_sure) {
            Intent intent = new Intent();
            intent.putExtra("userManagerBeanList", (Serializable) mAdapter.getChooseList());
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
