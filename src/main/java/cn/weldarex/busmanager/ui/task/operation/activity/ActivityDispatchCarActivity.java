/*
 * Screen where a dispatcher assigns car and driver pairs to a car-use request and completes the
 * approval task. Intent extras supply the task id, approval status and a UseCarActivityBean whose
 * car-type list sets the expected car count. Pairs are added or edited in CarDriverEditActivity
 * under request code 273 and merged back in onActivityResult, where a pair already in the list by
 * equals is refused with a dialog. Clicks pass through SingleClickAspect into onclickBody, which
 * validates and calls submit; submit hands a map to the presenter, whose success callback closes
 * the screen with RESULT_OK.
 */
package cn.weldarex.busmanager.ui.task.operation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarDriverBean;
import cn.weldarex.busmanager.bean.UseCarActivityBean;
import cn.weldarex.busmanager.bean.UseCarTypeBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.dispatch.activity.edit.CarTypeAdapter;
import cn.weldarex.busmanager.ui.task.operation.activity.cardriver.CarDriverAdapter;
import cn.weldarex.busmanager.ui.task.operation.activity.cardriver.CarDriverEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ActivityDispatchCarActivity extends BaseActivity<ActivityDispatchCarPresenter> implements ActivityDispatchCarContract.View {

    // join point describing onclick, handed to SingleClickAspect
    private static final JoinPoint.StaticPart onclickStaticPart;

    static {
        // Built once when the class loads: the signature records onclick's name, declaring type,
        // one View parameter named v and void return, and every click reuses it.
        Factory factory = new Factory("ActivityDispatchCarActivity.java", ActivityDispatchCarActivity.class);
        onclickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick",
                        "cn.weldarex.busmanager.ui.task.operation.activity.ActivityDispatchCarActivity", "android.view.View", "v",
                        "", "void"), 104);
    }

    /**
     * Read from the intent, then replaced in submit by a new map holding dispatchData and
     * dispatcherId.
     */
    private HashMap variables;
    private String approvalStatus;
    private String taskId;
    private CarTypeAdapter carTypeAdapter;
    private UseCarActivityBean useCarBean;
    private CarDriverAdapter carAdapter;
    /**
     * Total cars requested, summed over the car-type entries in initInfo and compared with the
     * number of chosen pairs on submit; types with 2 and 3 cars give 5.
     */
    private int carNum = 0;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_use_car_list)
    RecyclerView carInfoRecycler;
    @BindView(R.id.rv_use_car_type_list)
    RecyclerView useCarTypeRecycler;
    @BindView(R.id.et_opera_prompt)
    UITDInputEditView mEtPrompt;

    @Override
    public ActivityDispatchCarPresenter getPresenter() {
        return new ActivityDispatchCarPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_activity_disptch_car;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        variables = (HashMap) getIntent().getSerializableExtra("variables");
        approvalStatus = getIntent().getStringExtra("approvalStatus");
        taskId = getIntent().getStringExtra("taskId");
        // initInfo dereferences useCarBean, so the launching screen must supply the useCarBean
        // extra.
        useCarBean = (UseCarActivityBean) getIntent().getSerializableExtra("useCarBean");
        carAdapter = new CarDriverAdapter(this);
        carInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        carInfoRecycler.setAdapter(carAdapter);
        // Tapping a row opens the editor with that pair as userDetail and isEdit true;
        // onActivityResult treats a returned carOld extra as the entry to replace.
        carAdapter.setOnItemClickListener((v,pos)->{
            Params params = new Params("userDetail", carAdapter.getItem(pos));
            params.put("isEdit", true);
            params.put("carUrl", HttpApi.CAR_LIST_MY);
            params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST_MY);
            ActivityUtility.switchTo(this, CarDriverEditActivity.class, params,
                    273);
        });
        initInfo();
    }

    private void initInfo() {
        carTypeAdapter = new CarTypeAdapter(this);
        useCarTypeRecycler.setLayoutManager(new LinearLayoutManager(this));
        carTypeAdapter.setDelete(false);
        // The same list feeds the read-only type list, with delete disabled, and the carNum sum.
        carTypeAdapter.update(useCarBean.getCarTypeLists());
        useCarTypeRecycler.setAdapter(carTypeAdapter);
        // carNum starts at 0 and initInfo runs once from initEventAndData, so after the loop it
        // holds the total.
        for(UseCarTypeBean bean : useCarBean.getCarTypeLists()){
            carNum = carNum + bean.getCarNum();
        }
    }

    @OnClick({R.id.btn_submit, R.id.tv_add_use_car})
    void onclick(View v) {
        // the click is routed through SingleClickAspect before onclickBody runs
        try {
            // Packages this call's target and argument with the static part so the aspect can
            // inspect the click.
            JoinPoint joinPoint = Factory.makeJP(onclickStaticPart, this, this, v);
            // aroundJoinPoint receives the closure, and running that closure is what reaches
            // onclickBody.
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new ActivityDispatchCarActivity$AjcClosure1(new Object[]{this, v, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the advice unchanged without declaring it, so onclick
            // keeps a plain void signature.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static so the closure can call it with the activity passed in; all instance state is reached
     * through activity.
     */
    static void onclickBody(ActivityDispatchCarActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.btn_submit:
                String message = "";
                // Checks run in order and only the first failure is shown: an empty pair list is
                // reported before an empty opinion field.
                if (activity.carAdapter.getDataSet().isEmpty()) {
                    message = "请选择车辆和驾驶员";
                } else if (activity.mEtPrompt.isEmpty()) {
                    message = "请填写审批意见";
                }
                if (TextUtils.isEmpty(message)) {
                    // A count mismatch only warns: the positive button still submits, while the
                    // neutral button has no handler, so nothing is sent. With carNum 5 and 3
                    // pairs, 5 and 3 are filled into the string resource.
                    if (activity.carAdapter.getItemCount() != activity.carNum) {
                        new MaterialDialog.Builder(activity.mContext)
                                .title("温馨提醒")
                                .content(Html.fromHtml(activity.getString(R.string.task_activity_dispatch_car_error, activity.carNum, activity.carAdapter.getItemCount())))
                                .neutralText("去修改")
                                .positiveText("已确认，立即派车")
                                .onPositive((materialDialog, dialogAction) -> activity.submit())
                                .build()
                                .show();
                    } else {
                        activity.submit();
                    }
                } else {
                    activity.showError(message);
                }
                break;
            case R.id.tv_add_use_car: //添加用车信息
                // No userDetail is passed, so a result without carOld takes the append branch in
                // onActivityResult.
                Params params = new Params();
                params.put("carUrl", HttpApi.CAR_LIST_MY);
                params.put("driverUrl", HttpApi.QUERY_DRIVER_LIST_MY);
                ActivityUtility.switchTo(activity, CarDriverEditActivity.class,  params, 273);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) throwable;
    }

    private void submit() {
        Map map = new HashMap();
        map.put("taskId", taskId);
        map.put("comment", mEtPrompt.getText());
        map.put("approvalStatus", approvalStatus);
        variables = new HashMap();
        // The chosen pairs are serialized to JSON with Gson; dispatcherId comes from the stored
        // login id.
        variables.put("dispatchData", new Gson().toJson(carAdapter.getDataSet()));
        variables.put("dispatcherId", CommonUtils.getSpUtilValue("system_user_login_id"));
        if (variables != null) {
            map.put("variables", variables);
        }
        // The outcome arrives later in taskCompleteSuccess or showError via the presenter's
        // listener.
        mPresenter.taskComplete(mContext, map);
    }

    @Override
    public void taskCompleteSuccess() {
        showError("派车完成 ✅");
        // The result is set before leaving so the launching screen receives RESULT_OK.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit leaves the list untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 273) {
            // A non-null carOld means an existing row was edited rather than a new one added.
            CarDriverBean carOld = (CarDriverBean) data.getSerializableExtra("carOld");
            CarDriverBean bean = (CarDriverBean) data.getSerializableExtra("bean");
            if (carOld != null) {
                // The old entry is removed first so an unchanged edit is not flagged as a
                // duplicate of itself; if the new pair collides with another row, the old one goes
                // back at the same index.
                int index = carAdapter.getDataSet().indexOf(carOld);
                carAdapter.remove(index);
                if (carAdapter.getDataSet().contains(bean)) {
                    showError(bean);
                    carAdapter.getDataSet().add(index, carOld);
                } else {
                    carAdapter.getDataSet().add(index, bean);
                }
                carAdapter.postChange();
            } else {
                // A new pair is appended only if no equal pair is already listed.
                if (carAdapter.getDataSet().contains(bean)) {
                    showError(bean);
                } else {
                    carAdapter.getDataSet().add(bean);
                    carAdapter.postChange();
                }
            }
            ActivityUtility.hideKeyboard(this);
        }
    }

    /**
     * Shows the licence number and driver name of the refused pair and asks for another choice.
     */
    private void showError(CarDriverBean bean) {
        new MaterialDialog.Builder(mContext)
                .title("数据重复提醒")
                .content("车牌号: " + bean.getLicenseNumber() + "\n驾驶员名称: " + bean.getDriverName() + "\n车辆或者驾驶员重复，请重新选择 ❗️❗️")
                .positiveText("好的，重新选")
                .build()
                .show();
    }
}
