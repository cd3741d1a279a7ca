/*
 * Lets a driver create or edit a leave request and then send it for approval. Opened with an "id"
 * extra, the screen loads the record through the presenter and fills the form; without one, the
 * form starts blank. The date pickers keep the start no later than the end and fill in the
 * duration. The type dialog stores the chosen code, and the image grid tracks which server images
 * were removed. Submitting saves the form, reloads the record under the returned id and offers a
 * confirm dialog that calls sureSubmit; success there closes the screen with RESULT_OK.
 */
package cn.weldarex.busmanager.ui.driver.leave.edit;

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

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.DriverLeaveBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter results come back through the View callbacks below, and each one feeds into the form
 * or the next request.
 */
public class DriverLeaveEditActivity extends BaseActivity<DriverLeaveEditPresenter> implements DriverLeaveEditContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_name)
    UITDEditView mEtName;

    @BindView(R.id.et_leave_type)
    UITDLabelView mEtLeaveType;

    @BindView(R.id.et_s_time)
    UITDLabelView mEtSTime;

    @BindView(R.id.et_e_time)
    UITDLabelView mEtETime;

    @BindView(R.id.et_leave_time)
    UITDEditView mEtLeaveTime;

    @BindView(R.id.et_leave_prompt)
    UITDInputEditView mEtPrompt;

    @BindView(R.id.btn_submit)
    Button submit;

    @BindView(R.id.id_recycler)
    RecyclerView mRvList;

    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;

    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRecycler;

    CommonImageAdapter mImgAdapter;

    /**
     * Leave types cached after the first fetch, so later taps reopen the dialog without a new
     * request.
     */
    private List<DictionBean> mLeaveTypeDate = new ArrayList<>();
    /**
     * Code of the chosen type. The label only shows its display value, and this code is what the
     * save sends.
     */
    private String leaveType;
    /**
     * Record id. Null means the form has not been saved yet, so a save creates a record rather
     * than updating one.
     */
    private String id;
    /**
     * Server ids of removed images, each followed by a comma, e.g. "a,b,". The last comma is cut
     * off before sending.
     */
    private String deleteIds;
    /**
     * Set once a save succeeds, so leaving the screen returns RESULT_OK to the caller.
     */
    private boolean isRefresh=false;
    private TaskInstanceAdapter mAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_driver_leave_edit;
    }

    @Override
    public DriverLeaveEditPresenter getPresenter() {
        return new DriverLeaveEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mImgAdapter = new CommonImageAdapter(this);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener((view, position) -> {
            // When isAdded is set, the position equal to the image count is the slot after the
            // last image. That slot opens the picker with a limit of 9 and the current set; any
            // other tap opens the detail view at that position.
            if (mImgAdapter.isAdded) {
                if (position == mImgAdapter.getDataSet().size()) {//添加
                    ActivityUtility.switchToImg(this, 9, mImgAdapter.getDataSet());
                } else {
                    ActivityUtility.switchToImgDetail(this, position, mImgAdapter.getDataSet());
                }
            } else {
                ActivityUtility.switchToImgDetail(this, position, mImgAdapter.getDataSet());
            }
        });
        mImgAdapter.setOnDelete(p -> {
            //记录被删除的已上传图片id
            if (mImgAdapter.getItem(p).getCutPath() != null) {
                deleteIds = (deleteIds == null ? "" : deleteIds) + mImgAdapter.getItem(p).getCutPath() + ",";
            }
        });
        id = getIntent().getStringExtra("id");
        if (id != null) {//id有值，数据回填
            // The loaded detail arrives in queryDetailSuccess, which fills the form.
            mPresenter.queryDetail(mContext, id);
        }

    }

    @SingleClick
    @OnClick({R.id.et_leave_type, R.id.et_s_time, R.id.et_e_time, R.id.btn_submit})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.et_leave_type://请假类型
                // The first tap fetches the list. Later taps pass null to dropDownSuccess, which
                // then reuses the cache.
                if (mLeaveTypeDate.isEmpty()) {
                    mPresenter.dropDown(mContext);
                } else {
                    dropDownSuccess(null);
                }

                break;
            case R.id.et_s_time://开始时间
                ActivityUtility.chooseTime(this, picker -> {
                    if (mEtETime.isEmpty()) {
                        mEtSTime.setText(picker);
                    } else {
                        // The picked start must not come after the chosen end. When daysBetween is
                        // 0 or more, the duration becomes that value plus one, so 0 gives 1 and 3
                        // gives 4. A negative result keeps the old start and shows an error.
                        int checkDay = DateUtils.daysBetween(picker, mEtETime.getText());
                        if (checkDay >= 0) {
                            mEtSTime.setText(picker);
                            mEtLeaveTime.setText(String.valueOf(checkDay + 1));
                        } else {
                            showError("开始日期不能大于结束日期");
                        }
                    }
                }, mEtSTime.getText());
                break;
            case R.id.et_e_time://结束时间
                ActivityUtility.chooseTime(this, picker -> {
                    if (mEtSTime.isEmpty()) {
                        mEtETime.setText(picker);
                    } else {
                        // Same check as for the start, with the picked date as the end and the
                        // current start as the first argument.
                        int checkDay = DateUtils.daysBetween(mEtSTime.getText(), picker);
                        if (checkDay >= 0) {
                            mEtETime.setText(picker);
                            mEtLeaveTime.setText(String.valueOf(checkDay + 1));
                        } else {
                            showError("结束日期不能小于开始日期");
                        }
                    }
                }, mEtETime.getText());
                break;
            case R.id.btn_submit://提交

                String err_msg = "";
                // Checks run in form order, and only the first missing field is reported.
                if (mEtLeaveType.isEmpty()) {
                    err_msg = "请选择请假类型";
                } else if (mEtSTime.isEmpty()) {
                    err_msg = "请选择开始时间";
                } else if (mEtETime.isEmpty()) {
                    err_msg = "请选择结束时间";
                } else if (mEtLeaveTime.isEmpty()) {
                    err_msg = "请填写请假时长";
                } else if (mEtPrompt.isEmpty()) {
                    err_msg = "请填写请假理由";
                }
                if (TextUtils.isEmpty(err_msg)) {
                    HttpParams params = new HttpParams();
                    params.put("startDate", mEtSTime.getText());

                    params.put("endDate", mEtETime.getText());
                    params.put("leaveType", leaveType);
                    params.put("during", mEtLeaveTime.getText());
                    params.put("reason", mEtPrompt.getText());

                    List<File> files = new ArrayList<>();
                    //图片文件
                    if (mImgAdapter.getItemCount() > 0) {
                        List<LocalMedia> dataset = mImgAdapter.getDataSet();
                        for (LocalMedia data : dataset) {
                            // Images with a null cutPath are new local picks and are uploaded from
                            // their compressed file. Server images are left out so they are not
                            // sent again.
                            if (data.getCutPath() == null) {
                                files.add(new File(data.getCompressPath()));
                            }
                        }
                    }
                    params.putFileParams("driverLeave", files);

                    // Only an update sends the id and the removed image ids; substring drops the
                    // trailing comma from deleteIds.
                    if (id != null) {
                        params.put("id", id);
                        if (deleteIds != null) {
                            params.put("deleteIds", deleteIds.substring(0, deleteIds.length() - 1));
                        }
                    }
                    // The flag tells the presenter whether this save updates an existing record.
                    mPresenter.submit(mContext, params, id != null);
                } else {
                    showError(err_msg);
                }

                break;
        }
    }

    @Override
    public void submitSuccess(String id) {
        isRefresh = true;
        // A new record gets its id here, so a later save or the confirm step targets the same
        // record.
        if (id != null) {
            this.id = id;
        }
        // Loaded again, the saved images carry their server ids, so a later save sends none of
        // them a second time.
        mPresenter.queryDetail(mContext, this.id);
        // Confirm sends the saved id for approval. The other button leaves the form open for
        // changes.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("数据保存成功，是否立即提交?")
                .canceledOnTouchOutside(false)
                .negativeText("去修改")
                .positiveText("提交")
                .onPositive((materialDialog, dialogAction) -> mPresenter.sureSubmit(mContext, this.id))
                .build()
                .show();
    }

    @Override
    public void sureSubmitSuccess() {
        showError("申请成功 ✅");
        // Leaving through onBackPressed lets isRefresh set RESULT_OK.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isRefresh){
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void dropDownSuccess(List<DictionBean> leaveTypeDate) {
        // Null means reuse the cached list.
        if (leaveTypeDate != null) {
            this.mLeaveTypeDate = leaveTypeDate;
        }
        new MaterialDialog.Builder(this).items(mLeaveTypeDate)
                .itemsCallback((dialog, itemView, position1, text) -> {
                    // position1 indexes the same list shown in the dialog, so the code and the
                    // value come from one entry.
                    leaveType = mLeaveTypeDate.get(position1).getCode();
                    mEtLeaveType.setText(mLeaveTypeDate.get(position1).getValue());
                }).build()
                .show();
    }

    @Override
    public void queryDetailSuccess(DriverLeaveBean leaveBean) {
        // The "isUpdate" extra decides whether fields are editable, whether the submit button is
        // shown, and whether images can be deleted. A record first saved on this screen has no
        // extra and stays editable.
        initInfo(getIntent().getBooleanExtra("isUpdate", true), leaveBean);
        // Only a record with a process instance gets the approval-history list.
        // queryInstanceSuccess uses the adapter created here, so this step must come first.
        if (leaveBean.getProcessInstanceId() != null && !TextUtils.isEmpty(leaveBean.getProcessInstanceId())) {
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new TaskInstanceAdapter(mContext, leaveBean.getProcessInstanceId());
            mRvList.setAdapter(mAdapter);
            mPresenter.queryInstance(mContext, leaveBean.getProcessInstanceId());
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> list) {
        // The history section stays hidden until history arrives.
        lyInstance.setVisibility(View.VISIBLE);
        mAdapter.update(list);
        mAdapter.postChange();
    }


    /**
     * isDel is the editable flag taken from the "isUpdate" extra. It goes to every field, the
     * submit button and the image adapter.
     */
    private void initInfo(boolean isDel, DriverLeaveBean detailBean){

        leaveType = detailBean.getLeaveType();

        mEtName.setText(detailBean.getDriverName(),isDel);
        mEtLeaveType.setText(detailBean.getLeaveTypeName(),isDel);
        mEtSTime.setText(detailBean.getStartDate(),isDel);
        mEtETime.setText(detailBean.getEndDate(),isDel);
        mEtLeaveTime.setText(detailBean.getDuring(),isDel);
        mEtPrompt.setText(detailBean.getReason(),isDel);

        submit.setVisibility(isDel?View.VISIBLE:View.GONE);
        submit.setEnabled(isDel);

        List<LocalMedia> medias = new ArrayList<>();
        // Each server image is shown from its URL and keeps its id in cutPath. A non-null cutPath
        // is what later marks the image for delete tracking and keeps it out of uploads.
        for (ImageBean item : detailBean.getImgs()) {
            LocalMedia media = new LocalMedia();
            media.setPath(item.getUrl());
            media.setCompressPath(item.getUrl());
            media.setCutPath(item.getId());
            medias.add(media);
        }
        mImgAdapter.isDel = isDel;
        mImgAdapter.update(medias);
        mImgAdapter.postChange();
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                // Only picker results with RESULT_OK reach the adapter; a cancelled pick leaves
                // the images unchanged.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                    mImgAdapter.update(medias);
                    mImgAdapter.postChange();
                }
                break;
        }
    }
}
