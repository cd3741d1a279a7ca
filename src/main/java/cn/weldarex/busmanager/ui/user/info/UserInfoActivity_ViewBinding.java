/*
 * Binds UserInfoActivity's views and clicks for ButterKnife. The constructor finds each required
 * view by id, stores it in the activity's @BindView field, and sends clicks on the seven editable
 * rows to onClick through a debouncing listener. unbind reverses this once, clearing the activity
 * fields and the listeners.
 */
package cn.weldarex.busmanager.ui.user.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that are already cleared.
   */
  private UserInfoActivity target;

  /**
   * The bare click views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View lyHeader;

  private View mEtName;

  private View mEtBirthday;

  private View mEtSex;

  private View mEtEmail;

  private View mEtPhone;

  private View mEtWX;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ly_select_header, "field 'lyHeader' and method 'onClick'");
    target.lyHeader = Utils.castView(view, R.id.ly_select_header, "field 'lyHeader'", LinearLayout.class);
    lyHeader = view;
    // Filters rapid repeat clicks before onClick, ahead of the check that SingleClickAspect makes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.tv_user_info_header, "field 'mIvHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_user_name, "field 'mEtName' and method 'onClick'");
    target.mEtName = Utils.castView(view, R.id.et_user_name, "field 'mEtName'", UITDLabelView.class);
    mEtName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_user_birthday, "field 'mEtBirthday' and method 'onClick'");
    target.mEtBirthday = Utils.castView(view, R.id.et_user_birthday, "field 'mEtBirthday'", UITDLabelView.class);
    mEtBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_user_sex, "field 'mEtSex' and method 'onClick'");
    target.mEtSex = Utils.castView(view, R.id.et_user_sex, "field 'mEtSex'", UITDLabelView.class);
    mEtSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_user_email, "field 'mEtEmail' and method 'onClick'");
    target.mEtEmail = Utils.castView(view, R.id.et_user_email, "field 'mEtEmail'", UITDLabelView.class);
    mEtEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_user_phone, "field 'mEtPhone' and method 'onClick'");
    target.mEtPhone = Utils.castView(view, R.id.et_user_phone, "field 'mEtPhone'", UITDLabelView.class);
    mEtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_user_wx, "field 'mEtWX' and method 'onClick'");
    target.mEtWX = Utils.castView(view, R.id.et_user_wx, "field 'mEtWX'", UITDLabelView.class);
    mEtWX = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.lyHeader = null;
    target.mIvHeader = null;
    target.mEtName = null;
    target.mEtBirthday = null;
    target.mEtSex = null;
    target.mEtEmail = null;
    target.mEtPhone = null;
    target.mEtWX = null;

    lyHeader.setOnClickListener(null);
    lyHeader = null;
    mEtName.setOnClickListener(null);
    mEtName = null;
    mEtBirthday.setOnClickListener(null);
    mEtBirthday = null;
    mEtSex.setOnClickListener(null);
    mEtSex = null;
    mEtEmail.setOnClickListener(null);
    mEtEmail = null;
    mEtPhone.setOnClickListener(null);
    mEtPhone = null;
    mEtWX.setOnClickListener(null);
    mEtWX = null;
  }
}
