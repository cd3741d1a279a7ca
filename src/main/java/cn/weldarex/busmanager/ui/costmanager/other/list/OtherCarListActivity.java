package cn.weldarex.busmanager.ui.costmanager.other.list;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.bean.CarLiveBean;
import cn.weldarex.busmanager.ui.costmanager.live.list.LiveDispatchAdapter;
import cn.weldarex.busmanager.ui.costmanager.other.edit.OtherCarEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 其它费用: the other fees, searched by plate (or only one plate's, given "searchKey", then without
 * menu); a row opens OtherCarEditActivity to edit it, the add item opens it empty, delete asks first.
 */
public class OtherCarListActivity extends BaseListActivity<CarLiveBean> implements LiveDispatchAdapter.OnItemClickListener {

    private OtherCarAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        if (getIntent().getStringExtra("searchKey") != null) {
            searchKey = getIntent().getStringExtra("searchKey");
        }
        mAdapter = new OtherCarAdapter(this);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public OtherCarListPresenter getPresenter() {
        return new OtherCarListPresenter(this);
    }

    @Override
    public String getSearchKeyPrompt() {
        return "输入车牌号查找...";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return !searchKey.isEmpty() || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            ActivityUtility.switchTo(this, OtherCarEditActivity.class, 273);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailClicked(int position) {
        Params params = new Params("bean", mAdapter.getItem(position));
        params.put("isUpdate", true);
        ActivityUtility.switchTo(this, OtherCarEditActivity.class, params, 273);
    }

    @Override
    public void onDelete(final int deletePosition) {
        this.deletePosition = deletePosition;
        new MaterialDialog.Builder(this).title("删除提醒").content("确定删除本条数据吗?").negativeText("算了").positiveText("删除")
                .onPositive((dialog, which) -> mPresenter.delete(mContext, mAdapter.getItem(deletePosition).getId()))
                .build().show();
    }
}
