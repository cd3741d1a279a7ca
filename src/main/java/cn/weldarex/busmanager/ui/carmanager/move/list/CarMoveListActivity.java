/*
 * Lists move-car notices fetched from CAR_MOVE_LIST, with search by plate number, and opens the
 * edit screen to add a notice or view one. The presenter and the adapter are both built with the
 * flag set to true, so the adapter shows each row's status and delete button. Row taps reach this
 * class through the adapter's listener interface. A delete first asks for confirmation in a
 * dialog, then hands the row's id to the presenter.
 */
package cn.weldarex.busmanager.ui.carmanager.move.list;

import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarMoveBean;
import cn.weldarex.busmanager.ui.carmanager.move.edit.CarMoveEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class CarMoveListActivity extends BaseListActivity<CarMoveBean> implements CarMoveListAdapter.OnItemClickListener {

    private CarMoveListAdapter mAdapter;

    @Override
    public BaseListPresenter<CarMoveBean> getPresenter() {
        return new CarMoveListPresenter(this, true);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new CarMoveListAdapter(mContext, true);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_common_add:
                // Opens the edit screen with no record. Detail views below use the same request
                // code, so a returned result cannot be told apart by its code.
                ActivityUtility.switchTo(this, CarMoveEditActivity.class, 0x111);
                break;

            default:
                break;
        }
        // The add case still reaches the superclass afterwards, as every other item does.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailClicked(final int position) {
        CarMoveBean carMoveBean = mAdapter.getItem(position);
        // Passes isEdit as false together with the tapped row's bean, so the edit screen opens on
        // that existing record.
        Params params = new Params("isEdit", false);
        params.put("param_bean", carMoveBean);
        ActivityUtility.switchTo(this, CarMoveEditActivity.class, params, 0x111);
    }

    @Override
    public void onDelete(final int deletePosition) {
        // Kept in the inherited field before the dialog shows. The confirm callback reads the
        // parameter itself, so the id always comes from the row that was tapped.
        this.deletePosition = deletePosition;
        new MaterialDialog.Builder(mContext)
                .title("删除提醒")
                .content("确定删除本条数据吗?")
                .neutralText("算了")
                .positiveText("删除")
                .onPositive((dialog, which) -> mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId()))
                .build()
                .show();
    }

    @Override
    public String getSearchKeyPrompt() {
        return "请输入车牌号查找...";
    }
}
