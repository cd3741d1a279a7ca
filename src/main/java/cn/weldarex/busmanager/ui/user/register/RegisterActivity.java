/*
 * Collects a phone number, verification code, account and password for a new user, checks them
 * locally and hands them to RegisterPresenter, which reports back through registerUserSuccess,
 * requestCodeSuccess or showError. Clicks on the two buttons reach onclick through the view
 * binding. There they are wrapped into an AspectJ join point and closure for SingleClickAspect,
 * and the real logic runs in the static onclickAroundBody. A successful code request starts a
 * once-per-second countdown on the code button, driven by a Handler and a Runnable that reposts
 * itself, and onDestroy cancels it.
 */
package cn.weldarex.busmanager.ui.user.register;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.util.RSAUtils;
import cn.weldarex.busmanager.util.StringUtil;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;

import com.lzy.okgo.model.HttpParams;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 用户注册界面
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    /**
     * Built once in the static block and reused by every onclick call to describe the join point
     * handed to the aspect.
     */
    private static JoinPoint.StaticPart onclickJoinPoint = null;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_user_account)
    UITDEditView mTvAccount;
    @BindView(R.id.tv_user_pwd)
    UITDEditView mTvPWD;
    @BindView(R.id.tv_user_pwd_pre)
    UITDEditView mTvPrePwd;
    @BindView(R.id.tv_user_phone)
    UITDEditView mTvPhone;
    @BindView(R.id.et_code)
    UITDEditView validate;
    @BindView(R.id.text_btn_get_code)
    TextView btnCode;

    @BindView(R.id.tv_prompt_account)
    TextView tvPromptAccount;
    @BindView(R.id.tv_prompt_pwd)
    TextView tvPromptPwd;

    static {
        // Static join point describing onclick(View) for the single-click aspect
        Factory factory = new Factory("RegisterActivity.java", RegisterActivity.class);
        onclickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick", "cn.weldarex.busmanager.ui.user.register.RegisterActivity",
                        "android.view.View", "v", "", "void"), 64);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register_user;
    }

    @Override
    public RegisterPresenter getPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
    }

    /**
     * Holds the actual click logic; it is static and takes the activity explicitly because
     * RegisterActivityClickClosure calls it with the instance, view and join point stored by
     * onclick.
     */
    static final void onclickAroundBody(RegisterActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Both prompts are hidden first so a message from an earlier failed submit doesn't
                // stay visible after the input is corrected.
                activity.tvPromptPwd.setVisibility(View.GONE);
                activity.tvPromptAccount.setVisibility(View.GONE);
                String error = "";
                // Checks run in this order and only the first failure is reported, e.g. an empty
                // phone hides any account or password problem until it is filled in; the account
                // and password rule failures also show an inline prompt, and the password prompt
                // is shared with the mismatch message.
                if (activity.mTvPhone.isEmpty()) {
                    error = "请输入手机号";
                } else if (activity.validate.isEmpty()) {
                    error = "请输入验证码";
                } else if (activity.mTvAccount.isEmpty()) {
                    error = "请输入账号";
                } else if (!StringUtil.checkUserAccount(activity.mTvAccount.getText())) {
                    activity.tvPromptAccount.setText("账号必须由4~16位的字母或数字组成");
                    activity.tvPromptAccount.setVisibility(View.VISIBLE);
                    error = "账号必须由 4~16位的字母和数字组成";
                } else if (activity.mTvPWD.isEmpty()) {
                    error = "请输入密码";
                } else if (!StringUtil.checkUserPwd(activity.mTvPWD.getText())) {
                    activity.tvPromptPwd.setText("密码必须包含字母和数字，且不小于6位");
                    activity.tvPromptPwd.setVisibility(View.VISIBLE);
                    error = "密码必须包含字母和数字，且不小于6位";
                } else if (activity.mTvPrePwd.isEmpty() || !activity.mTvPrePwd.getText().equals(activity.mTvPWD.getText())) {
                    activity.tvPromptPwd.setText("两次密码输入不一致");
                    activity.tvPromptPwd.setVisibility(View.VISIBLE);
                    error = "两次密码输入不一致";
                }
                // Any non-empty error stops the submit, so no request is made while a field fails
                // a check.
                if (!TextUtils.isEmpty(error)) {
                    activity.showError(error);
                    return;
                }
                HttpParams params = new HttpParams();
                params.put("account", activity.mTvAccount.getText());
                // Only the password goes through RSAUtils; the other fields are sent as entered.
                params.put("password", RSAUtils.encryptByPublicKey(activity.mTvPWD.getText()));
                params.put("phone", activity.mTvPhone.getText());
                params.put("verifyCode", activity.validate.getText());
                activity.mPresenter.registerUser(activity.mContext, params);
                break;
            case R.id.text_btn_get_code:
                // A code request needs only the phone number; the rest of the form is not checked
                // here.
                if (activity.mTvPhone.isEmpty()) {
                    activity.showError("请输入手机号");
                } else {
                    HttpParams params2 = new HttpParams();
                    params2.put("phone", activity.mTvPhone.getText());
                    activity.mPresenter.requestCode(activity.mContext, params2);
                }
                break;
        }
    }

    @OnClick({R.id.btn_commit, R.id.text_btn_get_code})
    void onclick(View view) {
        // Runs the click handler through SingleClickAspect
        try {
            // The state array {activity, view, join point} is what the closure's run unpacks to
            // call onclickAroundBody; the click body runs only if the aspect proceeds through that
            // closure.
            JoinPoint point = Factory.makeJP(onclickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new RegisterActivityClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow lets any Throwable from the aspect, checked or not, pass out unchanged
            // without onclick declaring it.
            throw rethrow(thrown);
        }
    }

    @Override
    public void registerUserSuccess() {
        showError("账号注册成功");
        onBackPressed();
    }

    /**
     * Countdown in seconds for the code button; set back to 90 whenever it reaches zero.
     */
    int recLen = 90;
    Handler handler = new Handler();
    /**
     * Each run shows the current value and then decrements, so starting at 90 the button reads
     * 90s, 89s, ... 1s; when the decrement hits 0 the button is re-enabled and relabelled,
     * otherwise the runnable reposts itself one second later.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            btnCode.setText((recLen--) + "s");
            if (recLen == 0) {
                recLen = 90;
                btnCode.setEnabled(true);
                btnCode.setText("获取验证码");
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void requestCodeSuccess() {
        // The button is disabled first so it can't request another code while counting down; the
        // first tick appears after one second.
        btnCode.setEnabled(false);
        handler.postDelayed(runnable, 1000);
        showError("验证码已发送");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops the countdown from rescheduling itself and touching
        // btnCode after the activity is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
