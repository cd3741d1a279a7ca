/*
 * Shows a paged list of vehicle violations and keeps it in step with the default EventBus. A
 * CarAlarmSearch event rebuilds the presenter's query parameters and refreshes the list. A posted
 * CarViolationBean replaces the row at the position it carries. Tapping a row opens the alarm
 * detail screen with that bean.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.fragment.violation;

import android.os.Bundle;

import cn.weldarex.busmanager.base.BaseListFragment;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarAlarmSearch;
import cn.weldarex.busmanager.bean.CarViolationBean;
import cn.weldarex.busmanager.ui.carmanager.giveanalarm.detail.GiveAnAlarmDetailActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarViolationFragment extends BaseListFragment<CarViolationBean> {

    private CarViolationFragmentPresenter mPresenter;
    private CarViolationFragmentAdapter mAdapter;

    @Override
    public BaseListPresenter<CarViolationBean> getPresenter() {
        // The presenter is kept in mPresenter as well as returned, because the search handler
        // calls setParams on it.
        return mPresenter = new CarViolationFragmentPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        mAdapter = new CarViolationFragmentAdapter(mContext);
        initList(mAdapter);

        mAdapter.setOnItemClickListener((view, position) -> {
            // The listener's position is one more than the adapter index looked up here.
            Params params = new Params("carViolationBean", mAdapter.getItem(position - 1));
            ActivityUtility.switchTo(getActivity(), GiveAnAlarmDetailActivity.class, params);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(CarAlarmSearch carAlarmSearch) {
        HttpParams params = new HttpParams();
        // An empty string leaves its key out of the request. Each field must be non-null, since
        // isEmpty is called on it.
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
        mRvList.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(CarViolationBean bean) {
        // The adapter writes the row index into the bean before opening the reason editor. This
        // finds the item now at that index and swaps in the posted bean.
        mAdapter.replaceData(mAdapter.getItem(bean.getPosition()), bean);
    }
}
