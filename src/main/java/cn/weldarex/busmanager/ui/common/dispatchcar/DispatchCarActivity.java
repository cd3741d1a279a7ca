/*
 * Lists the vehicles dispatched for one application record. The record ID comes from the "id"
 * intent extra and goes to DispatchCarPresenter, while the base list screen drives loading into
 * DispatchCarAdapter.
 */
package cn.weldarex.busmanager.ui.common.dispatchcar;

import android.os.Bundle;
import android.view.Menu;

import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.OutBusBean;

public class DispatchCarActivity extends BaseListActivity<OutBusBean> {
    private DispatchCarAdapter mAdapter;

    @Override
    public BaseListPresenter<OutBusBean> getPresenter() {
        String id = getIntent().getStringExtra("id");
        return new DispatchCarPresenter(this, id);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The adapter must exist before initList hands it to the base list.
        mAdapter = new DispatchCarAdapter(mContext);
        initList(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything means no menu items are added.
        return true;
    }
}
