/*
 * Lets the user pick a car and submit a no-task inspection request for it. Tapping the car-number
 * label opens CarManagerListActivity for a result, and onActivityResult stores the returned
 * CarManagerBean and fills the number and color labels. Tapping submit posts the car's id and
 * license fields through the presenter, which answers with submitSuccess or showError. Every click
 * goes through SingleClickAspect before the switch in onClickAroundBody runs.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.inspection.add;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Description: 车检申请（无任务）
 */
public class NoTaskInspectionAddActivity extends BaseActivity<NoTaskInspectionAddPresenter> implements NoTaskInspectionAddContract.View {
    // Join point of onClick, advised by SingleClickAspect
    private static JoinPoint.StaticPart onClickJoinPoint;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;

    /**
     * Set only in onActivityResult, so it stays null until a car is picked; the submit branch
     * reads it.
     */
    private CarManagerBean carBean;

    static {
        // Builds the static join-point description once at class load, so each click only has to
        // create its JoinPoint from it.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NoTaskInspectionAddActivity.java", NoTaskInspectionAddActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick",
                        "cn.weldarex.busmanager.ui.dispatch.notask.inspection.add.NoTaskInspectionAddActivity", "android.view.View",
                        "v", "", "void"), 51);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_car_inspection_add;
    }

    @Override
    public void initEventAndData(Bundle savedInstance) {
        initToolbar(mToolbar);
    }

    static final void onClickAroundBody(NoTaskInspectionAddActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.tv_car_number:
                Params params = new Params("isChoose", true);
                params.put("url", HttpApi.CAR_LIST_CMP_MY);
                params.put("status", "2");
                // The request code 0x00000112 must match the case in onActivityResult, or the
                // chosen car is dropped. isChoose, url and status "2" travel as extras to the list
                // screen.
                ActivityUtility.switchTo(activity, CarManagerListActivity.class, params, 0x00000112);
                break;
            case R.id.btn_submit:
                String notice = "";
                // The label is filled only together with carBean, so a non-empty label means
                // carBean is set when the map below is built.
                if (activity.mTvCarNumber.isEmpty()) {
                    notice = "请选择车辆";
                }
                if (notice.isEmpty()) {
                    Map<String, Object> params1 = new HashMap<>();
                    params1.put("carId", activity.carBean.getId());
                    params1.put("licenseNumber", activity.carBean.getLicenseNumber());
                    params1.put("licenseColor", activity.carBean.getLicenseColor());
                    params1.put("licenseColorName", activity.carBean.getLicenseColorName());
                    activity.mPresenter.submit(activity.mContext, params1);
                } else {
                    // Validation failures go through the same toast as server errors, with a cross
                    // mark appended.
                    activity.showError(notice + "❌");
                }
                break;
        }
    }

    @OnClick({R.id.tv_car_number, R.id.btn_submit})
    void onClick(View view) {
        try {
            // Wraps the click in a join point and hands a closure to SingleClickAspect; the switch
            // body runs only if the aspect proceeds the closure.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new NoTaskInspectionAddActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // The generic type of rethrow is inferred as RuntimeException here, so checked
            // throwables from the aspect pass through unchanged, and the throw keyword tells the
            // compiler the method ends at this line.
            throw rethrow(throwable);
        }
    }

    @Override
    public NoTaskInspectionAddPresenter getPresenter() {
        return new NoTaskInspectionAddPresenter(this);
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        // RESULT_OK is set before going back so the calling screen's onActivityResult sees a
        // successful submit.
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
        // A cancelled or failed pick returns early and keeps any car chosen earlier.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 0x00000112:
                // The picked car arrives as a Serializable extra under the key "carBean".
                carBean = (CarManagerBean) data.getSerializableExtra("carBean");
                mTvCarNumber.setText(carBean.getLicenseNumber());
                mTvCarColor.setText(carBean.getLicenseColorName());
                break;
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
