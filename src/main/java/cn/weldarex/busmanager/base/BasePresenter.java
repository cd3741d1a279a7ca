/*
 * Base presenter holding the view it reports to. It also provides the blocking dialog that every
 * HTTP listener above uses when the login token expires.
 */
package cn.weldarex.busmanager.base;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.util.AppManager;
import cn.weldarex.busmanager.util.CommonUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

public class BasePresenter<T extends IView> implements IPresenter {
  protected T mView;
  private CompositeDisposable mCompositeDisposable;

  public BasePresenter(T baseView) {
    mView = baseView;
  }

  /**
   * The dialog cannot be dismissed by touch or back, so its one button is the only way out. It
   * clears the push alias and the stored login, finishes every tracked activity, then opens the
   * login screen.
   */
  protected void showLogOutDialog(Context mContext) {
    new MaterialDialog.Builder(mContext).title("温馨提示").content("您的登录状态已过期，请重新登录").canceledOnTouchOutside(false).cancelable(false).positiveText("重新登录").onPositive((dialog, which) -> {
      JPushInterface.deleteAlias(mContext, 1);
      CommonUtils.clearLoginData();
      AppManager.getInstance().finishAllActivity();
      Intent intent = new Intent(mContext, LoginActivity.class);
      // NEW_TASK lets startActivity work when mContext is not an Activity.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      mContext.startActivity(intent);

    }).build().show();
  }

  @Override
  public void detachView() {
    if (mCompositeDisposable != null) {
      mCompositeDisposable.clear();
    }
  }
}
