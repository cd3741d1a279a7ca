/*
 * Binds VideoDetailActivity's toolbar and player view from its layout by ID, and clears them again
 * through unbind. One binding instance serves one activity, and unbind may run only once per
 * instance.
 */
package cn.weldarex.busmanager.ui.common;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The one-argument form looks the views up under the window's decor view, so the activity's
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", StyledPlayerView.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A second unbind call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.playerView = null;
  }
}
