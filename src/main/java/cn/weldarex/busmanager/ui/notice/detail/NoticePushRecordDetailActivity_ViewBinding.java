/*
 * Connects NoticePushRecordDetailActivity's four view fields to views found by id under a root
 * view, and sets them back to null on unbind. One instance serves one bind and one unbind.
 */
package cn.weldarex.busmanager.ui.notice.detail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

public class NoticePushRecordDetailActivity_ViewBinding implements Unbinder {
  private NoticePushRecordDetailActivity target;

  public NoticePushRecordDetailActivity_ViewBinding(NoticePushRecordDetailActivity target) {
    // The window's decor view is the search root, so all four ids must exist in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  public NoticePushRecordDetailActivity_ViewBinding(NoticePushRecordDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the given class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticePushRecordDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
  }
}
