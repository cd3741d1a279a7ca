/*
 * Connects ActivityUseCarEditActivity to its layout. The constructor looks up each view by
 * resource id under a root view and stores it in the activity's fields. For ten of those views it
 * also installs a click listener that forwards to the activity's single onclick method. Those ten
 * views are kept in this object's own fields so that unbind can later detach the listeners. The
 * constructor must run before the activity reads any bound field. unbind may run only once, and
 * afterwards every bound field on the activity is null.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.edit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class ActivityUseCarEditActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it; a second unbind is detected by finding it null.
   */
  private ActivityUseCarEditActivity target;

  /**
   * Each of these ten fields keeps a view that received a click listener so unbind can remove it;
   * et_dispatch_car has no field in the activity, so dispatchCarClick is the only reference to it
   * here.
   */
  private View sTimeClick;
  private View eTimeClick;
  private View sAddressClick;
  private View eAddressClick;
  private View useActivityClick;
  private View usePromptClick;
  private View addAddressClick;
  private View addCarClick;
  private View submitClick;
  private View dispatchCarClick;

  public ActivityUseCarEditActivity_ViewBinding(ActivityUseCarEditActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // current content; call only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityUseCarEditActivity_ViewBinding(final ActivityUseCarEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view across the lookup, the typed cast
    // into the activity field and the listener registration.
    View view;
    // findRequiredViewAsType throws with a message naming the quoted field if the id is absent or
    // the view has another type, so a layout change fails here rather than as a later null.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", UITDEditView.class);
    // The view is found once untyped and then cast, because the same instance both fills the field
    // and receives the listener.
    view = Utils.findRequiredView(source, R.id.et_s_time, "field 'mEtSTime' and method 'onclick'");
    target.mEtSTime = Utils.castView(view, R.id.et_s_time, "field 'mEtSTime'", UITDLabelView.class);
    sTimeClick = view;
    // DebouncingOnClickListener drops clicks that arrive before the current one has been handled,
    // so a double tap does not call onclick twice; every clickable view routes to the same
    // onclick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_e_time, "field 'mEtETime' and method 'onclick'");
    target.mEtETime = Utils.castView(view, R.id.et_e_time, "field 'mEtETime'", UITDLabelView.class);
    eTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_s_address, "field 'mEtSAddress' and method 'onclick'");
    target.mEtSAddress = Utils.castView(view, R.id.et_s_address, "field 'mEtSAddress'", UITDLabelView.class);
    sAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_e_address, "field 'mEtEAddress' and method 'onclick'");
    target.mEtEAddress = Utils.castView(view, R.id.et_e_address, "field 'mEtEAddress'", UITDLabelView.class);
    eAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_use_activity, "field 'mEtUseActivity' and method 'onclick'");
    target.mEtUseActivity = Utils.castView(view, R.id.et_use_activity, "field 'mEtUseActivity'", UITDLabelView.class);
    useActivityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_use_prompt, "field 'mEtUsePrompt' and method 'onclick'");
    target.mEtUsePrompt = Utils.castView(view, R.id.et_use_prompt, "field 'mEtUsePrompt'", UITDLabelView.class);
    usePromptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views bound without a listener, like this one, are plain typed lookups into activity fields.
    target.tvRequired = Utils.findRequiredViewAsType(source, R.id.text_type_required, "field 'tvRequired'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'mTvAddAddress' and method 'onclick'");
    target.mTvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'mTvAddAddress'", TextView.class);
    addAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.addressRecycler = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'addressRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_use_car, "field 'tvAddCar' and method 'onclick'");
    target.tvAddCar = Utils.castView(view, R.id.tv_add_use_car, "field 'tvAddCar'", TextView.class);
    addCarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.userRecycler = Utils.findRequiredViewAsType(source, R.id.rv_use_car_list, "field 'userRecycler'", RecyclerView.class);
    target.lyDispatchCar = Utils.findRequiredViewAsType(source, R.id.ly_dispatch, "field 'lyDispatchCar'", LinearLayout.class);
    target.mEtPrompt = Utils.findRequiredViewAsType(source, R.id.et_prompt, "field 'mEtPrompt'", UITDInputEditView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onclick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRvList'", RecyclerView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
    // This view is looked up only to attach the click handler; the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.et_dispatch_car, "method 'onclick'");
    dispatchCarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityUseCarEditActivity target = this.target;
    // Bindings are one-shot: a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else so the check above sees null on any later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout.
    target.mToolbar = null;
    target.mEtNum = null;
    target.mEtSTime = null;
    target.mEtETime = null;
    target.mEtSAddress = null;
    target.mEtEAddress = null;
    target.mEtUseActivity = null;
    target.mEtUsePrompt = null;
    target.tvRequired = null;
    target.mTvAddAddress = null;
    target.addressRecycler = null;
    target.tvAddCar = null;
    target.userRecycler = null;
    target.lyDispatchCar = null;
    target.mEtPrompt = null;
    target.btnSubmit = null;
    target.mRvList = null;
    target.lyInstance = null;

    // The listeners are anonymous classes that capture target, so removing them breaks the path
    // from these views back to the activity.
    sTimeClick.setOnClickListener(null);
    sTimeClick = null;
    eTimeClick.setOnClickListener(null);
    eTimeClick = null;
    sAddressClick.setOnClickListener(null);
    sAddressClick = null;
    eAddressClick.setOnClickListener(null);
    eAddressClick = null;
    useActivityClick.setOnClickListener(null);
    useActivityClick = null;
    usePromptClick.setOnClickListener(null);
    usePromptClick = null;
    addAddressClick.setOnClickListener(null);
    addAddressClick = null;
    addCarClick.setOnClickListener(null);
    addCarClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    dispatchCarClick.setOnClickListener(null);
    dispatchCarClick = null;
  }
}
