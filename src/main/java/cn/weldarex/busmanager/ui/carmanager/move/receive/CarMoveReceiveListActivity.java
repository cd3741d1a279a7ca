/*
 * Shows move-car notices from CAR_MOVE_ME_LIST, searchable by plate number, reusing the list
 * adapter and presenter with isDone off in both. With that flag off, the adapter shows each
 * notice's message and hides status and delete, and tapping a row does nothing here. It supplies
 * menu_common_list as its options menu and keeps the same confirm-then-delete flow as the other
 * list screen.
 */
package cn.weldarex.busmanager.ui.carmanager.move.receive;

import android.os.Bundle;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarMoveBean;
import cn.weldarex.busmanager.ui.carmanager.move.list.CarMoveListAdapter;
import cn.weldarex.busmanager.ui.carmanager.move.list.CarMoveListPresenter;

import com.afollestad.materialdialogs.MaterialDialog;

public class CarMoveReceiveListActivity extends BaseListActivity<CarMoveBean> implements CarMoveListAdapter.OnItemClickListener {

    private CarMoveListAdapter mAdapter;

    @Override
    public BaseListPresenter<CarMoveBean> getPresenter() {
        // The one-argument constructor leaves isDone false, which selects CAR_MOVE_ME_LIST.
        return new CarMoveListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new CarMoveListAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public void onDetailClicked(final int position) {
    }

    @Override
    public void onDelete(final int deletePosition) {
        this.deletePosition = deletePosition;
        // Only the positive button calls the presenter, with the id of the row at the tapped
        // position.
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
    public int getMenu() {
        return R.menu.menu_common_list;
    }

    @Override
    public String getSearchKeyPrompt() {
        return "请输入车牌号查找...";
    }
}
