/*
 * Connects LoginActivity's fields to the login layout and sends clicks from eight views to its
 * single onClick(View) method; unbind clears the fields and detaches every listener. The text
 * inputs, the two layouts and the agreement checkbox are bound without listeners. Four clickable
 * views are both fields and click sources, and four more (image_wx, text_btn_register,
 * tv_agreement and tv_self_note) are click sources only. Because all eight share one method,
 * LoginActivity.onClick must tell them apart from the view it receives.
 */
package cn.weldarex.busmanager.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * References to every clicked view, kept so unbind can remove their listeners; the last four
     * have no matching field on the activity.
     */
    private View btnCodeView;
    private View loginTypeView;
    private View forgetPwdView;
    private View submitView;
    private View wxView;
    private View registerView;
    private View agreementView;
    private View selfNoteView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binds against the decor view, so setContentView must have run first or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Required lookups throw an IllegalStateException naming the field if the id is absent or
        // the view is of the wrong type.
        target.name = Utils.findRequiredViewAsType(source, R.id.edit_login_name, "field 'name'", EditText.class);
        target.lyPsw = Utils.findRequiredViewAsType(source, R.id.ly_psw, "field 'lyPsw'", LinearLayout.class);
        target.pwd = Utils.findRequiredViewAsType(source, R.id.edit_login_pwd, "field 'pwd'", EditText.class);
        target.lyValidate = Utils.findRequiredViewAsType(source, R.id.ly_validate, "field 'lyValidate'", LinearLayout.class);
        target.validate = Utils.findRequiredViewAsType(source, R.id.edit_login_validate, "field 'validate'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.text_btn_get_code, "field 'btnCode' and method 'onClick'");
        target.btnCode = Utils.castView(view, R.id.text_btn_get_code, "field 'btnCode'", TextView.class);
        btnCodeView = view;
        // Each listener passes the clicked view on, so onClick receives text_btn_get_code here and
        // a different view for each of the others.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_change_login_type, "field 'loginType' and method 'onClick'");
        target.loginType = Utils.castView(view, R.id.text_change_login_type, "field 'loginType'", TextView.class);
        loginTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_btn_forget, "field 'forgetPwd' and method 'onClick'");
        target.forgetPwd = Utils.castView(view, R.id.text_btn_forget, "field 'forgetPwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The agreement checkbox is bound for reading only; the separate tv_agreement text is what
        // responds to clicks.
        target.mChxAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'mChxAgreement'", AppCompatCheckBox.class);
        view = Utils.findRequiredView(source, R.id.text_btn_login, "field 'submit' and method 'onClick'");
        target.submit = Utils.castView(view, R.id.text_btn_login, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are click sources with no field, so the activity can reach them
        // only through the view passed to onClick.
        view = Utils.findRequiredView(source, R.id.image_wx, "method 'onClick'");
        wxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_btn_register, "method 'onClick'");
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_self_note, "method 'onClick'");
        selfNoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Calling unbind twice throws; the target reference is dropped first so the binding no
        // longer keeps the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity stop holding the layout's views.
        target.name = null;
        target.lyPsw = null;
        target.pwd = null;
        target.lyValidate = null;
        target.validate = null;
        target.btnCode = null;
        target.loginType = null;
        target.forgetPwd = null;
        target.mChxAgreement = null;
        target.submit = null;

        // Detaching the listeners removes the views' references back to the activity through the
        // anonymous listeners, for the four field views and the four click-only views alike.
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
        loginTypeView.setOnClickListener(null);
        loginTypeView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
        selfNoteView.setOnClickListener(null);
        selfNoteView = null;
    }
}
