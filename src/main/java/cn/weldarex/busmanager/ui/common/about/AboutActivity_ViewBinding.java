/*
 * Wires AboutActivity to its layout: it finds the toolbar and version TextView, and sets a
 * debouncing click listener on the phone label, protocol text and privacy-note text, each
 * forwarding to target.onClick. The three clicked views are kept in fields so unbind can detach
 * their listeners and drop every reference it set.
 */
package cn.weldarex.busmanager.ui.common.about;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  /**
   * view7f0a01ff, view7f0a0432 and view7f0a0449 hold the phone label, the protocol text and the
   * privacy-note text, in that order, as set in the constructor.
   */
  private View view7f0a01ff;

  private View view7f0a0432;

  private View view7f0a0449;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its ID is missing under source, so every listed view must
    // exist in the layout.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.label_tech_phone, "method 'onClick'");
    view7f0a01ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    view7f0a0432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_note, "method 'onClick'");
    view7f0a0449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Unbind is one-shot: once the target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvVersion = null;

    // Listeners are removed before the fields are nulled, since afterwards there would be no
    // handle left to the views.
    view7f0a01ff.setOnClickListener(null);
    view7f0a01ff = null;
    view7f0a0432.setOnClickListener(null);
    view7f0a0432 = null;
    view7f0a0449.setOnClickListener(null);
    view7f0a0449 = null;
  }
}
