/*
 * Shows one refuel record passed in as "bean". When its instance status is 20, the user can fill
 * in the payment type, time, cash details, remark and photos and submit them, or end the refuel.
 * initEventAndData works out editable once; field setters, click handling and button visibility
 * all follow it. NoTaskOliEditPresenter loads stored images, the approval trail and the oil-type
 * dictionary, answering through loadImagesSuccess, queryInstanceSuccess and dropDownSuccess.
 * Submit and end both close the screen with RESULT_OK.
 */
package cn.weldarex.busmanager.ui.dispatch.notask.oli.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 无任务加油: a refuel's receipt. While the refuel runs (20) it can be filled in and the refuel
 * ended; otherwise it is shown read-only with its approval trail.
 */
public class NoTaskOliEditActivity extends BaseActivity<NoTaskOliEditPresenter> implements NoTaskOliEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
    @BindView(R.id.tv_oli_price_type)
    UITDLabelView mTvPriceType;
    @BindView(R.id.ly_oli_price_type)
    LinearLayout lyOliPriceType;
    @BindView(R.id.tv_oli_type)
    UITDLabelView mTvOliType;
    @BindView(R.id.tv_oli_num)
    UITDEditView mTvOliNum;
    @BindView(R.id.tv_oli_price)
    UITDEditView mTvOliPrice;
    @BindView(R.id.tv_oli_company)
    UITDEditView mTvOliCompany;
    @BindView(R.id.tv_oli_address)
    UITDEditView mTvOliAddress;
    @BindView(R.id.tv_oli_time)
    UITDLabelView mTvOliTime;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRecycler;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.rv_instance_list)
    RecyclerView mRvInstance;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_end)
    Button btnEnd;

    private CarOliRecordBean oliBean;
    /**
     * Fixed once from the instance status. It decides whether clicks do anything, whether the
     * buttons show, and whether the fields accept edits.
     */
    private boolean editable;
    /**
     * 1 shows the label "油卡". 2 reveals lyOliPriceType and makes the cash fields required and
     * sent. It stays 1 unless the saved record or the payment dialog sets it.
     */
    private int oliPriceType = 1;
    /**
     * Dictionary code of the picked oil type. It is sent as oilType only for type 2, next to the
     * displayed name.
     */
    private String oliType;
    /**
     * Cached oil-type dictionary. While it is empty, a tap fetches it; later taps reuse it.
     */
    private List<DictionBean> mOliTypeDate = new ArrayList<>();
    private CommonImageAdapter mAdapter;
    private TaskInstanceAdapter mInstanceAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_oli_edit;
    }

    @Override
    public NoTaskOliEditPresenter getPresenter() {
        return new NoTaskOliEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        oliBean = (CarOliRecordBean) getIntent().getSerializableExtra("bean");
        // Status 20 is the only editable state; every other status gives the read-only view.
        editable = oliBean.getInstanceStatus() == 20;
        btnSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Ending also needs the caller's "isDetail" extra, which defaults to false. Submitting
        // needs only editable.
        btnEnd.setVisibility(editable && getIntent().getBooleanExtra("isDetail", false) ? View.VISIBLE : View.GONE);

        mAdapter = new CommonImageAdapter(this);
        mAdapter.isDel = editable;
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Position equal to the list size, one past the last image, goes to switchToImg with 9
            // and the current list, but only while isAdded is set. With 2 images, position 2 goes
            // there and positions 0 and 1 open the detail view.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });

        // Car fields are set read-only in every state.
        mTvCarNumber.setText(oliBean.getLicenseNumber(), false);
        mTvCarColor.setText(oliBean.getLicenseColorName(), false);
        // A stored refuelingTime marks the receipt as filled before, so saved values and images
        // are loaded. Otherwise the fields keep their layout defaults and oliPriceType stays 1.
        if (!TextUtils.isEmpty(oliBean.getRefuelingTime())) {
            oliPriceType = oliBean.getOperateType();
            oliType = oliBean.getOilType();
            mTvPriceType.setText(oliPriceType == 1 ? "油卡" : "现金", editable);
            mTvOliType.setText(oliBean.getOilTypeName(), editable);
            mTvOliNum.setText(oliBean.getFuelVolume(), editable);
            mTvOliPrice.setText(oliBean.getAmount(), editable);
            mTvOliCompany.setText(oliBean.getCompany(), editable);
            mTvOliAddress.setText(oliBean.getAddress(), editable);
            mTvOliTime.setText(oliBean.getRefuelingTime(), editable);
            mTvPrompt.setText(oliBean.getRemark(), editable);
            mPresenter.loadImages(mContext, oliBean.getId());
        } else if (!editable) {
            mTvOliTime.setText("", false);
        }
        // Runs after the saved values, so a stored type 2 reveals the cash section at once.
        lyOliPriceType.setVisibility(oliPriceType == 2 ? View.VISIBLE : View.GONE);

        // The trail is fetched only when the record has an instance id. Otherwise mInstanceAdapter
        // stays null and this query, the only trigger of queryInstanceSuccess, never runs.
        if (!TextUtils.isEmpty(oliBean.getInstanceId())) {
            mInstanceAdapter = new TaskInstanceAdapter(mContext, oliBean.getInstanceId());
            mRvInstance.setLayoutManager(new LinearLayoutManager(this));
            mRvInstance.setAdapter(mInstanceAdapter);
            mPresenter.queryInstance(mContext, oliBean.getInstanceId());
        }
    }

    @OnClick({R.id.tv_oli_price_type, R.id.tv_oli_type, R.id.tv_oli_time, R.id.btn_submit, R.id.btn_end})
    void onClick(View v) {
        // A read-only record ignores every tap here, including the buttons, which are hidden
        // anyway.
        if (!editable) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_oli_price_type:
                new MaterialDialog.Builder(this).items(LocalVo.getmOliPriceType()).itemsCallback((dialog, itemView, position, text) -> {
                    // The stored type is the chosen item's getDrawableId, not its position.
                    // Picking an item whose value is 2 opens the cash section.
                    oliPriceType = LocalVo.getmOliPriceType().get(position).getDrawableId();
                    mTvPriceType.setText(LocalVo.getmOliPriceType().get(position).getString());
                    lyOliPriceType.setVisibility(oliPriceType == 2 ? View.VISIBLE : View.GONE);
                }).build().show();
                break;
            case R.id.tv_oli_type:
                // The first tap fetches the list, and the presenter answers with
                // dropDownSuccess(list). Later taps pass null to reopen the dialog from the cache.
                if (mOliTypeDate.isEmpty()) {
                    mPresenter.dropDown(mContext);
                } else {
                    dropDownSuccess(null);
                }
                break;
            case R.id.tv_oli_time:
                // The current time text is passed as the picker's starting value.
                ActivityUtility.chooseTime(this, time -> mTvOliTime.setText(time), mTvOliTime.getText());
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.btn_end:
                // Ending asks for confirmation first and then sends only the record id.
                ActivityUtility.showDialog(mContext, "确认结束无任务加油吗?", (dialog, which) -> mPresenter.end(mContext, oliBean.getId()));
                break;
        }
    }

    /**
     * Checks fields in a fixed order and toasts only the first one missing. Payment type and time
     * are always required. For type 2 it then checks amount, company, address, oil type and
     * volume. If all pass, it builds multipart params with the images and hands them to the
     * presenter.
     */
    private void submit() {
        String tip = "";
        if (mTvPriceType.isEmpty()) {
            tip = "请选择加油方式";
        } else if (mTvOliTime.isEmpty()) {
            tip = "请选择加油时间";
        } else if (oliPriceType == 2) {
            if (mTvOliPrice.isEmpty()) {
                tip = "请填写加油金额";
            } else if (mTvOliCompany.isEmpty()) {
                tip = "请填写加油公司";
            } else if (mTvOliAddress.isEmpty()) {
                tip = "请填写加油地址";
            } else if (mTvOliType.isEmpty()) {
                tip = "请填写加油类型";
            } else if (mTvOliNum.isEmpty()) {
                tip = "请填写加油量";
            }
        }
        // An empty tip means every check passed.
        if (!tip.isEmpty()) {
            showError(tip + "❌");
            return;
        }
        HttpParams params = new HttpParams();
        params.put("id", oliBean.getId());
        params.put("operateType", oliPriceType);
        params.put("refuelingTime", mTvOliTime.getText());
        // For type 1 only id, operateType, time, remark and files are sent.
        if (oliPriceType == 2) {
            params.put("oilType", oliType);
            params.put("oilTypeName", mTvOliType.getText());
            params.put("fuelVolume", mTvOliNum.getText());
            params.put("company", mTvOliCompany.getText());
            params.put("address", mTvOliAddress.getText());
            params.put("amount", mTvOliPrice.getText());
        }
        params.put("remark", mTvPrompt.getText());
        List<File> files = new ArrayList<>();
        // Entries that have a cut path are skipped; the others are uploaded from their compressed
        // path.
        for (LocalMedia media : mAdapter.getDataSet()) {
            if (media.getCutPath() == null) {
                files.add(new File(media.getCompressPath()));
            }
        }
        params.putFileParams("file", files);
        mPresenter.submit(mContext, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code whose result carries a PictureSelector list. update then
        // replaces the adapter's data with that list.
        if (resultCode == RESULT_OK && requestCode == 188) {
            mAdapter.update(PictureSelector.obtainSelectorList(data));
            mAdapter.postChange();
        }
    }

    @Override
    public void dropDownSuccess(List<DictionBean> data) {
        // null means reuse the cache; a non-null list from the presenter replaces it.
        if (data != null) {
            mOliTypeDate = data;
        }
        new MaterialDialog.Builder(this).items(mOliTypeDate).itemsCallback((dialog, itemView, position, text) -> {
            // The code is kept for the request, and the human-readable value is shown.
            oliType = mOliTypeDate.get(position).getCode();
            mTvOliType.setText(mOliTypeDate.get(position).getValue());
        }).build().show();
    }

    @Override
    public void loadImagesSuccess(List<ImageBean> data) {
        // A null list leaves the adapter's images as they were.
        if (data == null) {
            return;
        }
        mAdapter.showServerImages(data);
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> data) {
        // The trail section stays hidden until this reply arrives.
        lyInstance.setVisibility(View.VISIBLE);
        mInstanceAdapter.update(data);
        mInstanceAdapter.postChange();
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void endSuccess() {
        showError("操作成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
