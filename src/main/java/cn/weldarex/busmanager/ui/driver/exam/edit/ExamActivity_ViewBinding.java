/*
 * Binds the exam screen's toolbar and ViewFlipper into an ExamActivity, searching under the
 * activity's decor view unless another root is given, and clears both fields on unbind. unbind may
 * run only once; a second call throws IllegalStateException because target is already null.
 */
package cn.weldarex.busmanager.ui.driver.exam.edit;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamActivity_ViewBinding(ExamActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    ExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewFlipper = null;
  }
}
