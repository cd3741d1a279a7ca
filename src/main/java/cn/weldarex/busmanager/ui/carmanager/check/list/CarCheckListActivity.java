/*
 * Lists car check records page by page and lets the user add a record, open one for editing, or
 * delete one. The base list activity drives loading through the presenter returned by
 * getPresenter. This class supplies the adapter, listens to its row callbacks, and opens
 * CarCheckEditActivity both from the add menu item and from a row tap.
 */
package cn.weldarex.busmanager.ui.carmanager.check.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarCheckBean;
import cn.weldarex.busmanager.ui.carmanager.check.edit.CarCheckEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class CarCheckListActivity
    extends BaseListActivity<CarCheckBean>
    implements CarCheckListAdapter.OnItemClickListener {

    private CarCheckListAdapter mAdapter;

    @Override
    public BaseListPresenter<CarCheckBean> getPresenter() {
        return new CarCheckListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        mAdapter = new CarCheckListAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        // The adapter must have its listener set before initList hands it to the base class, so
        // that row taps are never dropped.
        initList(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            // Add mode passes no params, so the edit screen gets no isEdit flag or bean. Both the
            // add and the edit launch use the same request code, 273.
            ActivityUtility.switchTo(this, CarCheckEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailClicked(int itemPosition) {
        CarCheckBean bean = mAdapter.getItem(itemPosition);
        // Edit mode passes isEdit=true and the tapped record under "param_bean".
        Params params = new Params("isEdit", true);
        params.put("param_bean", bean);
        ActivityUtility.switchTo(this, CarCheckEditActivity.class, params, 273);
    }

    @Override
    public void onDelete(int deletePosition) {
        // The position is stored in the inherited field before the dialog appears. Nothing is
        // deleted unless the positive button is pressed, and then the request uses the id of the
        // item at that position.
        this.deletePosition = deletePosition;
        new MaterialDialog.Builder(mContext)
            .title("删除提醒")
            .content("确定删除本条数据吗?")
            .negativeText("算了")
            .positiveText("删除")
            .onPositive((dialog, which) ->
                mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId())
            )
            .build().show();
    }

}
