/*
 * Hosts the dispatch-record screens: a toolbar titled by the enterType extra, a search box, a
 * date-range panel, and two tabs (unstarted or in progress, and finished) backed by
 * DispatchRecordFragmentAdapter. Every change of search key or date range, and every RESULT_OK
 * return for request 0x111, goes through refreshList. refreshList posts a sticky CarAlarmSearch on
 * the default EventBus for the list fragments. Clicks bound with @OnClick pass through
 * SingleClickAspect before onClickAroundBody handles them.
 */
package cn.weldarex.busmanager.ui.dispatch.record.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.CarAlarmSearch;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class DispatchRecordActivity extends SimpleActivity {
    /**
     * Describes the onClick join point; built once in the static initializer and reused on every
     * click.
     */
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.text_time)
    TextView mTvTime;
    @BindView(R.id.layout_time)
    LinearLayout lyTime;
    @BindView(R.id.tv_s_time)
    UITDLabelView mTvSTime;
    @BindView(R.id.tv_e_time)
    UITDLabelView mTvETime;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * Current search text; empty means no keyword filter.
     */
    protected String searchKey = "";
    private DispatchRecordFragmentAdapter mAdapter;
    private boolean isChoose = false;

    /**
     * Indexed by the enterType extra; the chosen title is also handed to
     * DispatchRecordFragmentAdapter.
     */
    private String[] titles = new String[]{"驾驶员派车记录", "车辆派车记录", "驾驶任务", "用车记录", "修改任务", "鹤峰租车任务"};

    static {
        initJoinPoints();
    }

    // 点击事件经 SingleClickAspect 包装，用于防止重复点击
    private static void initJoinPoints() {
        Factory factory = new Factory("DispatchRecordActivity.java", DispatchRecordActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick",
                        "cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity", "android.view.View", "view", "",
                        "void"), 83);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dispatch_record;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        int enterType = getIntent().getIntExtra("enterType", 0);
        // An enterType outside 0–5 throws here, before the toolbar is set up.
        mToolbar.setTitle(titles[enterType]);
        initToolbar(mToolbar);
        isChoose = getIntent().getBooleanExtra("isChoose", false);

        List<String> subTitles = new ArrayList<>();
        subTitles.add("未开始/进行中");
        subTitles.add("已完成");

        // Both pages get the same choose flag, enterType and title; the two tab labels come from
        // subTitles.
        mAdapter = new DispatchRecordFragmentAdapter(getSupportFragmentManager(), subTitles, isChoose,enterType,titles[enterType]);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.text_time, R.id.btn_cancel, R.id.btn_search, R.id.tv_s_time, R.id.tv_e_time})
    void onClick(View view) {
        try {
            // The activity, view and join point are packed into a closure; SingleClickAspect's
            // around handler decides whether onClickAroundBody runs for this click.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.aroundJoinPoint(new DispatchRecordActivityOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Anything thrown on the way, checked or not, is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static, so the closure can call it with the activity passed in; all field access goes
     * through the activity argument.
     */
    static void onClickAroundBody(DispatchRecordActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.text_time:
                activity.lyTime.setVisibility(View.VISIBLE);
                break;
            // Cancel clears both dates and the label, then refreshes so the list drops the date
            // filter.
            case R.id.btn_cancel:
                activity.lyTime.setVisibility(View.GONE);
                activity.mTvTime.setText("选择时间范围进行搜索~");
                activity.mTvSTime.setText("");
                activity.mTvETime.setText("");
                activity.refreshList();
                break;
            case R.id.btn_search:
                activity.lyTime.setVisibility(View.GONE);
                // If only one date is set, search just closes the panel; the list is refreshed
                // only when both dates exist.
                if (!activity.mTvSTime.isEmpty() && !activity.mTvETime.isEmpty()) {
                    activity.mTvTime.setText(activity.mTvSTime.getText() + " ~ " + activity.mTvETime.getText());
                    activity.refreshList();
                }
                break;
            case R.id.tv_s_time:
                // The picker opens on the current start text. A new start is kept when no end is
                // set, or when daysBetween(start, end) is zero or more: the same day gives 0 and
                // is accepted. Otherwise a toast appears and the old start stays.
                ActivityUtility.chooseTime(activity, (time) -> {
                    if (activity.mTvETime.isEmpty()) {
                        activity.mTvSTime.setText(time);
                    } else {
                        if (DateUtils.daysBetween(time, activity.mTvETime.getText()) >= 0) {
                            activity.mTvSTime.setText(time);
                        } else {
                            activity.showError("开始时间不能大于结束时间");
                        }
                    }
                }, activity.mTvSTime.getText());
                break;
            case R.id.tv_e_time:
                ActivityUtility.chooseTime(activity, (time) -> {
                    if (activity.mTvSTime.isEmpty()) {
                        activity.mTvETime.setText(time);
                    } else {
                        // Mirror of the start check: the new end is kept when daysBetween(start,
                        // end) is zero or more.
                        if (DateUtils.daysBetween(activity.mTvSTime.getText(), time) >= 0) {
                            activity.mTvETime.setText(time);
                        } else {
                            activity.showError("结束时间不能小于开始时间");
                        }
                    }
                }, activity.mTvETime.getText());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result other than RESULT_OK, including a cancelled screen, leaves the list as it is.
        if (resultCode != RESULT_OK)
            return;

        // 0x111 is the request code the list fragment uses when it opens detail and edit screens.
        if (requestCode == 0x111) {
            refreshList();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_list, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint("输入车牌号或单位名称...");

        // The inner text field is looked up to make the hint white and the text size 16.
        SearchView.SearchAutoComplete searchSrcTextView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchSrcTextView.setHintTextColor(getResources().getColor(android.R.color.white));
        searchSrcTextView.setTextSize(16);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String key) {
                searchKey = key;
                refreshList();
                // Removes focus from the field after a submit.
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only a fully cleared query resets the filter; typing sends nothing until submit.
                if (s.isEmpty()) {
                    searchKey = "";
                    refreshList();
                }
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }


    private void refreshList() {

        // The event carries the current start, end and key together, so date and keyword filters
        // are always sent as one set. Because it is sticky, it also stays available to subscribers
        // that register later.
        CarAlarmSearch carAlarmSearch = CarAlarmSearch.getInstance(mTvSTime.getText(), mTvETime.getText(), searchKey);
        EventBus.getDefault().postSticky(carAlarmSearch);
    }

    private void showError(String message) {
        ToastUtils.showShort(message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
