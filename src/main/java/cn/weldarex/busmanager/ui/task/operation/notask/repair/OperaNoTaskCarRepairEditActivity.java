/*
 * Lets the user complete a repair record for the vehicle passed in the intent as a CarRepairBean,
 * by choosing a repair type and a repair factory before posting. Clicks on the type label, the
 * factory label and the submit button enter onclick, which hands them to SingleClickAspect's
 * around advice. That advice decides whether onclick_aroundBody0 runs. The factory is either
 * picked in CarRepairFactoryActivity and returned through onActivityResult, or typed in, depending
 * on repairType. When the presenter reports success, submitSuccess returns RESULT_OK and closes
 * the screen.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.bean.CarRepairFactoryBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.common.repairfactory.CarRepairFactoryActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OperaNoTaskCarRepairEditActivity extends BaseActivity<OperaNoTaskCarRepairEditPresenter> implements OperaNoTaskCarRepairEditContract.View {

    /**
     * Static join point describing onclick. It is built once in the static initializer and fed
     * into every JoinPoint that onclick creates.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_car)
    UITDLabelView mTvCar;
    @BindView(R.id.et_company)
    UITDInputEditView mTvCompany;
    @BindView(R.id.et_dispatch_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.tv_repair_type)
    UITDLabelView mTvRepairType;
    @BindView(R.id.tv_factory_edit)
    UITDEditView mTvFactoryEdit;
    @BindView(R.id.tv_factory)
    UITDLabelView mTvFactory;
    @BindView(R.id.ly_repair_detail)
    LinearLayout lyDetail;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Set from the intent extra in initEventAndData. Its id is sent on submit.
     */
    private CarRepairBean carRepairBean;
    /**
     * Null until CarRepairFactoryActivity returns a factory. It is only read when repairType is 1.
     */
    private CarRepairFactoryBean carFactoryBean;

    /**
     * A value of 1 means the factory is picked from the list and shown in mTvFactory. Any other
     * value means it is typed into mTvFactoryEdit. It starts at 1, so before a type is chosen,
     * submit expects a picked factory.
     */
    private int repairType = 1;//--维修状态

    static {
        // Must run before any call to onclick, because onclick reads ajc$tjp_0.
        ajc$preClinit();
    }

    // 点击切面的静态连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("OperaNoTaskCarRepairEditActivity.java",
                OperaNoTaskCarRepairEditActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onclick",
                        "cn.weldarex.busmanager.ui.task.operation.notask.repair.OperaNoTaskCarRepairEditActivity",
                        "android.view.View", "v", "", "void"), 91);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_car_repair_edit;
    }

    @Override
    public OperaNoTaskCarRepairEditPresenter getPresenter() {
        return new OperaNoTaskCarRepairEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // If the extra is absent, carRepairBean stays null and the labels keep their layout text.
        carRepairBean = (CarRepairBean) getIntent().getSerializableExtra("bean");
        initCarInfo();
    }

    private void initCarInfo(){
        if (carRepairBean != null) {
            mTvCar.setText(carRepairBean.getLicenseNumber(), false);
            mTvCompany.setText(carRepairBean.getCompanyName(), false);
            mTvPrompt.setText(carRepairBean.getProblemDesc(), false);
        }
    }

    /**
     * Holds the real click handling. Because it is static, the activity is passed in explicitly.
     * It branches on the clicked view's id, and any other id does nothing.
     */
    static final void onclick_aroundBody0(OperaNoTaskCarRepairEditActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.tv_repair_type:
                new MaterialDialog.Builder(activity.mContext)
                        .items(LocalVo.getRepairType())
                        .itemsCallback((dialog, view, which, text) -> {
                            // The list is fetched again and indexed by which, so it must come back
                            // in the order the dialog showed. The chosen item's getDrawableId
                            // value becomes repairType.
                            LocalVo localVo = LocalVo.getRepairType().get(which);
                            activity.repairType = localVo.getDrawableId();
                            activity.mTvRepairType.setText(localVo.getString());
                            // Exactly one factory input is visible. For example, picking an item
                            // whose getDrawableId is 2 hides mTvFactory and shows mTvFactoryEdit;
                            // picking one with 1 does the reverse.
                            activity.mTvFactory.setVisibility(activity.repairType == 1 ? View.VISIBLE : View.GONE);
                            activity.mTvFactoryEdit.setVisibility(activity.repairType == 1 ? View.GONE : View.VISIBLE);
                        }).build().show();
                break;
            case R.id.tv_factory:
                // 273 is the request code that onActivityResult checks. The factory list endpoint
                // is passed under the key url.
                ActivityUtility.switchTo(activity, CarRepairFactoryActivity.class,
                        new Params("url", HttpApi.LOAD_CAR_REPAIR_FACTORY_COM), 273);
                break;
            case R.id.btn_submit:
                // 按维修类型校验维修厂是否已填写
                String error = activity.repairType == 1 ? activity.mTvFactory.isEmpty() ? activity.mTvFactory.getHint() : "" : activity.mTvFactoryEdit.isEmpty() ? activity.mTvFactoryEdit.getHint() : "";
                if (error.isEmpty()){
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", activity.carRepairBean.getId());
                    params.put("repairType", activity.repairType);
                    // Type 1 sends the chosen factory's unit id, and other types send the typed
                    // name under a different key. So exactly one of the two keys is sent.
                    if (activity.repairType == 1) {
                        params.put("plantUnitCode", activity.carFactoryBean.getInUnitId());
                    } else {
                        params.put("plantUnitCodeName", activity.mTvFactoryEdit.getText());
                    }
                    // The call returns at once. The outcome comes back later through submitSuccess
                    // or showError.
                    activity.mPresenter.submit(activity.mContext, params);
                } else {
                    activity.showError(error);
                }

                break;
        }
    }

    // 经 SingleClickAspect 防重复点击后再执行点击逻辑
    @OnClick({R.id.tv_repair_type, R.id.tv_factory, R.id.btn_submit})
    void onclick(View v) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The activity, the view and the join point are stored in the order AjcClosure1.run
            // reads them back.
            Object[] state = {this, v, point};
            // The aspect receives the closure and decides whether to go on into
            // onclick_aroundBody0.
            aspect.aroundJoinPoint(new OperaNoTaskCarRepairEditActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked ones included, is rethrown as is through
            // rethrow$.
            throw rethrow$(thrown);
        }
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        // The result is set before onBackPressed, so it is already in place when the activity
        // finishes.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 273 is handled. A cancelled pick leaves
        // carFactoryBean and the label as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == 273) {
                carFactoryBean = (CarRepairFactoryBean) data.getSerializableExtra("bean");
                if (carFactoryBean != null) {
                    // Filling mTvFactory's text is what lets the empty check in the submit branch
                    // pass.
                    mTvFactory.setText(carFactoryBean.getInUnitIdName());
                }
            }
        }
    }

    /**
     * Casting to the type parameter T lets a checked Throwable escape without being declared or
     * wrapped. The RuntimeException return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
