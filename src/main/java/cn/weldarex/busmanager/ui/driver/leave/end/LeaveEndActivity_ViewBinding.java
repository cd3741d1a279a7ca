/*
 * Wires LeaveEndActivity's views by id: it finds the toolbar and time label, stores them in the
 * activity's fields, and gives the time label and end button click listeners that call OnClick.
 * unbind undoes this once, clearing the fields and listeners; a second call throws
 * IllegalStateException.
 */
package cn.weldarex.busmanager.ui.driver.leave.end;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class LeaveEndActivity_ViewBinding implements Unbinder {
    private LeaveEndActivity target;
    private View viewTvTime;
    private View viewBtnEnd;

    public LeaveEndActivity_ViewBinding(LeaveEndActivity target) {
      // Binds against the window's decor view, so the activity's layout must already be set.
      this(target, target.getWindow().getDecorView());
    }

    public LeaveEndActivity_ViewBinding(final LeaveEndActivity target, View source) {
      this.target = target;

      View view;
      // The description string names the field in the error raised when the id is missing from the
      // layout.
      target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
      view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'OnClick'");
      target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", UITDLabelView.class);
      viewTvTime = view;
      // ButterKnife's debouncing listener filters rapid repeat clicks before OnClick, and
      // SingleClickAspect filters again after.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.OnClick(clicked);
        }
      });
      view = Utils.findRequiredView(source, R.id.btn_end, "method 'OnClick'");
      viewBtnEnd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.OnClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      LeaveEndActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // target is cleared first, so a repeated unbind fails the check above.
      this.target = null;

      target.mToolbar = null;
      target.mTvTime = null;

      viewTvTime.setOnClickListener(null);
      viewTvTime = null;
      viewBtnEnd.setOnClickListener(null);
      viewBtnEnd = null;
    }
  }
