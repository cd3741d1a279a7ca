/*
 * Lets a driver end a leave early: the user picks a stop date, confirms, and the leave id and that
 * date are posted through LeaveEndPresenter. The leave record arrives as the Serializable intent
 * extra param_bean. Clicks on the two views reach OnClick, which packs the real handler
 * onClickAroundBody into an AspectJ join point and closure for SingleClickAspect. On success the
 * screen shows a toast, sets RESULT_OK and goes back.
 */
package cn.weldarex.busmanager.ui.driver.leave.end;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.DriverLeaveBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LeaveEndActivity extends BaseActivity<LeaveEndPresenter> implements LeaveEndContract.View{
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_time)
    UITDLabelView mTvTime;
    /**
     * Must come with the starting intent, because both click cases read its id or end date.
     */
    private DriverLeaveBean mDriverLeaveBean;

    @Override
    public LeaveEndPresenter getPresenter() {
        return new LeaveEndPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_leave_end;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mDriverLeaveBean = (DriverLeaveBean) getIntent().getSerializableExtra("param_bean");
    }

    @OnClick({R.id.tv_time,R.id.btn_end})
    void OnClick(View view) {
        try {
            // The join point joins the shared static part with this as both caller and target and
            // the clicked view as the argument.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            // the click is routed through SingleClickAspect, which drops repeated clicks
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order activity, view, join point must match the casts in
            // LeaveEndActivity$AjcClosure1.run.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new LeaveEndActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the aspect leave a method that declares none; rethrow always
            // throws, so its return value is never used.
            throw rethrow(throwable);
        }
    }

    static final void onClickAroundBody(LeaveEndActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The picker gets the current label text, today's date as yyyy-MM-dd and the
                // leave's end date; the chosen value comes back through setStopTime.
                ActivityUtility.chooseTime(activity, (time) -> activity.setStopTime(time), activity.mTvTime.getText(), DateUtils.getToday("yyyy-MM-dd"), activity.mDriverLeaveBean.getEndDate());
                break;
            case R.id.btn_end:
                // Without a chosen time, nothing is sent and the user gets a toast instead.
                if (activity.mTvTime.isEmpty()) {
                    activity.showError("请选择终止时间");
                    return;
                }
                HashMap<String, String> param = new HashMap<>();
                param.put("id", activity.mDriverLeaveBean.getId());
                // stopDate is sent exactly as the label shows it.
                param.put("stopDate", activity.mTvTime.getText());
                activity.mPresenter.end(activity.mContext, param);
                break;
        }
    }

    /**
     * Built once in the static initializer, so it exists before any click can call Factory.makeJP
     * with it.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    static {
        initClickJoinPoint();
    }
    private static void initClickJoinPoint() {
        Factory factory = new Factory("LeaveEndActivity.java", LeaveEndActivity.class);
        // Describes OnClick(View) returning void as a method-execution join point for the aspect.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "OnClick", "cn.weldarex.busmanager.ui.driver.leave.end.LeaveEndActivity", "android.view.View", "v", "", "void"), 58);
    }

    private void setStopTime(String date) {
        mTvTime.setText(date);
    }

    @Override
    public void onEndSuccess() {
        // showError is reused here to toast the success message.
        showError("终止成功 ✅");
        setResult(Activity.RESULT_OK);
        // Going back closes the screen, so the caller receives RESULT_OK.
        onBackPressed();
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
