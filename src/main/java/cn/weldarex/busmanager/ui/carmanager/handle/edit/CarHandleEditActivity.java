/*
 * Drives a car disposal form through three stages: an optional load by id, a save, and a confirm
 * dialog that starts approval with the saved id. The save adds when there is no id and updates
 * when there is one. Disposal types are fetched on the first tap and cached in mTypes. The car
 * list is filled by a chooser screen whose answer comes back through onActivityResult under
 * request code 273. isRefresh records that a save succeeded, so the caller receives RESULT_OK on
 * back. A loaded detail decides whether the form is editable and, when it has an instance id,
 * triggers a second query for the approval trail.
 */
package cn.weldarex.busmanager.ui.carmanager.handle.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarHandleBean;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.ui.carmanager.car.choose.CarChooseListActivity;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A car disposal request: the disposal type, the reason, the cars and a remark; saved, then
 * submitted for approval. With an "id" it loads the request, editable only when "isUpdate" (a
 * draft); a submitted one shows its approval trail.
 */
public class CarHandleEditActivity extends BaseActivity<CarHandleEditPresenter> implements CarHandleEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_apply_type)
    UITDLabelView mTvApplyType;
    @BindView(R.id.tv_reason)
    UITDInputEditView mTvReason;
    @BindView(R.id.tv_add_use_car)
    TextView mTvAddCar;
    @BindView(R.id.rv_use_car_list)
    RecyclerView mRecycler;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.rv_instance_list)
    RecyclerView mRvInstance;

    /**
     * Holds the chosen cars. Its data set is what goes to the chooser and also what is submitted
     * under "cars".
     */
    private HandleCarManagerAdapter carAdapter;
    /**
     * Disposal types, cached after the first successful dropdown query so later taps reuse them.
     */
    private List<DictionBean> mTypes;
    /**
     * Code of the chosen type: the label shows the type's value, while this code is what gets
     * submitted.
     */
    private String applyType;
    /**
     * Request id, taken from the intent or set by the first save. Once it is set, a second save
     * updates instead of adding.
     */
    private String id;
    /**
     * Set once a save succeeds; read in onBackPressed.
     */
    private boolean isRefresh;

    @Override
    public int getLayout() {
        return R.layout.activity_car_handle_edit;
    }

    @Override
    public CarHandleEditPresenter getPresenter() {
        return new CarHandleEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        carAdapter = new HandleCarManagerAdapter(mContext);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(carAdapter);
        id = getIntent().getStringExtra("id");
        if (id != null) {
            mPresenter.queryDetail(mContext, id);
        }
    }

    @OnClick({R.id.tv_apply_type, R.id.tv_add_use_car, R.id.btn_submit})
    void onClick(View view) {
        if (view.getId() == R.id.tv_apply_type) {
            // The first tap fetches the types. Later taps pass null, which keeps the cache and
            // shows the dialog again.
            if (mTypes == null) {
                mPresenter.dropDown(mContext);
            } else {
                dropDownSuccess(null);
            }
        } else if (view.getId() == R.id.tv_add_use_car) {
            // The current cars go along so the chooser can start from them; its answer returns
            // under 273.
            ActivityUtility.switchTo(this, CarChooseListActivity.class, new Params("param_bean", (Serializable) carAdapter.getDataSet()), 273);
        } else if (mTvApplyType.isEmpty()) {
            showError("请选择处置类型");
        } else if (mTvReason.isEmpty()) {
            showError("请填写处置原因");
        } else if (carAdapter.getDataSet().isEmpty()) {
            showError("请选择处置车辆");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("applyHandlerType", applyType);
            params.put("reason", mTvReason.getText());
            params.put("remark", mTvPrompt.getText());
            // The car beans themselves are put under "cars", which is why params is a Map of
            // String to Object.
            params.put("cars", carAdapter.getDataSet());
            if (id != null) {
                params.put("id", id);
            }
            mPresenter.submit(mContext, params, id != null);
        }
    }

    @Override
    public void dropDownSuccess(List<DictionBean> list) {
        if (list != null) {
            mTypes = list;
        }
        new MaterialDialog.Builder(this).title("处置类型").items(mTypes)
                .itemsCallback((dialog, itemView, position, text) -> {
                    applyType = mTypes.get(position).getCode();
                    mTvApplyType.setText(mTypes.get(position).getValue());
                }).build().show();
    }

    @Override
    public void submitSuccess(String data) {
        isRefresh = true;
        // A null result keeps the current id, so the confirm step still submits the id that came
        // with the intent.
        if (data != null) {
            id = data;
        }
        // Choosing 去修改 leaves the form open with the data saved. A later save then goes to update,
        // because id is now set.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("数据保存成功，是否立即提交?")
                .canceledOnTouchOutside(false)
                .negativeText("去修改")
                .positiveText("提交")
                .onPositive((dialog, which) -> mPresenter.sureSubmit(mContext, id))
                .build()
                .show();
    }

    @Override
    public void sureSubmitSuccess() {
        showError("申请成功 ✅");
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Only after a save does the caller get RESULT_OK, so it can tell a saved change from a
        // plain back.
        if (isRefresh) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void queryDetailSuccess(CarHandleBean bean) {
        // A missing flag defaults to true, so opening by id without isUpdate still allows editing.
        boolean isUpdate = getIntent().getBooleanExtra("isUpdate", true);
        applyType = bean.getApplyHandlerType();
        // The flag goes to each field's setText along with the text. The add-car text, the submit
        // button and the row delete follow the same flag.
        mTvApplyType.setText(bean.getApplyHandlerTypeName(), isUpdate);
        mTvReason.setText(bean.getReason(), isUpdate);
        mTvPrompt.setText(bean.getRemark(), isUpdate);
        mTvAddCar.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        carAdapter.setDelete(isUpdate);
        carAdapter.update(bean.getCars());
        carAdapter.postChange();
        // A blank instance id skips the trail query, so lyInstance keeps whatever visibility the
        // layout gives it.
        if (!TextUtils.isEmpty(bean.getInstanceId())) {
            mPresenter.queryInstance(mContext, bean.getInstanceId());
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> list) {
        // A new adapter is created on each call, replacing any earlier trail.
        TaskInstanceAdapter adapter = new TaskInstanceAdapter(mContext, null);
        mRvInstance.setLayoutManager(new LinearLayoutManager(this));
        mRvInstance.setAdapter(adapter);
        adapter.update(list);
        adapter.postChange();
        lyInstance.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer to the chooser request replaces the cars. Cancelling keeps the current
        // list.
        if (resultCode == RESULT_OK && requestCode == 273) {
            // The chosen list from the userManagerBeanList extra replaces the adapter's data as a
            // whole.
            carAdapter.update((List<CarManagerBean>) data.getSerializableExtra("userManagerBeanList"));
            carAdapter.postChange();
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
