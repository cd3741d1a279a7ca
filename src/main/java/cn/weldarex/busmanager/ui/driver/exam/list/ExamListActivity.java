/*
 * Shows two tab pages from ReminderAdapter and lets the practice button ask the server for a new
 * exam. A click goes through SingleClickAspect, which receives a closure whose run calls
 * onClick_aroundBody0. That method asks the presenter to load exam info. On success the presenter
 * calls loadExamInfoSuccess, which opens ExamActivity with the returned id under request code 273.
 * When that activity returns RESULT_OK, a sticky search message is posted on EventBus.
 */
package cn.weldarex.busmanager.ui.driver.exam.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.MessageSearch;
import cn.weldarex.busmanager.ui.driver.exam.edit.ExamActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class ExamListActivity extends BaseActivity<ExamListPresenter> implements ExamListContract.View {
    /**
     * Static description of the onClick execution join point. ajc$preClinit fills it in from the
     * static initializer, so it is set before any click reads it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    private ReminderAdapter mAdapter;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ExamListActivity.java", ExamListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick", "cn.weldarex.busmanager.ui.driver.exam.list.ExamListActivity", "", "",
                        "", "void"), 65);
    }

    @Override
    public ExamListPresenter getPresenter() {
        return new ExamListPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exam_list;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        // The list size sets the page count and its entries become the tab titles, so it must stay
        // aligned with the two fragments ReminderAdapter builds.
        List<String> types = new ArrayList<>();
        types.add("未考试");
        types.add("历史成绩");
        //初始化adapter
        mAdapter = new ReminderAdapter(getSupportFragmentManager(), types);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * The actual click body, reached from ExamListActivity$AjcClosure1.run with the activity and
     * join point stored in the closure's state.
     */
    static final void onClick_aroundBody0(ExamListActivity activity, JoinPoint point) {
        activity.mPresenter.loadExamInfo(activity.mContext);
    }

    // the click handler runs through SingleClickAspect
    @OnClick(R.id.btn_practice)
    void onClick() {
        try {
            // Builds the join point for this execution, then gives the aspect a closure holding
            // this activity and the point, so the body runs only through the aspect's around
            // advice.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, point};
            aspect.aroundJoinPoint(new ExamListActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice, checked ones included, is rethrown unchanged rather
            // than wrapped.
            throw rethrow$(throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK from the launched activity are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // This is the same request code that loadExamInfoSuccess passes to switchTo, so this
            // branch handles the return from ExamActivity.
            case 273:
                // Posted as sticky with an empty-string search message, so subscribers that
                // register later still receive it.
                EventBus.getDefault().postSticky(MessageSearch.getInstance(""));
                break;
        }
    }

    @Override
    public void loadExamInfoSuccess(String id) {
        // The id returned by the presenter goes to ExamActivity under the key "id".
        Params params = new Params("id", id);
        ActivityUtility.switchTo(((Activity) mContext), ExamActivity.class, params, 273);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
