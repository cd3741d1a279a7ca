/*
 * Lists activity-manager records and lets the user open, add or delete them. When started with the
 * "isChoose" extra, it instead returns the tapped record to the caller. The adapter reports taps
 * through OnItemClickListener, which this activity implements. List loading and deletion run
 * through the ActivityManagerPresenter returned by getPresenter.
 */
package cn.weldarex.busmanager.ui.activitymanager.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.ActivityManagerBean;
import cn.weldarex.busmanager.ui.activitymanager.edit.ActivityManagerEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 活动管理
 */
public class ActivityManagerActivity extends BaseListActivity<ActivityManagerBean>
        implements ActivityManagerAdapter.OnItemClickListener {
    private ActivityManagerAdapter mAdapter;
    private boolean isChoose = false;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Defaults to false, so without the extra a tap opens the edit screen rather than
        // returning a result.
        isChoose = getIntent().getBooleanExtra("isChoose", false);
        mAdapter = new ActivityManagerAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public void onDelete(int position) {
        // The position is kept in the shared deletePosition field because the dialog's positive
        // callback reads it later, when the user confirms.
        deletePosition = position;
        new MaterialDialog.Builder(this)
                .title("删除提醒")
                .content("确定删除本条数据吗?")
                .negativeText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId()))
                .build()
                .show();
    }

    @Override
    public void onDetailClicked(int position) {
        // In choose mode the tapped bean goes back under "activityBean" with RESULT_OK and the
        // screen closes; otherwise the bean is passed as "bean" to the edit screen.
        if (isChoose) {
            Intent intent = new Intent();
            intent.putExtra("activityBean", mAdapter.getItem(position));
            setResult(RESULT_OK, intent);
            onBackPressed();
        } else {
            ActivityUtility.switchTo(this, ActivityManagerEditActivity.class, new Params("bean", mAdapter.getItem(position)), 273);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            // The add action opens the same edit screen without a bean, passing the same request
            // value 273 used for editing.
            ActivityUtility.switchTo(this, ActivityManagerEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public BaseListPresenter<ActivityManagerBean> getPresenter() {
        return new ActivityManagerPresenter(this);
    }
}
