package cn.weldarex.busmanager.ui.task.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class BaseTaskActivity_ViewBinding implements Unbinder {
  private BaseTaskActivity target;

  @UiThread
  public BaseTaskActivity_ViewBinding(BaseTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseTaskActivity_ViewBinding(BaseTaskActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRvInstance = Utils.findRequiredViewAsType(source, R.id.id_recycler, "field 'mRvInstance'", RecyclerView.class);
    target.lyInstance = Utils.findRequiredViewAsType(source, R.id.ly_instance, "field 'lyInstance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvInstance = null;
    target.lyInstance = null;
  }
}
