/*
 * Lets the user build or edit a staff adjustment request: pick a target area, town, unit and
 * department through cascading dialogs, enter a reason, and choose the staff to move. Clicks call
 * the presenter, and its results come back through the View callbacks below. Each lookup result is
 * kept as a cached list, so a second click reopens the dialog without another query. Picking a
 * higher level clears every level below it, both its code and its cached list. A save is followed
 * by a dialog that offers the final submit for the saved id. An existing record is loaded by id,
 * and its process instance tasks are shown when it has one.
 */
package cn.weldarex.busmanager.ui.dispatch.person.edit;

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
import cn.weldarex.busmanager.bean.AreCompanyBean;
import cn.weldarex.busmanager.bean.AreUnitBean;
import cn.weldarex.busmanager.bean.DispatchPersonBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.PassengerBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.ui.common.UseCarUserAdapter;
import cn.weldarex.busmanager.ui.user.manager.UserManagerActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen keeps the chosen codes in its own fields; the label views only show names, and the
 * request sends both.
 */
public class PersonEditActivity extends BaseActivity<PersonEditPresenter> implements PersonEditContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_are)
    UITDLabelView mTvAre;
    @BindView(R.id.et_town)
    UITDLabelView mTvTown;
    @BindView(R.id.et_unit)
    UITDLabelView mTvUnit;
    @BindView(R.id.et_dept)
    UITDLabelView mTvDept;
    @BindView(R.id.et_dispatch_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.tv_add_use_person)
    TextView tvAddCar;
    @BindView(R.id.rv_use_person_list)
    RecyclerView userRecycler;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.id_recycler)
    RecyclerView mRvList;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;

    private TaskInstanceAdapter mAdapter;

    /**
     * When false the form is read-only: initInfo disables the fields, hides the add-staff link and
     * turns the button into a status label.
     */
    private boolean isUpdate = false;
    /**
     * Set once a save succeeds, so that onBackPressed reports RESULT_OK (-1) to the caller.
     */
    private boolean isRefresh = false;
    /**
     * Record id, null for a new request; submitSuccess stores the returned id, so later saves and
     * the final submit use it.
     */
    private String id;

    /**
     * Cached options for each level. An empty list means not loaded yet, or cleared by a higher
     * pick, and makes the next click query again.
     */
    private List<AreUnitBean> mAreBean = new ArrayList<>();
    private List<AreCompanyBean> mTownBean = new ArrayList<>();
    private List<AreUnitBean> mUnitBean = new ArrayList<>();
    private List<AreUnitBean> mDeptBean = new ArrayList<>();
    /**
     * Selected codes. An empty string means nothing chosen, and the click handler uses that to
     * block the lower pickers.
     */
    private String mAreCode = "";
    private String mTownCode = "";
    private String mUnitCode = "";
    private String mDeptCode = "";
    private UseCarUserAdapter userAdapter;

    @Override
    public PersonEditPresenter getPresenter() {
        return new PersonEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        userAdapter = new UseCarUserAdapter(this);
        userRecycler.setLayoutManager(new LinearLayoutManager(this));
        userRecycler.setAdapter(userAdapter);
        // Defaults to true, so an intent without this extra opens the screen editable.
        isUpdate = getIntent().getBooleanExtra("isUpdate", true);
        id = getIntent().getStringExtra("id");
        // Without an id the form starts blank for a new request.
        if (id != null) {
            mPresenter.queryDetail(mContext, id);
        }
    }

    @OnClick({R.id.et_are,
            R.id.et_town,
            R.id.et_unit,
            R.id.et_dept,
            R.id.tv_add_use_person,
            R.id.btn_submit
    })
    void onclick(View v) {
        // Each picker opens only when its parent code is set: town needs an area, unit needs a
        // town, and department needs a unit.
        switch (v.getId()) {
            case R.id.et_are:
                // With an empty cache this queries; queryAreSuccess then stores the list and opens
                // the dialog. Otherwise the cached list is shown at once.
                if (mAreBean.isEmpty()) {
                    mPresenter.queryAre(mContext);
                } else {
                    showName(mAreBean, 0);
                }
                break;
            case R.id.et_town:
                if (mAreCode.isEmpty()) {
                    showError("请先选择区域");
                } else {
                    if (mTownBean.isEmpty()) {
                        mPresenter.queryTown(mContext, mAreCode);
                    } else {
                        showValue(mTownBean);
                    }
                }
                break;
            case R.id.et_unit:
                if (mTownCode.isEmpty()) {
                    showError("请先选择乡镇");
                } else {
                    if (mUnitBean.isEmpty()) {
                        mPresenter.queryUnit(mContext, mTownCode);
                    } else {
                        showName(mUnitBean, 1);
                    }
                }
                break;
            case R.id.et_dept:
                if (mUnitCode.isEmpty()) {
                    showError("请先选择单位");
                } else {
                    if (mDeptBean.isEmpty()) {
                        mPresenter.queryDept(mContext, mUnitCode);
                    } else {
                        showName(mDeptBean, 2);
                    }
                }
                break;
            case R.id.tv_add_use_person:
                // Converts the current passengers to UserManagerBean, so the picker receives the
                // current selection.
                Params params = new Params();
                // With no staff in the list no extra is put, and the picker is started without a
                // list.
                if (userAdapter.getItemCount() > 0 && userAdapter.getDataSet() != null) {
                    List<UserManagerBean> dataList = new ArrayList<>();
                    for (PassengerBean monitorBean : userAdapter.getDataSet()) {
                        UserManagerBean userManagerBean = new UserManagerBean();
                        userManagerBean.setUserId(monitorBean.getPassengerId());
                        userManagerBean.setUserName(monitorBean.getPassengerName());
                        userManagerBean.setPhone(monitorBean.getPassengerPhone());
                        userManagerBean.setAreaCode(monitorBean.getPassengerAreaCode());
                        userManagerBean.setAreaName(monitorBean.getPassengerAreaName());
                        userManagerBean.setTownCode(monitorBean.getPassengerTownCode());
                        userManagerBean.setTownName(monitorBean.getPassengerTownName());
                        userManagerBean.setUnitCode(monitorBean.getPassengerUnitCode());
                        userManagerBean.setUnitName(monitorBean.getPassengerUnitName());
                        userManagerBean.setDeptCode(monitorBean.getPassengerDeptCode());
                        userManagerBean.setDeptName(monitorBean.getPassengerDeptName());
                        dataList.add(userManagerBean);
                    }
                    params.put("userManagerBeanList", (Serializable) dataList);
                }
                // 273: request code for the staff picker, handled in onActivityResult
                ActivityUtility.switchTo(this, UserManagerActivity.class, params, 273);
                break;
            case R.id.btn_submit:
                // Checks run in order and only the first missing item is reported. Department is
                // not checked, so an empty mDeptCode is sent as it is.
                String msg = "";
                if (mTvAre.isEmpty()) {
                    msg = "请选择调剂目标区域";
                } else if (mTvTown.isEmpty()) {
                    msg = "请选择调剂目标乡镇";
                } else if (mTvUnit.isEmpty()) {
                    msg = "请选择调剂目标单位";
                } else if (mTvPrompt.isEmpty()) {
                    msg = "请填写申请原因";
                } else if (userAdapter.getDataSet().isEmpty()) {
                    msg = "请选择调剂人员";
                }
                if (msg.isEmpty()) {
                    // Sends each code together with its display name; the names are read back from
                    // the label views.
                    Map<String, Object> map = new HashMap<>();
                    map.put("targetAreaCode", mAreCode);
                    map.put("targetTownCode", mTownCode);
                    map.put("targetUnitId", mUnitCode);
                    map.put("targetDeptId", mDeptCode);

                    map.put("targetAreaCodeName", mTvAre.getText());
                    map.put("targetTownCodeName", mTvTown.getText());
                    map.put("targetUnitIdName", mTvUnit.getText());
                    map.put("targetDeptIdName", mTvDept.getText());
                    map.put("reason", mTvPrompt.getText());
                    map.put("staffAdjustmentPersonnels", userAdapter.getDataSet());
                    // An id is present only for a record that has already been saved, and the
                    // third argument tells the presenter this is an update.
                    if (id != null) {
                        map.put("id", id);
                    }
                    mPresenter.submit(mContext, map, id != null);
                } else {
                    showError(msg);
                }
                break;
        }

    }

    @Override
    public void submitSuccess(String mId) {
        isRefresh = true;
        if (mId != null) {
            id = mId;
        }
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("数据保存成功，是否立即提交?")
                .canceledOnTouchOutside(false)
                .negativeText("去修改")
                .positiveText("提交")
                .onPositive((dialog, which) -> mPresenter.sureSubmit(mContext, id))
                .build().show();
    }

    @Override
    public void sureSubmitSuccess() {
        showError("申请成功 ✅");
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (isRefresh) {
            setResult(-1);
        }
        super.onBackPressed();
    }

    @Override
    public void queryDetailSuccess(DispatchPersonBean bean) {
        initInfo(isUpdate, bean);
        if (bean.getInstanceId() != null && !TextUtils.isEmpty(bean.getInstanceId())) {
            mRvList.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new TaskInstanceAdapter(mContext, bean.getInstanceId());
            mRvList.setAdapter(mAdapter);
            mPresenter.queryInstance(mContext, bean.getInstanceId());
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> bean) {
        lyInstance.setVisibility(View.VISIBLE);
        mAdapter.update(bean);
        mAdapter.postChange();
    }


    @Override
    public void queryAreSuccess(List<AreUnitBean> bean) {
        mAreBean = bean;
        showName(bean, 0);
    }

    @Override
    public void queryTownSuccess(List<AreCompanyBean> bean) {
        mTownBean = bean;
        showValue(bean);
    }

    @Override
    public void queryUnitSuccess(List<AreUnitBean> bean) {
        mUnitBean = bean;
        showName(bean, 1);
    }

    @Override
    public void queryDeptSuccess(List<AreUnitBean> bean) {
        mDeptBean = bean;
        showName(bean, 2);
    }

    /**
     * Copies the saved target codes and names into the fields and views; the second setText
     * argument passes the editable flag to each view. In read-only mode the button is disabled and
     * shows the status text that LocalVo gives for the instance status.
     */
    private void initInfo(boolean isUpdate, DispatchPersonBean bean) {

        mAreCode = bean.getTargetAreaCode();
        mTownCode = bean.getTargetTownCode();
        mUnitCode = bean.getTargetUnitId();
        mDeptCode = bean.getTargetDeptId();
        mTvAre.setText(bean.getTargetAreaCodeName(), isUpdate);
        mTvTown.setText(bean.getTargetTownCodeName(), isUpdate);
        mTvUnit.setText(bean.getTargetUnitIdName(), isUpdate);
        mTvDept.setText(bean.getTargetDeptIdName(), isUpdate);
        mTvPrompt.setText(bean.getReason(), isUpdate);
        userAdapter.setDelete(isUpdate);
        userAdapter.update(bean.getStaffAdjustmentPersonnels());
        userAdapter.postChange();
        tvAddCar.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(isUpdate);
        btnSubmit.setText(isUpdate ? "提交" : LocalVo.getLeaveStatusType(bean.getInstanceStatus()));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    // type: 0 = area, 1 = unit, 2 = department
    private void showName(List<AreUnitBean> bean, int type) {
        // A pick resets the codes, labels and caches of every level below it, so an old town or
        // unit never stays under a new parent. For example, picking another area empties town,
        // unit and department, and the next town click queries with the new area code.
        new MaterialDialog.Builder(this)
                .items(bean)
                .itemsCallback((dialog, itemView, position, text) -> {
                    switch (type) {
                        case 0:
                            mAreCode = bean.get(position).getCode();
                            mTvAre.setText(bean.get(position).getName());
                            mTownCode = "";
                            mTvTown.setText("");
                            mUnitCode = "";
                            mTvUnit.setText("");
                            mDeptCode = "";
                            mTvDept.setText("");
                            mTownBean = new ArrayList<>();
                            mUnitBean = new ArrayList<>();
                            mDeptBean = new ArrayList<>();
                            break;

                        case 1:
                            mUnitCode = bean.get(position).getCode();
                            mTvUnit.setText(bean.get(position).getName());
                            mDeptCode = "";
                            mTvDept.setText("");
                            mDeptBean = new ArrayList<>();
                            break;

                        // Department is the lowest level, so nothing below it needs clearing.
                        case 2:
                            mDeptCode = bean.get(position).getCode();
                            mTvDept.setText(bean.get(position).getName());
                            break;
                    }
                })
                .build()
                .show();
    }

    /**
     * Town picker. Towns are AreCompanyBean, whose label comes from getValue rather than getName,
     * and a pick clears unit and department.
     */
    private void showValue(List<AreCompanyBean> bean) {
        new MaterialDialog.Builder(this)
                .items(bean)
                .itemsCallback((dialog, itemView, position, text) -> {
                    mTownCode = bean.get(position).getCode();
                    mTvTown.setText(bean.get(position).getValue());
                    mUnitCode = "";
                    mTvUnit.setText("");
                    mDeptCode = "";
                    mTvDept.setText("");
                    mUnitBean = new ArrayList<>();
                    mDeptBean = new ArrayList<>();
                })
                .build()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the staff picker's result is handled; a cancelled picker or a missing list leaves
        // the current staff as it was.
        if (resultCode == RESULT_OK && requestCode == 273) {
            List<UserManagerBean> temp = (List<UserManagerBean>) data.getSerializableExtra("userManagerBeanList");
            if (temp != null) {
                // Maps each picked user back to a PassengerBean field by field, the reverse of the
                // mapping in onclick, and hands the new list to the adapter.
                List<PassengerBean> dataList = new ArrayList<>();
                for (UserManagerBean userManagerBean : temp) {
                    PassengerBean monitorBean = new PassengerBean();
                    monitorBean.setPassengerId(userManagerBean.getUserId());
                    monitorBean.setPassengerName(userManagerBean.getUserName());
                    monitorBean.setPassengerPhone(userManagerBean.getPhone());
                    monitorBean.setPassengerAreaCode(userManagerBean.getAreaCode());
                    monitorBean.setPassengerAreaName(userManagerBean.getAreaName());
                    monitorBean.setPassengerTownCode(userManagerBean.getTownCode());
                    monitorBean.setPassengerTownName(userManagerBean.getTownName());
                    monitorBean.setPassengerUnitCode(userManagerBean.getUnitCode());
                    monitorBean.setPassengerUnitName(userManagerBean.getUnitName());
                    monitorBean.setPassengerDeptCode(userManagerBean.getDeptCode());
                    monitorBean.setPassengerDeptName(userManagerBean.getDeptName());
                    dataList.add(monitorBean);
                }
                userAdapter.update(dataList);
                userAdapter.postChange();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dispatch_person_edit;
    }

}
