/*
 * Shows the passengers of one bus application record carried in by the launching intent. On start
 * it fills in the initiator's name and phone, wires up the list and calls refresh, which fires
 * onRefresh and asks the presenter to query by the record id. The presenter answers through
 * queryListSuccess, loadEmpty or showError, and each of these ends the refresh spinner. The list
 * and the empty view swap visibility: loadEmpty hides the list, and a tap on the empty view
 * refreshes again, which shows the list.
 */
package cn.weldarex.busmanager.ui.dispatch.passenger;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.bean.PassengerBean;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import java.util.List;

/**
 * 乘客列表
 */
public class PassengerListActivity extends BaseActivity<PassengerListPresenter> implements PassengerListContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;

    @BindView(R.id.empty_list)
    UITDEmptyView mEmptyView;

    @BindView(R.id.tv_initiator_name)
    TextView mTvInitiatorName;

    @BindView(R.id.tv_initiator_phone)
    TextView mTvInitiatorPhone;

    //适配器
    private PassengerListAdapter mAdapter;

    /**
     * Set once from the "bean" extra; its record id is reused on every refresh.
     */
    private OutBusBean outBusBean;

    @Override
    public int getLayout() {
        return R.layout.activity_passenger_list;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        outBusBean = (OutBusBean) getIntent().getSerializableExtra("bean");

        mTvInitiatorName.setText(outBusBean.getInitiatorName());
        mTvInitiatorPhone.setText(outBusBean.getInitiatorPhone());

        // A retry from the empty state goes through the same refresh path as the first load.
        mEmptyView.setOnEmptyViewClickListener(() -> mRvList.refresh());
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PassengerListAdapter(this);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new com.jcodecraeer.xrecyclerview.XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Undoes the GONE set by loadEmpty so that the new result can show.
                mRvList.setVisibility(android.view.View.VISIBLE);
                mPresenter.queryList(mContext, outBusBean.getCarApplyRecordId());
            }

            // Does nothing; queryListSuccess turns load-more off, because the whole list comes
            // from one request.
            @Override
            public void onLoadMore() {
            }
        });
        mRvList.refresh();

    }

    @Override
    public PassengerListPresenter getPresenter() {
        return new PassengerListPresenter(this);
    }

    @Override
    public void queryListSuccess(List<PassengerBean> list) {
        mEmptyView.setVisibility(android.view.View.GONE);
        mRvList.refreshComplete();
        mAdapter.update(list);
        mAdapter.postChange();
        mRvList.setLoadingMoreEnabled(false);
    }

    /**
     * 空视图
     */
    @Override
    public void loadEmpty(String content) {
        mRvList.refreshComplete();
        // Clears old rows so that a retry which finds nothing does not leave stale passengers
        // behind the empty view.
        mAdapter.clear();
        mAdapter.postChange();
        mEmptyView.setVisibility(android.view.View.VISIBLE);
        mEmptyView.setEmptyContent(content);
        mRvList.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        mRvList.refreshComplete();
    }
}
