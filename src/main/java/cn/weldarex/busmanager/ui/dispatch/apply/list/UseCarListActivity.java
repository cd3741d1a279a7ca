package cn.weldarex.busmanager.ui.dispatch.apply.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.ui.dispatch.apply.edit.UseCarEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 用车申请列表: a draft (status 10) opens editable and may be deleted; other records open read-only.
 */
public class UseCarListActivity extends BaseListActivity<UseCarBean> implements UseCarAdapter.OnItemClickListener {

    private UseCarAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new UseCarAdapter(this);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public BaseListPresenter<UseCarBean> getPresenter() {
        return new UseCarListPresenter(this);
    }

    @Override
    public String getSearchKeyPrompt() {
        return "输入申请人查找...";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(this, UseCarEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailClicked(int position) {
        UseCarBean item = mAdapter.getItem(position);
        Params params = new Params("isUpdate", item.getInstanceStatus() == 10);
        params.put("id", item.getId());
        ActivityUtility.switchTo(this, UseCarEditActivity.class, params, 273);
    }

    @Override
    public void onDelete(int position) {
        if (mAdapter.getItem(position).getInstanceStatus() == 10) {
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
