/*
 * Hosts the alarm lists as two tabs in a ViewPager and gathers their search filters. A plate
 * number comes from the toolbar SearchView, and a start/end date range comes from a panel opened
 * from the time label. Every change is published by refreshList as a sticky CarAlarmSearch on the
 * default EventBus, which the list fragments turn into request parameters. Activity results are
 * passed on to the fragment on the current page.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.CarAlarmSearch;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.google.android.material.tabs.TabLayout;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CarAlarmActivity extends SimpleActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.text_time)
    TextView mTvTime;

    @BindView(R.id.layout_time)
    LinearLayout lyTime;
    @BindView(R.id.tv_s_time)
    UITDLabelView mTvSTime;
    @BindView(R.id.tv_e_time)
    UITDLabelView mTvETime;

    /**
     * Starts empty rather than null, because the fragments call isEmpty on the value they receive.
     */
    protected String searchKey = "";

    private CarAlarmFragmentAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        List<String> titles = new ArrayList<>();
        titles.add("车辆告警");
        titles.add("设备告警");
        // These two titles become the tab labels once the TabLayout is tied to the ViewPager
        // below.
        mAdapter = new CarAlarmFragmentAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    @SingleClick
    @OnClick({R.id.btn_search, R.id.btn_cancel, R.id.text_time, R.id.tv_s_time, R.id.tv_e_time})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_time:
                // Only shows the date panel. Nothing is searched until the search button is
                // pressed.
                lyTime.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_s_time:
                ActivityUtility.chooseTime(this, value -> {
                    // A new start date is kept when no end is set, or when daysBetween(new start,
                    // end) is zero or more. Otherwise a toast is shown and the previous start
                    // stays.
                    if (mTvETime.isEmpty()) {
                        mTvSTime.setText(value);
                    } else {
                        if (DateUtils.daysBetween(value, mTvETime.getText()) >= 0) {
                            mTvSTime.setText(value);
                        } else {
                            showError("开始时间不能大于结束时间");
                        }
                    }
                }, mTvSTime.getText());
                break;
            case R.id.tv_e_time:
                ActivityUtility.chooseTime(this, value -> {
                    // Mirrors the start check. The new end is kept when no start is set or when
                    // daysBetween(start, new end) is not negative.
                    if (mTvSTime.isEmpty()) {
                        mTvETime.setText(value);
                    } else {
                        if (DateUtils.daysBetween(mTvSTime.getText(), value) >= 0) {
                            mTvETime.setText(value);
                        } else {
                            showError("结束时间不能小于开始时间");
                        }
                    }
                }, mTvETime.getText());
                break;
            case R.id.btn_search:
                lyTime.setVisibility(View.GONE);
                // The range label is updated and a refresh is posted only when both dates are set.
                // With one date or none, the panel just closes.
                if (!mTvSTime.isEmpty() && !mTvETime.isEmpty()) {
                    mTvTime.setText(mTvSTime.getText() + " ~ " + mTvETime.getText());
                    HttpParams params = new HttpParams();
                    params.put("startTime", mTvSTime.getText());
                    params.put("endTime", mTvETime.getText());
                    refreshList();
                }
                break;
            case R.id.btn_cancel:
                lyTime.setVisibility(View.GONE);
                // Clears both dates and resets the label, then refreshes so the fragments drop the
                // date filters. The plate filter in searchKey stays.
                mTvTime.setText("选择时间范围进行搜索~");
                mTvSTime.setText("");
                mTvETime.setText("");
                refreshList();
                break;
            default:
                break;
        }
    }

    private void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment on the current page receives the result.
        Fragment fragment = mAdapter.getFragments().get(viewPager.getCurrentItem());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_alarm;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_list, menu);

        MenuItem searchMenu = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenu.getActionView();
        searchView.setQueryHint("输入车牌号查找...");
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(android.R.color.white));
        searchAutoComplete.setTextSize(16);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchKey = query;
                refreshList();
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // While the user types, only clearing the box triggers a refresh. A non-empty
                // query waits for submit.
                if (newText.isEmpty()) {
                    searchKey = "";
                    refreshList();
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void refreshList() {
        // Each post carries both dates and searchKey together. Because it is sticky, EventBus also
        // keeps it as the latest CarAlarmSearch event.
        EventBus.getDefault().postSticky(CarAlarmSearch.getInstance(mTvSTime.getText(), mTvETime.getText(), searchKey));
    }
}
