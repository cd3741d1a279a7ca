/*
 * Shows the dispatch-person records through BaseListActivity. Delete taps lead to a confirmation
 * dialog, row taps open the edit screen, and loading and deletion are handed to
 * PersonListPresenter.
 */
package cn.weldarex.busmanager.ui.dispatch.person.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.DispatchPersonBean;
import cn.weldarex.busmanager.ui.dispatch.person.edit.PersonEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class PersonListActivity extends BaseListActivity<DispatchPersonBean> implements PersonListAdapter.OnItemClickListener{

    private PersonListAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new PersonListAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public void onDelete(int position) {
        // The position goes into the inherited deletePosition field before the dialog opens, so it
        // is set before the presenter's delete can run.
        deletePosition = position;
        // The delete request is sent only from the positive button. The negative button just
        // dismisses the dialog.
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
    public void onDetailClicked(int position) {
        Params params = new Params("id", mAdapter.getItem(position).getId());
        // isUpdate is true only for status 10, which is the same status for which the adapter
        // shows the delete button.
        params.put("isUpdate", mAdapter.getItem(position).getInstanceStatus() == 10);
        // request code for the edit screen
        ActivityUtility.switchTo(this, PersonEditActivity.class, params, 273);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            // The add path uses the same request code 273 as the detail path, so results from new
            // and existing records come back under one code.
            ActivityUtility.switchTo(this, PersonEditActivity.class, 273);
        }
        // Every item, including the add item, still falls through to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public BaseListPresenter<DispatchPersonBean> getPresenter() {
        return new PersonListPresenter(this);
    }
}
