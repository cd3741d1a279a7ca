package cn.weldarex.busmanager.ui.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTabApp;

  private View viewTabMessage;

  private View viewTabMine;

  private View viewTvUserInfo;

  private View viewTvUpdatePwd;

  private View viewTvAbout;

  private View viewTvLogout;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mPageApp = Utils.findRequiredViewAsType(source, R.id.page_app, "field 'mPageApp'", View.class);
    target.mAppGroups = Utils.findRequiredViewAsType(source, R.id.ll_app_groups, "field 'mAppGroups'", LinearLayout.class);
    target.mPageMessage = Utils.findRequiredViewAsType(source, R.id.page_message, "field 'mPageMessage'", View.class);
    target.mPageMine = Utils.findRequiredViewAsType(source, R.id.page_mine, "field 'mPageMine'", View.class);
    view = Utils.findRequiredView(source, R.id.tab_app, "field 'mTabApp' and method 'onClick'");
    target.mTabApp = Utils.castView(view, R.id.tab_app, "field 'mTabApp'", TextView.class);
    viewTabApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_message, "field 'mTabMessage' and method 'onClick'");
    target.mTabMessage = Utils.castView(view, R.id.tab_message, "field 'mTabMessage'", TextView.class);
    viewTabMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mine, "field 'mTabMine' and method 'onClick'");
    target.mTabMine = Utils.castView(view, R.id.tab_mine, "field 'mTabMine'", TextView.class);
    viewTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'mTvUserRole'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_info, "method 'onClick'");
    viewTvUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "method 'onClick'");
    viewTvUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onClick'");
    viewTvAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    viewTvLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mPageApp = null;
    target.mAppGroups = null;
    target.mPageMessage = null;
    target.mPageMine = null;
    target.mTabApp = null;
    target.mTabMessage = null;
    target.mTabMine = null;
    target.mTvUserName = null;
    target.mTvUserRole = null;

    viewTabApp.setOnClickListener(null);
    viewTabApp = null;

    viewTabMessage.setOnClickListener(null);
    viewTabMessage = null;

    viewTabMine.setOnClickListener(null);
    viewTabMine = null;

    viewTvUserInfo.setOnClickListener(null);
    viewTvUserInfo = null;

    viewTvUpdatePwd.setOnClickListener(null);
    viewTvUpdatePwd = null;

    viewTvAbout.setOnClickListener(null);
    viewTvAbout = null;

    viewTvLogout.setOnClickListener(null);
    viewTvLogout = null;
  }
}
