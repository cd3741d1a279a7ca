/*
 * Runs the password-change screen. It checks the old, new and repeated passwords, encrypts the old
 * and new ones with RSAUtils, adds the stored user id and hands the map to UpdatePwdPresenter.
 * Success shows a toast, sets RESULT_OK and closes the screen. A tap on the commit button does not
 * run the checks directly: onclick builds a join point from the static part prepared when the
 * class loads and passes it to SingleClickAspect. The aspect reaches the real work through
 * OnclickClosure, which calls onclickBody.
 */
package cn.weldarex.busmanager.ui.user.updatepwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.RSAUtils;
import cn.weldarex.busmanager.util.StringUtil;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能：修改密码
 */
public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {

    /**
     * Describes the execution of onclick. It is built once in the static initializer and shared by
     * the join point of every click.
     */
    private static JoinPoint.StaticPart onclickStaticPart = null;

    /**
     * These view fields are filled by UpdatePwdActivity_ViewBinding from the layout and set back
     * to null by its unbind.
     */
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_old_pwd)
    UITDEditView mEtOldPwd;
    @BindView(R.id.et_new_pwd)
    UITDEditView mEtNewPwd;
    @BindView(R.id.et_pre_pwd)
    UITDEditView mEtPrePwd;
    /**
     * Inline prompt that is shown only for the password-format and mismatch errors; the other
     * errors appear only as a toast.
     */
    @BindView(R.id.tv_prompt_pwd)
    TextView tvPromptPwd;

    static {
        // Runs when the class loads, so onclickStaticPart is set before any click can reach
        // onclick.
        initJoinPoints();
    }

    // onclick 经 SingleClickAspect 处理，防止重复点击
    private static void initJoinPoints() {
        Factory factory = new Factory("UpdatePwdActivity.java", UpdatePwdActivity.class);
        onclickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick", "cn.weldarex.busmanager.ui.user.updatepwd.UpdatePwdActivity", "", "",
                        "", "void"), 56);
    }

    @Override
    public UpdatePwdPresenter getPresenter() {
        // Each call builds a new presenter that holds this activity as its view.
        return new UpdatePwdPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
    }

    @OnClick(R.id.btn_commit)
    void onclick() {
        try {
            // A new join point is made on every click, with this activity as both the running
            // object and the target.
            JoinPoint joinPoint = Factory.makeJP(onclickStaticPart, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // Whether onclickBody runs is left to the aspect's around advice, which reaches it
            // only through OnclickClosure.run.
            aspect.aroundJoinPoint(new OnclickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the advice, checked or not, leave onclick unchanged without
            // onclick having to declare it.
            throw rethrow(throwable);
        }
    }

    /**
     * Checks run in order and the first one that fails sets errMsg. For example, with the old
     * password filled, a new password that passes checkUserPwd, and a different repeated password,
     * the mismatch text is set and shown inline, then toasted, and no request is sent.
     */
    static void onclickBody(UpdatePwdActivity activity, JoinPoint joinPoint) {
        // The prompt is hidden first so that an error from an earlier attempt does not stay on
        // screen after the input is corrected.
        activity.tvPromptPwd.setVisibility(View.GONE);

        // An empty errMsg means every check passed; the TextUtils.isEmpty test below depends on
        // this.
        String errMsg = "";
        if (activity.mEtOldPwd.isEmpty()) {
            errMsg = "请输入旧密码";
        } else if (activity.mEtNewPwd.isEmpty()) {
            errMsg = "请输入新密码";
        } else if (!StringUtil.checkUserPwd(activity.mEtNewPwd.getText())) {
            errMsg = "密码必须包含字母和数字，且不小于6位";
            activity.tvPromptPwd.setText(errMsg);
            activity.tvPromptPwd.setVisibility(View.VISIBLE);
        } else if (activity.mEtPrePwd.isEmpty() || !activity.mEtNewPwd.getText().equals(activity.mEtPrePwd.getText())) {
            errMsg = "两次密码输入不一致";
            activity.tvPromptPwd.setText(errMsg);
            activity.tvPromptPwd.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(errMsg)) {
            activity.showError(errMsg);
            return;
        }
        Map<String, String> map = new HashMap<>();
        // Both passwords go out encrypted. The id comes from the preferences key
        // system_user_login_id, and getSpUtilValue yields an empty string when that key is
        // missing.
        map.put("password", RSAUtils.encryptByPublicKey(activity.mEtOldPwd.getText()));
        map.put("newPassword", RSAUtils.encryptByPublicKey(activity.mEtNewPwd.getText()));
        map.put("id", CommonUtils.getSpUtilValue("system_user_login_id"));
        // The result comes back through updatePwdSuccess or showError.
        activity.mPresenter.updatePwd(activity.mContext, map);
    }


    @Override
    public void updatePwdSuccess() {
        // showError only shows a short toast, so it also serves for this success message.
        showError("登录密码修改成功 ✅");
        // RESULT_OK tells a caller that started this screen for a result that the change went
        // through; onBackPressed then closes the screen.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_update_pwd;
    }

    /**
     * T is inferred as RuntimeException at the call site, so Java's checked-exception rules are
     * satisfied. The cast is erased, so the original throwable is thrown as it is. The return type
     * lets callers write throw rethrow(...), which ends control flow there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
