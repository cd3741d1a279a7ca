/*
 * Shows a fixed two-column grid of menu entries for one driver, passed in the intent under "bean".
 * Tapping the first entry opens the edit screen. Tapping the second opens the dispatch records for
 * that driver. Paging and pull-to-refresh are switched off because the list is local and never
 * reloads.
 */
package cn.weldarex.busmanager.ui.driver.info.navigation;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity;
import cn.weldarex.busmanager.ui.driver.info.edit.DriverEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.XRecyclerView;

/**
 * 驾驶员信息导航
 */

public class DriverNavigationActivity extends SimpleActivity {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;

    private NavigationAdapter mAdapter;


    @Override
    public int getLayout() {
        return R.layout.activity_car_navigation;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        mRvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new NavigationAdapter(this);
        // Menu entries come from the local `LocalVo` list, not from the server.
        mAdapter.update(LocalVo.getDriverNavigation());
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingMoreEnabled(false);
        mRvList.setPullRefreshEnabled(false);

        mAdapter.setOnItemClickListener((itemView, position) -> {
            // The driver is read from the intent on each click and sent on under the same "bean"
            // key.
            DriverBean bean = (DriverBean) getIntent().getSerializableExtra("bean");
            Params params = new Params("bean", bean);
            // Subtracting one maps the first menu entry to case 0. Positions other than the first
            // two entries do nothing.
            switch (position - 1) {
                case 0:
                    ActivityUtility.switchTo(this, DriverEditActivity.class, params);
                    break;
                case 1:
                    // `enterType` 0 and the driver's id go along with the bean to the dispatch
                    // record list.
                    params.put("enterType", 0);
                    params.put("driverId", bean.getId());
                    ActivityUtility.switchTo(this, DispatchRecordActivity.class, params);
                    break;
            }
        });
    }
}
