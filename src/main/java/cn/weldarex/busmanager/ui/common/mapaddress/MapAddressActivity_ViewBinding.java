/*
 * Finds MapAddressActivity's view fields by id under a root view. It wires the search and clear
 * views to the activity's onClick through debouncing listeners. The one-argument constructor uses
 * the window's decor view as the root. unbind reverses the bindings and may be called only once.
 */
package cn.weldarex.busmanager.ui.common.mapaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEmptyView;

import com.amap.api.maps.MapView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MapAddressActivity_ViewBinding implements Unbinder {
  private MapAddressActivity target;

  /**
   * Kept, like imgClearView, so unbind can detach the click listener it set.
   */
  private View etSearchView;

  private View imgClearView;

  public MapAddressActivity_ViewBinding(MapAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MapAddressActivity_ViewBinding(MapAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_address, "field 'mapView'", MapView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.xrv_list, "field 'mRvList'", XRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_list, "field 'mEmptyView'", UITDEmptyView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.et_search, "field 'mTvSearch'", TextView.class);
    etSearchView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together. This sits on top of
    // the SingleClickAspect check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onClick'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MapAddressActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mapView = null;
    target.mRvList = null;
    target.mEmptyView = null;
    target.mTvSearch = null;
    target.mEtContent = null;
    target.imgClear = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the activity.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
