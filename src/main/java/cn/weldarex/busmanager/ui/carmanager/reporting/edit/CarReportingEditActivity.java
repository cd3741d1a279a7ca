/*
 * Provides the form for creating or editing a car reporting entry: a start date, an end date, a
 * reason and a list of cars. The intent extras "isEdit" and "param_bean" choose between an empty
 * new form, an editable existing entry and a read-only one. Clicks go through SingleClickAspect's
 * around advice before onClickBody handles them. Cars are picked in CarChooseListActivity and come
 * back through onActivityResult. submit validates the form, builds the request map and lets the
 * user choose a draft save or a direct submit, and the presenter posts it and calls submitSuccess
 * or showError.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.CarReportBean;
import cn.weldarex.busmanager.bean.CarReportingBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.choose.CarChooseListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CarReportingEditActivity extends BaseActivity<CarReportingEditPresenter> implements CarReportingEditContract.View {

    /**
     * Describes the OnClick execution for the aspect. It is filled once by the static initializer,
     * so it is set before any click can reach OnClick.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_s_time)
    UITDLabelView mTvSTime;
    @BindView(R.id.tv_e_time)
    UITDLabelView mTvETime;
    @BindView(R.id.tv_reason)
    UITDInputEditView mTvReason;
    @BindView(R.id.tv_select_car)
    TextView btnSelectCar;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recycler_car)
    RecyclerView recyclerCar;

    private CarReportingEditAdapter mAdapter;
    /**
     * Chooses the endpoint and whether submit sends the entry "id" or the serialized car list.
     */
    private boolean isEdit;
    /**
     * Stays null when the screen opens for a new entry, and then the form starts empty and every
     * control stays active.
     */
    private CarReportingBean mCarReportingBean;

    static {
        initJoinPoints();
    }

    /**
     * 生成 OnClick 方法的切入点描述
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("CarReportingEditActivity.java", CarReportingEditActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "OnClick",
                        "cn.weldarex.busmanager.ui.carmanager.reporting.edit.CarReportingEditActivity", "android.view.View", "v",
                        "", "void"), 112);
    }

    @Override
    public CarReportingEditPresenter getPresenter() {
        return new CarReportingEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // The entry to show or edit, passed in by the caller. When it is missing, the form is left
        // blank.
        mCarReportingBean = (CarReportingBean) getIntent().getSerializableExtra("param_bean");
        mAdapter = new CarReportingEditAdapter(mContext);
        recyclerCar.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerCar.setAdapter(mAdapter);
        if (mCarReportingBean != null) {
            initInfo(isEdit);
        }
    }


    /**
     * 初始化报备信息
     */
    private void initInfo(boolean isEdit) {
        // The boolean passed with each value is the isEdit flag, so the same call fills the fields
        // for both the editable and the read-only case.
        mTvSTime.setText(mCarReportingBean.getApplyStartDate(), isEdit);
        mTvETime.setText(mCarReportingBean.getApplyEndDate(), isEdit);
        mTvReason.setText(mCarReportingBean.getReason(), isEdit);
        // Only the license number and colour name are copied into a single list row. This partial
        // row never reaches the carsStr branch of submit, because that branch needs isEdit to be
        // false, and then the submit button is disabled.
        CarManagerBean carManagerBean = new CarManagerBean();
        carManagerBean.setLicenseNumber(mCarReportingBean.getLicenseNumber());
        carManagerBean.setLicenseColorName(mCarReportingBean.getLicenseColorName());
        List<CarManagerBean> carManagerBeanList = new ArrayList<>();
        carManagerBeanList.add(carManagerBean);
        // Hides the per-row delete action. The adapter reads this flag at bind time, so it must be
        // set before update and postChange redraw the list.
        mAdapter.setDelete(false);
        mAdapter.update(carManagerBeanList);
        mAdapter.postChange();
        // Hides car selection so the car list of an existing entry cannot change; an edit submits
        // only dates, reason and id.
        btnSelectCar.setVisibility(View.GONE);
        // When isEdit is false the button is disabled and shows the "already submitted" label,
        // which makes the screen read-only.
        btnSubmit.setEnabled(isEdit);
        btnSubmit.setText(isEdit ? "提交" : "已提交");
    }

    @OnClick({R.id.tv_s_time, R.id.tv_e_time, R.id.tv_select_car, R.id.btn_submit})
    void OnClick(View view) {
        // 点击交由 SingleClickAspect 环绕执行，实际处理在 onClickBody
        try {
            // Records this activity as both this and target, with the clicked view as the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order activity, view, join point must match the casts in OnClickClosure.run.
            Object[] state = {this, view, joinPoint};
            // The aspect decides whether the click proceeds. Only if it proceeds does the closure
            // call onClickBody.
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, so the closure can call it with the activity passed in explicitly. The joinPoint
     * argument is not read here.
     */
    static final void onClickBody(CarReportingEditActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.tv_s_time:
                // The current label text is passed as the picker's starting value.
                ActivityUtility.chooseTime(activity, date -> {
                    // A chosen date that lies before today, which gives a positive day count to
                    // today, is rejected and the start label is left unchanged.
                    if (DateUtils.daysBetween(date, DateUtils.getToday("yyyy-MM-dd")) > 0) {
                        activity.showError("不能报备今天之前的日期");
                        return;
                    }
                    // If no end date is set, any date from today on is accepted. Otherwise the
                    // start must not be after the end, and because the check is >= 0 the same day
                    // for both is allowed.
                    if (activity.mTvETime.isEmpty()) {
                        activity.mTvSTime.setText(date);
                    } else if (DateUtils.daysBetween(date, activity.mTvETime.getText()) >= 0) {
                        activity.mTvSTime.setText(date);
                    } else
                        activity.showError("开始日期不能大于结束日期");
                }, activity.mTvSTime.getText());
                break;
            case R.id.tv_e_time:
                ActivityUtility.chooseTime(activity, date -> {
                    // The end date gets no check against today. It is only ordered against the
                    // start when a start exists, and equal dates pass.
                    if (activity.mTvSTime.isEmpty()) {
                        activity.mTvETime.setText(date);
                    } else if (DateUtils.daysBetween(activity.mTvSTime.getText(), date) >= 0) {
                        activity.mTvETime.setText(date);
                    } else
                        activity.showError("结束日期不能小于开始日期");
                }, activity.mTvETime.getText());
                break;
            case R.id.tv_select_car:
                // Opens the car chooser filtered with status "2" and passes the current selection
                // as param_bean. Request code 273 must match the case in onActivityResult.
                Params params = new Params("url", HttpApi.CAR_LIST);
                params.put("status", "2");
                params.put("param_bean", (Serializable) activity.mAdapter.getDataSet());
                ActivityUtility.switchTo(activity, CarChooseListActivity.class, params, 273);
                break;
            case R.id.btn_submit:
                activity.submit();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        // The first failing check sets the message, so only one error shows at a time. An empty
        // msg means every field and at least one car are present.
        String msg = "";
        if (mTvSTime.isEmpty()) {
            msg = "请选择起始日期";
        } else if (mTvETime.isEmpty()) {
            msg = "请选择截止日期";
        } else if (mTvReason.isEmpty()) {
            msg = "请填写报备原因";
        } else if (mAdapter.getDataSet().isEmpty()) {
            msg = "请选择车辆";
        }
        if (TextUtils.isEmpty(msg)) {
            Map<String, Object> params = new HashMap<>();
            params.put("applyStartDate", mTvSTime.getText());
            params.put("applyEndDate", mTvETime.getText());
            params.put("reason", mTvReason.getText());
            // An edit sends only the id with the dates and reason, so the car list is not sent
            // again.
            if (isEdit) {
                params.put("id", mCarReportingBean.getId());
            } else {
                List<CarReportBean> carReportBeanList = new ArrayList<>();
                // Copies each chosen car's license, colour, id and area, town, unit and department
                // codes and names into the request bean.
                for (CarManagerBean bean : mAdapter.getDataSet()) {
                    CarReportBean carReportBean = new CarReportBean();
                    carReportBean.setLicenseNumber(bean.getLicenseNumber());
                    carReportBean.setLicenseColor(bean.getLicenseColor());
                    carReportBean.setLicenseColorName(bean.getLicenseColorName());
                    carReportBean.setCarId(bean.getId());
                    carReportBean.setCarAreaCode(bean.getInAreaCode());
                    carReportBean.setCarAreaCodeName(bean.getInAreaCodeName());
                    carReportBean.setCarTownCode(bean.getInTownCode());
                    carReportBean.setCarTownCodeName(bean.getInTownCodeName());
                    carReportBean.setCarUnitCode(bean.getInUnitId());
                    carReportBean.setCarUnitCodeName(bean.getInUnitIdName());
                    carReportBean.setCarDeptCode(bean.getInDeptId());
                    carReportBean.setCarDeptCodeName(bean.getInDeptIdName());
                    carReportBean.setFrameNumber(bean.getFrameNumber());
                    carReportBeanList.add(carReportBean);
                }
                Gson gson = new Gson();
                String json = gson.toJson(carReportBeanList);
                // Removes the outer brackets of the JSON array, so two cars become "{...},{...}"
                // and one car becomes "{...}". The list is never empty here because validation
                // requires a car.
                params.put("carsStr", json.substring(1, json.length() - 1));
            }
            // The neutral button saves with status 1, which can still be changed and deleted, and
            // the positive button submits with status 2. Closing the dialog any other way sends
            // nothing.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext)
                    .title("温馨提醒")
                    .content("如果确认信息填写完整无误，可以点击直接提交按钮，直接提交后数据将无法修改和删除，点击新增按钮后可以修改和删除，但新增成功后需要在列表点击提交才会生效")
                    .neutralText("先新增")
                    .positiveText("直接提交")
                    .onNeutral((dialog, which) -> onSubmit(1, params, isEdit))
                    .onPositive((dialog, which) -> onSubmit(2, params, isEdit));
            MaterialDialog dialog = builder.build();
            dialog.show();
        } else {
            showError(msg);
        }
    }

    /**
     * 判断提交的是草稿还是直接提交
     *
     * @param status 1先新增 2直接提交
     * @param params 请求参数
     * @param isEdit 新增还是修改
     */
    private void onSubmit(int status, Map<String, Object> params, boolean isEdit) {
        // Adds the status to the shared map that submit built, so it is the last key set before
        // the request.
        params.put("status", status);
        mPresenter.submit(mContext, params, isEdit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser leaves the current car list untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 273:
                    // The chooser's result replaces the whole list, not adds to it. That is why
                    // the current selection is passed in as param_bean.
                    List<CarManagerBean> beanList = (List<CarManagerBean>) data.getSerializableExtra("userManagerBeanList");
                    mAdapter.update(beanList);
                    mAdapter.postChange();
                    break;
            }
        }
    }

    @Override
    public void submitSuccess() {
        // The success toast goes through showError, which only shows a short toast.
        showError("数据提交成功");
        // RESULT_OK tells the caller the data changed before the screen closes.
        setResult(Activity.RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_reporting_edit;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
