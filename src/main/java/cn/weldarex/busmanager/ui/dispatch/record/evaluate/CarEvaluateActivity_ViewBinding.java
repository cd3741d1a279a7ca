/*
 * Connects CarEvaluateActivity's annotated fields to views found by id, and routes taps on the
 * score label and the submit button to onScoreClicked and onSubmitClicked through ButterKnife's
 * DebouncingOnClickListener. The binding keeps the activity and the two clickable views until
 * unbind, which clears every bound field and detaches both listeners.
 */
package cn.weldarex.busmanager.ui.dispatch.record.evaluate;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class CarEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private CarEvaluateActivity target;

  /**
   * Kept only so that unbind can remove the score label's click listener.
   */
  private View view7f0a01f4;

  /**
   * Kept only so that unbind can remove the submit button's click listener.
   */
  private View view7f0a0095;

  @UiThread
  public CarEvaluateActivity_ViewBinding(CarEvaluateActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarEvaluateActivity_ViewBinding(final CarEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLabelName = Utils.findRequiredViewAsType(source, R.id.label_driver_name, "field 'mLabelName'", UITDLabelView.class);
    // Found once as a plain View so the same instance is cast into mLabelScore and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.label_driver_score, "field 'mLabelScore' and method 'onScoreClicked'");
    target.mLabelScore = Utils.castView(view, R.id.label_driver_score, "field 'mLabelScore'", UITDLabelView.class);
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScoreClicked();
      }
    });
    target.mEvContent = Utils.findRequiredViewAsType(source, R.id.iev_driver_evaluate_content, "field 'mEvContent'", UITDInputEditView.class);
    target.mRvFileList = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRvFileList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_driver_evaluate_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_driver_evaluate_submit, "field 'btnSubmit'", Button.class);
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarEvaluateActivity target = this.target;
    // A second unbind fails fast instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mLabelName = null;
    target.mLabelScore = null;
    target.mEvContent = null;
    target.mRvFileList = null;
    target.btnSubmit = null;

    // The anonymous listeners capture the activity, so removing them drops the views' references
    // to it.
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
