/*
 * Password-recovery screen that lets a user request an SMS code and then reset the password. The
 * get-code button sends the phone number to the presenter; on success it disables itself and
 * counts down 90 seconds through a Handler-posted Runnable. The commit button runs the checks in
 * order: phone, code, new password, password rule, then confirmation. The first failure is shown
 * as a toast, and a mismatch or rule failure also appears in the inline prompt. When every check
 * passes, the phone number, code and RSA-encrypted new password go to the presenter. A successful
 * reset closes the screen.
 */
package cn.weldarex.busmanager.ui.user.findpwd;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.util.RSAUtils;
import cn.weldarex.busmanager.util.StringUtil;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;

import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：找回密码 页面
 */

public class FindPwdActivity extends BaseActivity<FindPwdPresenter> implements FindPwdContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_phone)
    UITDEditView mEtPhone;
    @BindView(R.id.et_code)
    UITDEditView validate;
    @BindView(R.id.text_btn_get_code)
    TextView btnCode;
    @BindView(R.id.et_new_pwd)
    UITDEditView mEtNewPwd;
    @BindView(R.id.et_pre_pwd)
    UITDEditView mEtPrePwd;
    @BindView(R.id.tv_prompt_pwd)
    TextView tvPromptPwd;

    @Override
    public int getLayout() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public FindPwdPresenter getPresenter() {
        return new FindPwdPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
    }

    /**
     * Both buttons share this handler. SingleClick, together with the debouncing listener in the
     * binding, stops a quick second tap from sending the request twice.
     */
    @SingleClick
    @OnClick({R.id.text_btn_get_code, R.id.btn_commit})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.text_btn_get_code:
                if (mEtPhone.isEmpty()) {
                    showError("请输入手机号");
                } else {
                    HttpParams params = new HttpParams();
                    // The code request sends the number under the key "phone", while the reset
                    // below sends it as "mobile".
                    params.put("phone", mEtPhone.getText());
                    mPresenter.requestCode(mContext, params);
                }
                break;
            case R.id.btn_commit:
                // An empty msg after the chain means every check passed. Only the first failing
                // check sets msg.
                String msg = "";
                // The inline prompt is hidden on each attempt, so an earlier rule or mismatch
                // message does not linger once that field is fixed.
                tvPromptPwd.setVisibility(View.GONE);
                if (mEtPhone.isEmpty()) {
                    msg = "请输入手机号";
                } else if (validate.isEmpty()) {
                    msg = "请输入验证码";
                } else if (mEtNewPwd.isEmpty()) {
                    msg = "请输入新密码";
                } else if (!StringUtil.checkUserPwd(mEtNewPwd.getText())) {
                    msg = "密码必须包含字母和数字，且不小于6位";
                    tvPromptPwd.setText(msg);
                    tvPromptPwd.setVisibility(View.VISIBLE);
                } else if (mEtPrePwd.isEmpty() || !mEtNewPwd.getText().equals(mEtPrePwd.getText())) {
                    msg = "两次密码输入不一致";
                    tvPromptPwd.setText(msg);
                    tvPromptPwd.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(msg)) {
                    showError(msg);
                } else {
                    Map params = new HashMap<>();
                    params.put("mobile", mEtPhone.getText());
                    params.put("captcha", validate.getText());
                    // Only the new password is encrypted with the RSA public key; the phone number
                    // and captcha are sent as plain text.
                    params.put("password", RSAUtils.encryptByPublicKey(mEtNewPwd.getText()));
                    mPresenter.findPwd(mContext, params);
                }
                break;
        }
    }

    /**
     * recLen holds the seconds left in the resend countdown. It is put back to 90 when the
     * countdown ends, so the next request starts fresh.
     */
    int recLen = 90;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The post-decrement shows the value before lowering it: the first tick shows "90s"
            // and leaves 89. The tick that shows "1s" leaves 0 and falls into the else branch,
            // which at once replaces "1s" with the button label. The visible count therefore runs
            // from 90s to 2s.
            btnCode.setText((recLen--) + "s");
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
    public void requestCodeSuccess() {
        btnCode.setEnabled(false);
        // The first tick is posted one second after the code is sent, and the button stays
        // disabled until the countdown resets it.
        handler.postDelayed(runnable, 1000);
        showError("验证码已发送");
    }

    @Override
    public void findPwdSuccess() {
        showError("登录密码密码修改成功 ✅");
        // Going back closes this screen after a successful reset.
        this.onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed so the runnable does not touch btnCode after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
