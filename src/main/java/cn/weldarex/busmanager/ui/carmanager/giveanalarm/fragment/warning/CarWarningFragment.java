/*
 * Shows a paged list of vehicle warnings and reloads it with new filters whenever a CarAlarmSearch
 * event arrives on the main thread. The presenter keeps those filters between page loads. Tapping
 * a row opens the same detail screen used for violations, passing the warning bean.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.warning;

import android.os.Bundle;

import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.bean.CarAlarmSearch;
import cn.weldarex.busmanager.bean.CarWarningBean;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.detail.GiveAnAlarmDetailActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarWarningFragment extends BaseListFragment<CarWarningBean> {

    private CarWarningFragmentPresenter mPresenter;
    private CarWarningFragmentAdapter mAdapter;

    @Override
    public CarWarningFragmentPresenter getPresenter() {
        // Kept in mPresenter so the search handler can update its parameters.
        return mPresenter = new CarWarningFragmentPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new CarWarningFragmentAdapter(mContext);
        initList(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The click position is one past the adapter index used for the lookup.
            Params params = new Params("carWarningBean", mAdapter.getItem(position - 1));
            ActivityUtility.switchTo(getActivity(), GiveAnAlarmDetailActivity.class, params);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(CarAlarmSearch carAlarmSearch) {
        HttpParams params = new HttpParams();
        // Each filter is added only when its text is non-empty, so a fully blank search sends an
        // empty parameter set.
        if (!carAlarmSearch.searchKey.isEmpty()) {
            params.put("licenseNumber", carAlarmSearch.searchKey);
        }
        if (!carAlarmSearch.sTime.isEmpty()) {
            params.put("startTime", carAlarmSearch.sTime);
        }
        if (!carAlarmSearch.eTime.isEmpty()) {
            params.put("endTime", carAlarmSearch.eTime);
        }
        mPresenter.setParams(params);
        // The refresh runs after setParams, so the reload uses the new filters.
        mRvList.refresh();

    }
}
