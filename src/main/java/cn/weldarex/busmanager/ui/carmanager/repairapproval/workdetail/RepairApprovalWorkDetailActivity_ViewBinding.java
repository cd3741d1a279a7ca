/*
 * Looks up the seven view fields of RepairApprovalWorkDetailActivity by id and routes pass and
 * reject clicks to its shared onClick, which tells them apart by view id. Each lookup throws if
 * the id is absent or the view has the wrong type. unbind nulls the fields and detaches both
 * listeners, and it can run only once.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.workdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class RepairApprovalWorkDetailActivity_ViewBinding implements Unbinder {
  private RepairApprovalWorkDetailActivity target;

  /**
   * The two buttons are held only so that unbind can detach their listeners; the activity has no
   * fields for them.
   */
  private View viewBtnPass;

  private View viewBtnReject;

  @UiThread
  public RepairApprovalWorkDetailActivity_ViewBinding(RepairApprovalWorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairApprovalWorkDetailActivity_ViewBinding(final RepairApprovalWorkDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mRvWork = Utils.findRequiredViewAsType(source, R.id.rv_work_list, "field 'mRvWork'", RecyclerView.class);
    target.lyApproval = Utils.findRequiredViewAsType(source, R.id.ly_approval, "field 'lyApproval'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pass, "method 'onClick'");
    viewBtnPass = view;
    // Debouncing keeps a fast double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local is reused for the second button, because the first is already saved in
    // viewBtnPass.
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onClick'");
    viewBtnReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairApprovalWorkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind reach the exception above.
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvType = null;
    target.mTvPrice = null;
    target.mTvStatus = null;
    target.mRvWork = null;
    target.lyApproval = null;

    viewBtnPass.setOnClickListener(null);
    viewBtnPass = null;

    viewBtnReject.setOnClickListener(null);
    viewBtnReject = null;
  }
}
