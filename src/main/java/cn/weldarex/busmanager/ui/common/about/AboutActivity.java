/*
 * Shows the about screen: the toolbar, a version line built from the app name and version name,
 * and three clickable entries. ButterKnife routes a click into onClick, which wraps the view in an
 * AspectJ join point and hands a closure to SingleClickAspect. Only if that aspect proceeds does
 * onClick_aroundBody0 run and dispatch by view ID, either to the phone dialog or to
 * WebViewActivity with a title and URL. The static initializer must set ajc$tjp_0 before any click
 * arrives.
 */
package cn.weldarex.busmanager.ui.common.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.ui.common.web.WebViewActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.AppVersionUtils;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 关于界面
 */

public class AboutActivity extends SimpleActivity {
  /**
   * Static description of the onClick execution, built once in ajc$preClinit and reused for the
   * join point of every click.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;

  @BindView(R.id.common_toolbar)
  Toolbar mToolbar;
  @BindView(R.id.tv_version)
  TextView mTvVersion;

  static {
    // Runs at class load, so ajc$tjp_0 is ready before any instance can receive a click.
    ajc$preClinit();
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("AboutActivity.java", AboutActivity.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("0", "onClick", "cn.weldarex.busmanager.ui.common.about.AboutActivity",
                    "android.view.View", "v", "", "void"), 39);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_about;
  }

  @Override
  public void initEventAndData(Bundle savedInstanceState) {
    initToolbar(mToolbar);
    // Example: with version name 2.1.0 the text is the app name, two spaces, then "V2.1.0".
    mTvVersion.setText(getString(R.string.app_name) + "  V" + AppVersionUtils.getAppVersionName(mContext));
  }

  /**
   * Holds the real click handling. It is static and takes the activity as a parameter so the
   * closure can call it from outside the instance, and IDs it does not match are ignored.
   */
  static final void onClick_aroundBody0(AboutActivity activity, View view, JoinPoint point) {
    switch (view.getId()) {
      case R.id.label_tech_phone: // 技术部热线
        activity.phoneMsg();
        break;
      case R.id.tv_self_note:
        // Both web entries pass the page title and URL to WebViewActivity under the same two keys;
        // only the values differ.
        Params params = new Params("system_webview_load_title", "隐私政策");
        params.put("system_webview_load_url", "https://www.service.example/gcb/protocol.html");
        ActivityUtility.switchTo(activity, WebViewActivity.class, params);
        break;
      case R.id.tv_protocol:
        Params param2 = new Params("system_webview_load_title", "用户协议");
        param2.put("system_webview_load_url", "https://www.service.example/userAgreement.html");
        ActivityUtility.switchTo(activity, WebViewActivity.class, param2);
        break;
    }
  }

  @OnClick({R.id.label_tech_phone, R.id.tv_self_note, R.id.tv_protocol})
  void onClick(View view) {
    // 点击经由防重复点击切面处理
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      Object[] state = {this, view, point};
      // The closure packs this, the view and the join point. The body runs only if the aspect's
      // around advice proceeds, so a click the aspect does not let through does nothing.
      aspect.aroundJoinPoint(new AboutActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable from the advice, checked or not, is rethrown as is instead of being wrapped.
      throw rethrow(throwable);
    }
  }

  /**
   * Asks for confirmation first. The call is placed only from the positive button, so dismissing
   * the dialog or choosing the negative text does nothing.
   */
  private void phoneMsg() {
    new MaterialDialog.Builder(mContext).title("温馨提醒")
            .content("确定拨打该电话吗? （01012345678）")
            .negativeText("算了")
            .positiveText("立即拨打")
            .onPositive((dialog, which) -> {
              CommonUtils.callPhone(AboutActivity.this, "01012345678");
            }).build().show();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
