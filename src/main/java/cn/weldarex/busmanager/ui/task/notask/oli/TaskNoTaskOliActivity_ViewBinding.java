/*
 * Butter Knife view binding for TaskNoTaskOliActivity. The constructor first lets the base binding
 * run, then looks up each annotated view under the source root and stores it in the matching
 * activity field. unbind nulls those fields before the base binding unbinds, which reverses the
 * order of binding.
 */
package cn.weldarex.busmanager.ui.task.notask.oli;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskNoTaskOliActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
    /**
     * Holds the bound activity. unbind sets it to null, and that null marks the binding as already
     * released.
     */
    private TaskNoTaskOliActivity target;

    public TaskNoTaskOliActivity_ViewBinding(TaskNoTaskOliActivity target) {
        // Uses the window decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public TaskNoTaskOliActivity_ViewBinding(TaskNoTaskOliActivity target, View source) {
        // The base class binds its own fields first.
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // has a different view type.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'mTvCarNumber'", UITDLabelView.class);
        target.mTvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'mTvCarColor'", UITDLabelView.class);
        target.lyDetail = Utils.findRequiredViewAsType(source, R.id.ly_detail, "field 'lyDetail'", LinearLayout.class);
        target.mTvOliPrice = Utils.findRequiredViewAsType(source, R.id.tv_oli_price, "field 'mTvOliPrice'", UITDEditView.class);
        target.mTvOliCompany = Utils.findRequiredViewAsType(source, R.id.tv_oli_company, "field 'mTvOliCompany'", UITDEditView.class);
        target.mTvOliAddress = Utils.findRequiredViewAsType(source, R.id.tv_oli_address, "field 'mTvOliAddress'", UITDEditView.class);
        target.mTvOliTime = Utils.findRequiredViewAsType(source, R.id.tv_oli_time, "field 'mTvOliTime'", UITDLabelView.class);
        target.mTvOliType = Utils.findRequiredViewAsType(source, R.id.tv_oli_type, "field 'mTvOliType'", UITDLabelView.class);
        target.mTvPriceType = Utils.findRequiredViewAsType(source, R.id.tv_oli_price_type, "field 'mTvPriceType'", UITDLabelView.class);
        target.lyOliPriceType = Utils.findRequiredViewAsType(source, R.id.ly_oli_price_type, "field 'lyOliPriceType'", LinearLayout.class);
        target.mTvOliNum = Utils.findRequiredViewAsType(source, R.id.tv_oli_num, "field 'mTvOliNum'", UITDEditView.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
        // The grid must exist here, because loadImagesSuccess sets its layout manager and adapter
        // directly.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.rv_common_nine_image, "field 'mRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskNoTaskOliActivity target = this.target;
        // A second call to unbind fails here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a call to unbind made while this one is still running also
        // fails.
        this.target = null;

        // Nulling the fields drops the activity's references to the views once binding ends.
        target.mToolbar = null;

        target.mTvCarNumber = null;
        target.mTvCarColor = null;
        target.lyDetail = null;
        target.mTvOliPrice = null;
        target.mTvOliCompany = null;
        target.mTvOliAddress = null;
        target.mTvOliTime = null;
        target.mTvOliType = null;
        target.mTvPriceType = null;
        target.lyOliPriceType = null;
        target.mTvOliNum = null;
        target.mTvPrompt = null;
        target.mRecycler = null;

        // The base fields are released last, after this subclass's own fields.
        super.unbind();
    }
}
