/*
 * Binds every annotated view field of `DriverEditActivity` to its layout view and clears them
 * again. Each lookup uses ButterKnife's `findRequiredViewAsType`, which fails with an exception
 * naming the field if the id is missing or the view has another type. The activity's fields can be
 * used only after a constructor has run, and only until `unbind` clears them.
 */
package cn.weldarex.busmanager.ui.driver.info.edit;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class DriverEditActivity_ViewBinding implements Unbinder {
  private DriverEditActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public DriverEditActivity_ViewBinding(DriverEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of the lookups does not matter; each assigns one field independently from `source`.
   * All of them must succeed for construction to complete.
   */
  public DriverEditActivity_ViewBinding(DriverEditActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_user_account, "field 'mEtAccount'", UITDEditView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtName'", UITDEditView.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_user_pwd, "field 'mEtPwd'", UITDEditView.class);
    target.mEtPwdPre = Utils.findRequiredViewAsType(source, R.id.et_user_pwd_pre, "field 'mEtPwdPre'", UITDEditView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'mEtPhone'", UITDEditView.class);
    target.mEtSex = Utils.findRequiredViewAsType(source, R.id.et_user_sex, "field 'mEtSex'", UITDLabelView.class);
    target.mEtJigou = Utils.findRequiredViewAsType(source, R.id.et_user_jigou, "field 'mEtJigou'", UITDLabelView.class);
    target.mEtCard = Utils.findRequiredViewAsType(source, R.id.et_user_card, "field 'mEtCard'", UITDEditView.class);
    target.mEtDriverCode = Utils.findRequiredViewAsType(source, R.id.et_user_driver_code, "field 'mEtDriverCode'", UITDEditView.class);
    target.mEtCarType = Utils.findRequiredViewAsType(source, R.id.et_user_car_type, "field 'mEtCarType'", UITDLabelView.class);
    target.mEtCarSTime = Utils.findRequiredViewAsType(source, R.id.et_user_car_s_time, "field 'mEtCarSTime'", UITDLabelView.class);
    target.mEtCarETime = Utils.findRequiredViewAsType(source, R.id.et_user_car_e_time, "field 'mEtCarETime'", UITDLabelView.class);
    target.mEtStatus = Utils.findRequiredViewAsType(source, R.id.et_user_status, "field 'mEtStatus'", UITDLabelView.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_user_remark, "field 'mEtRemark'", UITDInputEditView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.btn_out_bus_return_bus, "field 'submit'", Button.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycler'", RecyclerView.class);
  }

  /**
   * Nulls each bound field so the views are no longer referenced through the activity. The
   * binding's own target reference is cleared first, which makes a second call throw
   * `IllegalStateException` instead of running twice.
   */
  @Override
  public void unbind() {
    DriverEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtAccount = null;
    target.mEtName = null;
    target.mEtPwd = null;
    target.mEtPwdPre = null;
    target.mEtPhone = null;
    target.mEtSex = null;
    target.mEtJigou = null;
    target.mEtCard = null;
    target.mEtDriverCode = null;
    target.mEtCarType = null;
    target.mEtCarSTime = null;
    target.mEtCarETime = null;
    target.mEtStatus = null;
    target.mEtRemark = null;
    target.submit = null;
    target.mRecycler = null;
  }
}
