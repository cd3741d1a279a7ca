/*
 * Binds the four view fields of CarRepairPartsEditActivity by id and sends submit clicks to its
 * onClick; unbind clears the fields and the listener. Each lookup throws if the id is absent or
 * the view has the wrong type. The submit button has no field in the activity, so only its view is
 * kept here.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.parts;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

public class CarRepairPartsEditActivity_ViewBinding implements Unbinder {
  private CarRepairPartsEditActivity target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View viewBtnSubmit;

  @UiThread
  public CarRepairPartsEditActivity_ViewBinding(CarRepairPartsEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarRepairPartsEditActivity_ViewBinding(final CarRepairPartsEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", UITDEditView.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", UITDEditView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
    // Debounced, so quick repeated taps do not finish the screen with the edited line twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarRepairPartsEditActivity target = this.target;
    // Calling unbind a second time throws rather than reaching the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtName = null;
    target.mEtPrice = null;
    target.mEtRemark = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
