/*
 * Screen where an approver picks the actual handling type for a vehicle case, writes a comment and
 * completes the workflow task. initEventAndData reads taskId, approvalStatus and an optional
 * CarHandleBean from the launching intent and pre-fills the labels. Clicks on the handle-type
 * field or the submit button pass through SingleClickAspect before reaching onclick_aroundBody0.
 * The handle-type field loads the dictionary list once through the presenter and then shows it in
 * a selection dialog that sets applyType. Submit validates the inputs, builds the request map and
 * calls taskComplete, whose success returns RESULT_OK and closes the screen.
 */
package cn.weldarex.busmanager.ui.task.operation.handle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OperaCarHandleActivity extends BaseActivity<OperaCarHandlePresenter> implements OperaCarHandleContract.View {
    /**
     * Static description of the onclick execution point, filled once in ajc$preClinit and used for
     * every join point built in onclick.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_apply_type)
    UITDLabelView mTvApplyType;
    @BindView(R.id.et_handle_type)
    UITDLabelView mTvHandleType;
    @BindView(R.id.et_opera_prompt)
    UITDInputEditView mEtPrompt;
    /**
     * Cached entries for the handling-type picker; it stays empty until the first successful
     * dropDown, and while it is empty a click on the field triggers the fetch.
     */
    private List<DictionBean> mApplyTypeDate = new ArrayList<>();
    private String approvalStatus;
    private String taskId;
    /**
     * Code of the chosen actual handling type, taken either from the bean's preset value or from
     * the dialog, and sent as formActualHandlerType.
     */
    private String applyType;

    private HashMap variables;
    private CarHandleBean bean;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OperaCarHandleActivity.java", OperaCarHandleActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick",
                        "cn.weldarex.busmanager.ui.task.operation.handle.OperaCarHandleActivity", "android.view.View", "v", "",
                        "void"), 76);
    }

    @Override
    public OperaCarHandlePresenter getPresenter() {
        return new OperaCarHandlePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        variables = (HashMap) getIntent().getSerializableExtra("variables");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        taskId = getIntent().getStringExtra("taskId");

        bean = (CarHandleBean) getIntent().getSerializableExtra("bean");

        // Without a bean both labels stay empty, so submit is blocked until a handling type is
        // picked; when the bean already has an actual type, its code goes into applyType so
        // submitting without opening the picker still sends it.
        if (bean != null) {
            mTvApplyType.setText(bean.getApplyHandlerTypeName(), false);
            if (bean.getActualHandlerTypeName() != null) {
                applyType = bean.getActualHandlerType();
                mTvHandleType.setText(bean.getActualHandlerTypeName());
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_handle_car;
    }

    /**
     * Click body run by the aspect through the closure; it is static and receives the activity
     * explicitly, so every field access goes through activity.
     */
    static final void onclick_aroundBody0(OperaCarHandleActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.et_handle_type:
                if (activity.mApplyTypeDate.isEmpty()) {
                    activity.mPresenter.dropDown(activity.mContext);
                } else {
                    // Passing null makes dropDownSuccess reuse the cached list, so only the first
                    // click on the field costs a request.
                    activity.dropDownSuccess(null);
                }
                break;
            case R.id.btn_submit:
                // Validation message, left empty when both checks pass; the handling type is
                // checked before the comment, so only the first missing input is reported.
                String quiver = "";
                if (activity.mTvHandleType.isEmpty()) {
                    quiver = "请选择实际处置类型";
                } else if (activity.mEtPrompt.isEmpty()) {
                    quiver = "请填写审批意见";

                }

                if (TextUtils.isEmpty(quiver)) {
                    Map map = new HashMap<>();
                    map.put("taskId", activity.taskId);
                    map.put("comment", activity.mEtPrompt.getText());
                    map.put("approvalStatus", activity.approvalStatus);

                    activity.variables = new HashMap<>();
                    activity.variables.put("formActualHandlerType", activity.applyType);

                    // Handling code 1 also sets carHandleType to 1; other codes send only
                    // formActualHandlerType. For example applyType "1" yields variables
                    // {formActualHandlerType=1, carHandleType=1}.
                    if ("1".equals(activity.applyType)) {
                        activity.variables.put("carHandleType", "1");
                    }

                    if (!activity.variables.isEmpty()) {
                        map.put("variables", activity.variables);
                    }

                    activity.mPresenter.taskComplete(activity.mContext, map);
                } else {
                    activity.showError(quiver);
                }
                break;
        }
    }

    // Runs the click handler through SingleClickAspect
    @OnClick({R.id.et_handle_type, R.id.btn_submit})
    void onclick(View v) {
        try {
            // Builds the join point with this as both caller and target and v as the only
            // argument, then gives the aspect a closure holding the same three values; the aspect
            // decides whether the body runs.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            aspect.aroundJoinPoint(new OperaCarHandleActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ lets the caught Throwable escape unchanged, so onclick needs no throws
            // clause.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void taskCompleteSuccess() {
        //Completed
        showError("审批完成 ✅");
        // RESULT_OK is set before closing so the launching screen can tell the task was completed.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void dropDownSuccess(List<DictionBean> data) {
        // null means reuse the cached list; a non-null list from the presenter replaces the cache.
        if (data != null) {
            mApplyTypeDate = data;
        }

        new MaterialDialog.Builder(this)
                .items(mApplyTypeDate)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // position indexes mApplyTypeDate, the same list given to the dialog, so the
                    // stored code and the shown label come from one entry.
                    applyType = mApplyTypeDate.get(position).getCode();
                    mTvHandleType.setText(mApplyTypeDate.get(position).getValue());
                })
                .build()
                .show();
    }

    /**
     * The cast to the type variable T is erased at runtime, so the original Throwable is thrown
     * without a wrapper; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
