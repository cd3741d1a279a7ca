/*
 * Connects CarChooseListActivity's views after the base binding. It looks up the select-all box
 * and the search field by id, stores them in the activity, and routes clicks on the search-cancel
 * label to the activity's onClick. unbind reverses this and may be called only once.
 */
package cn.weldarex.busmanager.ui.carmanager.car.choose;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity_ViewBinding;

public class CarChooseListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private CarChooseListActivity target;
    private View viewTextSearchCancel;

    public CarChooseListActivity_ViewBinding(CarChooseListActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CarChooseListActivity_ViewBinding(final CarChooseListActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup fails with an error naming the field if the view is missing or of another
        // type.
        target.mCheckAll = (CheckBox) Utils.findRequiredViewAsType(source, R.id.check_all, "field 'mCheckAll'", CheckBox.class);
        target.search = (EditText) Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'search'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.text_search_cancel, "method 'onClick'");
        this.viewTextSearchCancel = view;
        // DebouncingOnClickListener forwards the click to onClick only through doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarChooseListActivity target = this.target;
        if (target == null) {
            // A second unbind finds target null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCheckAll = null;
        target.search = null;
        // The listener is removed so the view no longer references the activity.
        this.viewTextSearchCancel.setOnClickListener(null);
        this.viewTextSearchCancel = null;
        super.unbind();
    }
}
