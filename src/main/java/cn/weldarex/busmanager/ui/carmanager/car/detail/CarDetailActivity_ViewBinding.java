/*
 * Binds and releases the views of CarDetailActivity. The constructors look up each id in a view
 * tree, check its class and store it in the matching field; unbind later sets those fields back to
 * null. The target field is the only state: it is non-null while bindings are live and is cleared
 * on the first unbind, so a second unbind fails. The ids and field types here must match the
 * @BindView declarations in CarDetailActivity and the views in its layout.
 */
package cn.weldarex.busmanager.ui.carmanager.car.detail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

/**
 * Implements Unbinder so that the holder of this object can release all bound views with a single
 * unbind call.
 */
public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how unbind detects a
   * repeat call.
   */
  private CarDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set and must hold every id below.
   */
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the views can be found in any tree that holds these ids.
   */
  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class. The quoted
    // field name goes into that error message, which identifies the failing field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
    target.mTvCarNumberColor = Utils.findRequiredViewAsType(source, R.id.tv_car_number_color, "field 'mTvCarNumberColor'", UITDLabelView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'mTvCarType'", UITDLabelView.class);
    target.mTvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'mTvCarBrand'", UITDLabelView.class);
    target.mTvCarEngineNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_engine_number, "field 'mTvCarEngineNumber'", UITDEditView.class);
    target.mTvCarFrameNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_frame_number, "field 'mTvCarFrameNumber'", UITDEditView.class);
    target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
    target.mTvCarSeatCount = Utils.findRequiredViewAsType(source, R.id.tv_car_seat_count, "field 'mTvCarSeatCount'", UITDEditView.class);
    target.mTvCarNature = Utils.findRequiredViewAsType(source, R.id.tv_car_nature, "field 'mTvCarNature'", UITDLabelView.class);
    target.mTvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'mTvCarStatus'", UITDLabelView.class);
    target.mTvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'mTvCarPrice'", UITDEditView.class);
    target.mTvCarDisplacement = Utils.findRequiredViewAsType(source, R.id.tv_car_displacement, "field 'mTvCarDisplacement'", UITDEditView.class);
    target.mTvCarCompany = Utils.findRequiredViewAsType(source, R.id.tv_car_company, "field 'mTvCarCompany'", UITDInputEditView.class);
    target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
    target.mTvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'mTvOwner'", UITDLabelView.class);
    target.mTvOwnerAddress = Utils.findRequiredViewAsType(source, R.id.tv_owner_address, "field 'mTvOwnerAddress'", UITDLabelView.class);
    target.mTvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'mTvBuyDate'", UITDLabelView.class);
    target.mTvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'mTvRegisterDate'", UITDLabelView.class);
    target.mTvIssueDate = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'mTvIssueDate'", UITDLabelView.class);
    target.mTvFuelType = Utils.findRequiredViewAsType(source, R.id.tv_fuel_type, "field 'mTvFuelType'", UITDLabelView.class);
    target.mTvFileNumber = Utils.findRequiredViewAsType(source, R.id.tv_file_number, "field 'mTvFileNumber'", UITDLabelView.class);
    target.mTvTotalMass = Utils.findRequiredViewAsType(source, R.id.tv_total_mass, "field 'mTvTotalMass'", UITDLabelView.class);
    target.mTvHostingMass = Utils.findRequiredViewAsType(source, R.id.tv_hosting_mass, "field 'mTvHostingMass'", UITDLabelView.class);
    target.mTvVerificationMass = Utils.findRequiredViewAsType(source, R.id.tv_verification_mass, "field 'mTvVerificationMass'", UITDLabelView.class);
    target.mTvTowMass = Utils.findRequiredViewAsType(source, R.id.tv_tow_mass, "field 'mTvTowMass'", UITDLabelView.class);
    target.mTvOutlineDimension = Utils.findRequiredViewAsType(source, R.id.tv_outline_dimension, "field 'mTvOutlineDimension'", UITDInputEditView.class);
    // CarDetailActivity.initEventAndData later gives this list a layout manager and FileAdapter.
    target.mFileRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'mFileRecycler'", RecyclerView.class);
  }

  /**
   * Drops the activity's references to all bound views, so the activity no longer holds them.
   */
  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // The first call nulls target, so any later call reaches this check and throws instead of
    // clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here; a newly bound view has to be added to both
    // the constructor and this list.
    target.mToolbar = null;
    target.mTvCarNumber = null;
    target.mTvCarNumberColor = null;
    target.mTvCarType = null;
    target.mTvCarBrand = null;
    target.mTvCarEngineNumber = null;
    target.mTvCarFrameNumber = null;
    target.mTvCarColor = null;
    target.mTvCarSeatCount = null;
    target.mTvCarNature = null;
    target.mTvCarStatus = null;
    target.mTvCarPrice = null;
    target.mTvCarDisplacement = null;
    target.mTvCarCompany = null;
    target.mTvPrompt = null;
    target.mTvOwner = null;
    target.mTvOwnerAddress = null;
    target.mTvBuyDate = null;
    target.mTvRegisterDate = null;
    target.mTvIssueDate = null;
    target.mTvFuelType = null;
    target.mTvFileNumber = null;
    target.mTvTotalMass = null;
    target.mTvHostingMass = null;
    target.mTvVerificationMass = null;
    target.mTvTowMass = null;
    target.mTvOutlineDimension = null;
    target.mFileRecycler = null;
  }
}
