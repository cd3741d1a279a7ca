/*
 * Lets the user pick a car and submit a car-wash record that is not tied to a task. Picking
 * happens on the car list screen, and the chosen bean comes back through onActivityResult, which
 * fills two labels and keeps the bean for submit. Both clicks reach onClick, which packs the
 * activity, the view and a join point into a closure and hands it to SingleClickAspect's
 * aroundJoinPoint; the closure calls handleOnClick. On success the presenter calls submitSuccess,
 * which shows a toast, sets RESULT_OK and leaves the screen.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.wash.add;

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

public class NoTaskWashAddActivity extends BaseActivity<NoTaskWashAddPresenter> implements NoTaskWashAddContract.View {

    /**
     * Describes the execution of onClick and is built once in the static initializer; each click's
     * JoinPoint is made from it.
     */
    private static JoinPoint.StaticPart onClickPoint;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;

    /**
     * Set only in onActivityResult; submit treats a non-empty car number label as the sign that
     * this bean was filled.
     */
    private CarManagerBean carBean;

    static {
        // Must run before any click, because onClick reads onClickPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NoTaskWashAddActivity.java", NoTaskWashAddActivity.class);
        onClickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick",
                        "cn.weldarex.busmanager.ui.dispatch.notask.wash.add.NoTaskWashAddActivity", "android.view.View", "v", "",
                        "void"), 52);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_car_wash_add;
    }

    /**
     * Holds the real click logic; it is static so the closure can call it with the activity taken
     * from its state array.
     */
    static final void handleOnClick(NoTaskWashAddActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // An empty message means the check passed; any other text is shown as the error
                // toast.
                String msg = activity.mTvCarNumber.isEmpty() ? "请选择车辆" : "";
                if (msg.isEmpty()) {
                    Map params = new HashMap<>();
                    params.put("carId", activity.carBean.getId());
                    params.put("licenseNumber", activity.carBean.getLicenseNumber());
                    params.put("licenseColor", activity.carBean.getLicenseColor());
                    params.put("licenseColorName", activity.carBean.getLicenseColorName());
                    activity.mPresenter.submit(activity.mContext, params);
                } else {
                    activity.showError(msg + "❌");
                }
                break;
            case R.id.tv_car_number:
                // Opens the car list in choose mode; the chosen car returns under the same request
                // code 0x112 that onActivityResult tests.
                Params params = new Params("isChoose", true);
                params.put("url", HttpApi.CAR_LIST_CMP_MY);
                params.put("status", "2");
                ActivityUtility.switchTo(activity, CarManagerListActivity.class, params, 0x112);
                break;
        }
    }

    @OnClick({R.id.btn_submit, R.id.tv_car_number})
    void onClick(View view) {
        // The click handler runs through SingleClickAspect via an around closure
        try {
            JoinPoint point = Factory.makeJP(onClickPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The order activity, view, point must match the casts in OnClickClosure.run, or run
            // fails with a ClassCastException.
            Object[] state = {this, view, point};
            aspect.aroundJoinPoint(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Rethrows whatever the aspect throws, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns early and keeps any earlier selection and its labels.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 0x112) {
            // 选择车辆
            carBean = (CarManagerBean) data.getSerializableExtra("carBean");
            mTvCarNumber.setText(carBean.getLicenseNumber());
            mTvCarColor.setText(carBean.getLicenseColorName());
        }
    }

    @Override
    public NoTaskWashAddPresenter getPresenter() {
        return new NoTaskWashAddPresenter(this);
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        // The result is set before onBackPressed so the calling screen receives RESULT_OK.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(thrown).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
