/*
 * Connects FindPwdActivity's fields and click handler to the views in its layout. The constructor
 * looks up each required view by id, assigns the activity's fields, and attaches debouncing click
 * listeners that both call onclick. unbind reverses this by clearing the fields and listeners, and
 * it may be called only once.
 */
package cn.weldarex.busmanager.ui.user.findpwd;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;

public class FindPwdActivity_ViewBinding implements Unbinder {
    private FindPwdActivity target;

    private View buttonGetCodeView;

    private View buttonCommitView;

    public FindPwdActivity_ViewBinding(FindPwdActivity target) {
        // With only the activity given, the window's decor view serves as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public FindPwdActivity_ViewBinding(final FindPwdActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view is a different type. The
        // quoted text names the field in that error.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", UITDEditView.class);
        target.validate = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'validate'", UITDEditView.class);
        // The get-code view is both a bound field and a click target, so it is looked up once and
        // then cast for btnCode.
        view = Utils.findRequiredView(source, R.id.text_btn_get_code, "field 'btnCode' and method 'onclick'");
        target.btnCode = Utils.castView(view, R.id.text_btn_get_code, "field 'btnCode'", TextView.class);
        buttonGetCodeView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so one tap
        // dispatches onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", UITDEditView.class);
        target.mEtPrePwd = Utils.findRequiredViewAsType(source, R.id.et_pre_pwd, "field 'mEtPrePwd'", UITDEditView.class);
        target.tvPromptPwd = Utils.findRequiredViewAsType(source, R.id.tv_prompt_pwd, "field 'tvPromptPwd'", TextView.class);
        // The commit button has no field and is kept only to attach, and later remove, its click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onclick'");
        buttonCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FindPwdActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mEtPhone = null;
        target.validate = null;
        target.btnCode = null;
        target.mEtNewPwd = null;
        target.mEtPrePwd = null;
        target.tvPromptPwd = null;

        // Removing the listeners drops the anonymous classes that reference the activity, so the
        // views no longer keep it alive.
        buttonGetCodeView.setOnClickListener(null);
        buttonGetCodeView = null;
        buttonCommitView.setOnClickListener(null);
        buttonCommitView = null;
    }
}
