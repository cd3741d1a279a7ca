/*
 * Binds the toolbar and the recycler view of CarInsuranceDetailActivity to its fields by id, and
 * clears them again on unbind. findRequiredViewAsType looks each view up and casts it, failing if
 * the view is absent.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance.imgdetail;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class CarInsuranceDetailActivity_ViewBinding implements Unbinder {
  private CarInsuranceDetailActivity target;

  public CarInsuranceDetailActivity_ViewBinding(CarInsuranceDetailActivity target) {
    // Uses the window's decor view as the root, so both ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CarInsuranceDetailActivity_ViewBinding(CarInsuranceDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFileRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_file, "field 'mFileRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarInsuranceDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFileRecycler = null;
  }
}
