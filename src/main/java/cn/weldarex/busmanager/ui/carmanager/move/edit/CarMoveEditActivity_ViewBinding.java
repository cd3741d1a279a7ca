/*
 * Binds CarMoveEditActivity's annotated fields to views found by id, routes clicks on the plate
 * label and the submit button to its onClick, and undoes all of this in unbind. The one-argument
 * constructor searches the window's decor view, while the two-argument form searches any given
 * root. Each lookup throws if the id is absent or the view has the wrong type, naming the field in
 * the message.
 */
package cn.weldarex.busmanager.ui.carmanager.move.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class CarMoveEditActivity_ViewBinding implements Unbinder {
  private CarMoveEditActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewTvCarNumber;

  private View viewBtnSubmit;

  @UiThread
  public CarMoveEditActivity_ViewBinding(CarMoveEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarMoveEditActivity_ViewBinding(final CarMoveEditActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    // The plate label is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'mTvCarNumber' and method 'onClick'");
    target.mTvCarNumber = Utils.castView(view, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    viewTvCarNumber = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a double tap does not
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCarNumberColor = Utils.findRequiredViewAsType(source, R.id.tv_car_number_color, "field 'mTvCarNumberColor'", UITDLabelView.class);
    target.mTvCarCompany = Utils.findRequiredViewAsType(source, R.id.tv_car_company, "field 'mTvCarCompany'", UITDLabelView.class);
    target.mEtMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'mEtMsg'", UITDInputEditView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", UITDInputEditView.class);
    target.lyRecord = Utils.findRequiredViewAsType(source, R.id.ly_record, "field 'lyRecord'", LinearLayout.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // Debounced as well, so a fast double tap on submit does not post the reminder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarMoveEditActivity target = this.target;
    // A second unbind throws here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarNumberColor = null;
    target.mTvCarCompany = null;
    target.mEtMsg = null;
    target.mEtRemark = null;
    target.lyRecord = null;
    target.mRvRecord = null;
    target.btnSubmit = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    viewTvCarNumber.setOnClickListener(null);
    viewTvCarNumber = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
