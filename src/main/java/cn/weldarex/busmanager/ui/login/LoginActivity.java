/*
 * Runs the login screen, which offers account/password login, phone/verification-code login and a
 * WeChat authorization request, and hands each attempt to the presenter. All bound clicks go
 * through one switch in onClick, which checks the input and builds the request parameters.
 * Presenter callbacks carry the flow on: loginSuccess starts loadUserInfo, and its success saves
 * the user's id and role and opens the main screen. tLoginType is shared state that decides which
 * fields are shown, checked and sent. A terms dialog with two clickable titles is shown on start
 * and sets the agreement checkbox that login requires.
 */
package cn.weldarex.busmanager.ui.login;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.app.BusManagerApp;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.LoginBean;
import cn.weldarex.busmanager.ui.common.web.WebViewActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.user.findpwd.FindPwdActivity;
import cn.weldarex.busmanager.ui.user.register.RegisterActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.RSAUtils;
import cn.weldarex.busmanager.util.SPUtils;
import cn.weldarex.busmanager.util.ToastUtils;

import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.check_agreement)
    AppCompatCheckBox mChxAgreement;
    private IWXAPI api;
    @BindView(R.id.edit_login_name)
    EditText name;
    // 1: account/password login, 0: phone/verification code login
    private int tLoginType = 1;
    @BindView(R.id.edit_login_pwd)
    EditText pwd;
    @BindView(R.id.edit_login_validate)
    EditText validate;
    @BindView(R.id.ly_psw)
    LinearLayout lyPsw;
    @BindView(R.id.ly_validate)
    LinearLayout lyValidate;
    @BindView(R.id.text_btn_forget)
    TextView forgetPwd;
    @BindView(R.id.text_btn_get_code)
    TextView btnCode;
    @BindView(R.id.text_btn_login)
    TextView submit;
    @BindView(R.id.text_change_login_type)
    TextView loginType;

    /**
     * Seconds left on the verification-code countdown; it is reset to 90 when the countdown ends,
     * so each new request starts from a full count.
     */
    int recLen = 90;
    Handler handler = new Handler();
    /**
     * Each tick shows recLen and then decrements it. The first tick runs 1s after
     * requestCodeSuccess and shows "90s". The 90th tick shows "1s", which drops recLen to 0, so
     * the button is re-enabled and relabelled in that same tick, 90 seconds after the request.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            btnCode.setText(recLen-- + "s");
            if (recLen != 0) {
                handler.postDelayed(this, 1000);
            } else {
                recLen = 90;
                btnCode.setEnabled(true);
                btnCode.setText("获取验证码");
            }
        }
    };

    @Override
    public LoginPresenter getPresenter() {
        // Each call builds a new presenter bound to this view.
        return new LoginPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The light status bar flag needs API 23. Layout-fullscreen with a transparent status bar
        // draws the screen behind the status bar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The terms dialog is shown every time this screen initializes, whatever the checkbox held
        // before.
        showAgreeDialog();
    }

    private void showAgreeDialog() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("请你务必审慎阅读、充分理解\"服务协议\"和\"隐私政策\"各条款、包括但不限于:为了向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在\"设置\"中查看、变更、删除个人信息并管理你的授权。你可阅读《用户协议》、《隐私政策》了解详细信息。如你同意，请点击\"同意\"开始接受我们的服务");
        // The first clickable range is fixed at offsets 112 to 118. The second is found by bracket
        // search starting at 113, past that fixed start, so a later bracket pair is picked up. If
        // either bracket is missing, the second range gets no spans.
        int start = builder.toString().indexOf("《", 113);
        int end = builder.toString().indexOf("》", 118);
        // The click and colour spans cover the brackets, while the size span covers only the inner
        // text at 113 to 117.
        builder.setSpan(new UserAgreementSpan(this, builder.toString(), 112, 117), 112, 118, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), 112, 118, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(ActivityUtility.dip2px(mContext, 16f)), 113, 117, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (start != -1 && end != -1) {
            builder.setSpan(new PrivacyPolicySpan(this, builder.toString(), start, end), start, end + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorPrimary)), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(ActivityUtility.dip2px(mContext, 16f)), start + 1, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // One callback only unchecks the agreement box. The other checks it and dismisses the
        // dialog, which is what lets login pass its first check.
        ActivityUtility.showDialog(mContext, "服务协议和隐私政策", builder, false, "同意", "不同意",
                (dialog, which) -> mChxAgreement.setChecked(false)
                , (dialog, which) -> {
                    mChxAgreement.setChecked(true);
                    dialog.dismiss();
                });
    }

    @SingleClick
    @OnClick({R.id.text_btn_login, R.id.text_btn_register, R.id.text_btn_forget,
            R.id.text_btn_get_code, R.id.image_wx, R.id.text_change_login_type, R.id.tv_agreement,
            R.id.tv_self_note})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_btn_register:
                ActivityUtility.switchTo(this, RegisterActivity.class);
                break;
            case R.id.text_btn_forget:
                ActivityUtility.switchTo(this, FindPwdActivity.class);
                break;
            case R.id.text_btn_get_code:
                // Only emptiness is checked here; the phone format is not validated before the
                // request.
                if (TextUtils.isEmpty(name.getText())) {
                    showError("请输入手机号");
                    return;
                }
                HttpParams params = new HttpParams();
                params.put("phone", name.getText().toString());
                mPresenter.requestCode(mContext, params);
                break;
            case R.id.image_wx:
                api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
                api.registerApp("YOUR_WECHAT_APP_ID");
                // 判断是否安装了微信客户端
                if (!api.isWXAppInstalled()) {
                    showError("没有安装微信,请先安装微信!");
                    return;
                }
                // 发送授权登录信息
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // Under OAuth the state value comes back with the authorization response, so the
                // reply can be matched to this request.
                req.state = "bus_manage_wx_login_sdk";
                api.sendReq(req);
                break;
            case R.id.text_change_login_type:
                // Visibility is set from the old mode before tLoginType flips. For example, in
                // code mode (0) the password row is shown and the code row hidden, and then the
                // mode becomes 1.
                lyPsw.setVisibility(tLoginType == 0 ? View.VISIBLE : View.GONE);
                lyValidate.setVisibility(tLoginType == 0 ? View.GONE : View.VISIBLE);
                if (tLoginType == 0) {
                    tLoginType = 1;
                    loginType.setText("动态密码登录");
                    name.setInputType(InputType.TYPE_CLASS_TEXT);
                    name.setHint("请输入手机号/用户名");
                } else {
                    tLoginType = 0;
                    loginType.setText("使用密码登录");
                    name.setInputType(InputType.TYPE_CLASS_PHONE);
                    name.setHint("请输入手机号");
                    // Switching into code mode clears the name field, since it may hold a user
                    // name that a phone-only field should not carry. Switching back keeps what was
                    // typed.
                    name.setText("");
                }
                break;
            case R.id.tv_agreement:
                Params params1 = new Params("system_webview_load_title", "用户协议");
                params1.put("system_webview_load_url", "https://www.app-host.example/userAgreement" +
                        ".html");
                ActivityUtility.switchTo(this, WebViewActivity.class, params1);
                break;
            case R.id.tv_self_note:
                Params params2 = new Params("system_webview_load_title", "隐私政策");
                params2.put("system_webview_load_url", "https://www.app-host.example/gcb/protocol" +
                        ".html");
                ActivityUtility.switchTo(this, WebViewActivity.class, params2);
                break;
            case R.id.text_btn_login:
                String tip = "";
                // Checks run in order and only the first failure is shown. The agreement comes
                // first, then the name, then the password or code, depending on the mode.
                if (!mChxAgreement.isChecked()) {
                    tip = "请阅读并同意用户协议";
                } else if (tLoginType == 1 & name.length() == 0) {
                    tip = "请输入用户名或手机号";
                } else if (tLoginType == 0 & name.length() == 0) {
                    tip = "请输入手机号";
                } else if (tLoginType == 1 && TextUtils.isEmpty(pwd.getText())) {
                    tip = "请输入密码";
                } else if (tLoginType == 0 && TextUtils.isEmpty(validate.getText())) {
                    tip = "请输入验证码";
                }
                if (tip.isEmpty()) {
                    Map<String, String> parmar = new HashMap<>();
                    if (tLoginType == 1) {
                        parmar.put("account", name.getText().toString());
                        // The password is sent RSA-encrypted with the public key, while the
                        // captcha in code mode is sent as typed.
                        parmar.put("password", RSAUtils.encryptByPublicKey(pwd.getText()
                                .toString()));
                    } else {
                        parmar.put("mobile", name.getText().toString());
                        parmar.put("captcha", validate.getText().toString());
                    }
                    mPresenter.login(mContext, parmar);
                } else {
                    showError(tip);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-null static unionId starts a WeChat login. It is cleared right away so that later
        // resumes do not send it again.
        if (LocalVo.unionId != null) {
            mPresenter.wxLogin(mContext, LocalVo.unionId);
            LocalVo.unionId = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a running countdown so the runnable no longer posts or touches btnCode after the
        // activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void loginSuccess() {
        // 别名
        JPushInterface.setAlias(mContext, 1, BusManagerApp.getRegisterId());
        // The push alias is set with sequence 1 and this device's registration id. User info is
        // then fetched to finish the login.
        mPresenter.loadUserInfo(mContext);
    }

    @Override
    public void loadUserInfoSuccess(LoginBean bean) {
        // The id and current role are saved to preferences under system_user_login_* keys before
        // the main screen opens. onBackPressed then backs out of this login screen.
        SPUtils.put(mContext, "system_user_login_id", bean.getId());
        SPUtils.put(mContext, "system_user_login_type", bean
                .getCurrentRoleId());
        SPUtils.put(mContext, "system_user_login_type_name", bean
                .getCurrentRoleName());
        ActivityUtility.switchTo(this, MainActivity.class);
        onBackPressed();
    }

    @Override
    public void requestCodeSuccess() {
        // The button stays disabled until the countdown ends. showError is used here only to toast
        // a success message.
        btnCode.setEnabled(false);
        handler.postDelayed(runnable, 1000);
        showError("验证码已发送");
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }
}
