/*
 * Binds the repair-detail screen's views into the activity's fields and wires the check-user phone
 * row's click back to the activity, then undoes all of it on unbind. The constructor calls the
 * superclass first, so the shared task fields are bound before these ones. Each view is looked up
 * by id under the source view and cast to the widget type that the field declares. The phone row
 * is also kept locally so that unbind can detach its listener. unbind may run only once, and it
 * clears this class's fields before the base class clears its own.
 */
package cn.weldarex.busmanager.ui.task.repair;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity_ViewBinding;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskCarRepairDetailActivity_ViewBinding extends BaseTaskActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private TaskCarRepairDetailActivity target;

    /**
     * The phone row is held apart from the target's field so its listener can still be removed
     * after the target's field is nulled.
     */
    private View mCheckUserPhoneView;

    public TaskCarRepairDetailActivity_ViewBinding(TaskCarRepairDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set, or the required-view lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public TaskCarRepairDetailActivity_ViewBinding(TaskCarRepairDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mTvCar = Utils.findRequiredViewAsType(source, R.id.et_car, "field 'mTvCar'", UITDLabelView.class);
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'mTvCompany'", UITDInputEditView.class);
        target.mTvPrompt = Utils.findRequiredViewAsType(source, R.id.et_dispatch_prompt, "field 'mTvPrompt'", UITDInputEditView.class);
        target.lyRepair = Utils.findRequiredViewAsType(source, R.id.ly_repair_detail, "field 'lyRepair'", LinearLayout.class);
        target.mTvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'mTvQuestion'", UITDInputEditView.class);
        target.mTvProgramme = Utils.findRequiredViewAsType(source, R.id.tv_programme, "field 'mTvProgramme'", UITDInputEditView.class);
        target.mTvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'mTvFactory'", UITDLabelView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", UITDEditView.class);
        target.mPlanRvList = Utils.findRequiredViewAsType(source, R.id.id_plan_recycler, "field 'mPlanRvList'", RecyclerView.class);
        target.mTvCheckUserName = Utils.findRequiredViewAsType(source, R.id.et_check_user_name, "field 'mTvCheckUserName'", UITDLabelView.class);
        // One lookup serves both the field and the click handler, which is why the error
        // description names both.
        View view = Utils.findRequiredView(source, R.id.et_check_user_phone, "field 'mTvCheckUserPhone' and method 'onClick'");
        target.mTvCheckUserPhone = Utils.castView(view, R.id.et_check_user_phone, "field 'mTvCheckUserPhone'", UITDLabelView.class);
        mCheckUserPhoneView = view;
        // The debouncing listener ignores a second tap that arrives before the first has been
        // handled, so onClick does not fire twice from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();}
        });
    }

    @Override
    public void unbind() {
        TaskCarRepairDetailActivity target = this.target;
        // Guard against double unbind, since after the first call the fields below would be
        // cleared twice and super.unbind would run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCar = null;
        target.mTvCompany = null;
        target.mTvPrompt = null;
        target.lyRepair = null;
        target.mTvQuestion = null;
        target.mTvProgramme = null;
        target.mTvFactory = null;
        target.mTvPrice = null;
        target.mPlanRvList = null;
        target.mTvCheckUserName = null;
        target.mTvCheckUserPhone = null;

        // Detaching the listener drops the anonymous class's reference to the activity, so the
        // view no longer calls back into a torn-down screen.
        mCheckUserPhoneView.setOnClickListener(null);
        mCheckUserPhoneView = null;

        // The base bindings are released last, mirroring the constructor, which bound them first.
        super.unbind();
    }
}
