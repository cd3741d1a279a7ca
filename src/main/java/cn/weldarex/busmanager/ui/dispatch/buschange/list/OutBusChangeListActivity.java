package cn.weldarex.busmanager.ui.dispatch.buschange.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.OutBusChangeBean;
import cn.weldarex.busmanager.ui.dispatch.buschange.edit.OutBusChangeEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 行程变更: the user's itinerary changes; a draft (10) can be edited or deleted.
 */
public class OutBusChangeListActivity extends BaseListActivity<OutBusChangeBean> implements OutBusChangeAdapter.OnItemClickListener {

    private OutBusChangeAdapter mAdapter;

    @Override
    public String getSearchKeyPrompt() {
        return "输入车牌号或驾驶员...";
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new OutBusChangeAdapter(this);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public BaseListPresenter<OutBusChangeBean> getPresenter() {
        return new OutBusChangeListPresenter(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(this, OutBusChangeEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailClicked(int position) {
        ActivityUtility.switchTo(this, OutBusChangeEditActivity.class, new Params("bean", mAdapter.getItem(position)), 273);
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
}
