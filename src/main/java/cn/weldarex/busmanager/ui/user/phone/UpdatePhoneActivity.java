/*
 * Changes the bound phone number through UpdatePhonePresenter. Both buttons require a phone first.
 * The code button requests an SMS code and, on success, disables itself and runs a 90-second
 * countdown on the main-thread handler. The commit button also needs the code and sends "mobile"
 * and "captcha"; on success it returns the number as the "phone" extra and closes. onDestroy
 * removes any pending countdown tick.
 */
package cn.weldarex.busmanager.ui.user.phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;

import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the bound phone: the new number and its SMS code; returns the number as "phone".
 */
public class UpdatePhoneActivity extends BaseActivity<UpdatePhonePresenter> implements UpdatePhoneContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_phone)
    UITDEditView mEtPhone;
    @BindView(R.id.et_code)
    UITDEditView validate;
    @BindView(R.id.text_btn_get_code)
    TextView btnCode;

    /**
     * Seconds left on the countdown, reset to 90 when it ends.
     */
    int recLen = 90;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Shows the value, then decrements it. From 90 the label runs 90s down to 1s. On the
            // tick that reaches 0, the button is re-enabled and the text is restored at once.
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
    public int getLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    public UpdatePhonePresenter getPresenter() {
        return new UpdatePhonePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
    }

    @OnClick({R.id.text_btn_get_code, R.id.btn_commit})
    void onclick(View v) {
        // The phone is checked before the button id, so either button with an empty phone only
        // shows this message.
        if (mEtPhone.isEmpty()) {
            showError("请输入手机号");
        } else if (v.getId() == R.id.text_btn_get_code) {
            HttpParams params = new HttpParams();
            params.put("phone", mEtPhone.getText());
            mPresenter.requestCode(mContext, params);
        } else if (validate.isEmpty()) {
            showError("请输入验证码");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mEtPhone.getText());
            params.put("captcha", validate.getText());
            mPresenter.updatePhone(mContext, params);
        }
    }

    @Override
    public void requestCodeSuccess() {
        btnCode.setEnabled(false);
        // The first tick is posted one second out; the button stays disabled throughout, so no
        // second request can start a parallel countdown.
        handler.postDelayed(runnable, 1000);
        showError("验证码已发送");
    }

    @Override
    public void updatePhoneSuccess() {
        showError("手机号修改成功 ✅");
        // Returns the number as it reads in the field now.
        setResult(RESULT_OK, new Intent().putExtra("phone", mEtPhone.getText()));
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending tick so it cannot touch views after the activity is gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
