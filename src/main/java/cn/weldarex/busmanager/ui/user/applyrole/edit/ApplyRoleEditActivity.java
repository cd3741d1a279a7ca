/*
 * Edits a role application through ApplyRoleEditPresenter. With a "param_bean" extra it loads that
 * application, splits its comma-joined codes and names into rows, and fetches the approval trail
 * if the application has an instance id. The "param_edit" extra, true by default, decides whether
 * the form can be edited. Add-role fetches the role dictionary once and caches it. Submit joins
 * the picked rows back into comma strings and saves them. After a save, a dialog offers to submit
 * the saved id. Any save makes the back press report RESULT_OK.
 */
package cn.weldarex.busmanager.ui.user.applyrole.edit;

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
import cn.weldarex.busmanager.bean.ApplyRoleBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.TaskInstanceBean;
import cn.weldarex.busmanager.ui.common.TaskInstanceAdapter;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Applies for roles: the roles picked from the authRoleData dictionary and a remark; saved, then
 * submitted. A submitted application opens read-only with its approval trail.
 */
public class ApplyRoleEditActivity extends BaseActivity<ApplyRoleEditPresenter> implements ApplyRoleEditContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_add_role)
    TextView mTvAddRole;
    @BindView(R.id.rv_role_list)
    RecyclerView mRvRoles;
    @BindView(R.id.et_prompt)
    UITDInputEditView mEtPrompt;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ly_instance)
    LinearLayout lyInstance;
    @BindView(R.id.rv_instance_list)
    RecyclerView mRvInstance;

    /**
     * Holds the picked roles; its data set is both what is shown and what submit sends.
     */
    private ApplyRoleAdapter mRoleAdapter;
    /**
     * Role dictionary, null until the first add-role tap loads it, then reused.
     */
    private List<DictionBean> mRoles;
    /**
     * Null for a new application; set from the passed bean or from the id returned by a save.
     */
    private String id;
    /**
     * Set after any successful save, so leaving the screen later still reports RESULT_OK.
     */
    private boolean isRefresh;

    @Override
    public int getLayout() {
        return R.layout.activity_apply_role_edit;
    }

    @Override
    public ApplyRoleEditPresenter getPresenter() {
        return new ApplyRoleEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mRoleAdapter = new ApplyRoleAdapter(mContext);
        // Tapping a row removes that role.
        mRoleAdapter.setOnItemClickListener(pos -> mRoleAdapter.removeItem(pos));
        mRvRoles.setLayoutManager(new LinearLayoutManager(this));
        mRvRoles.setAdapter(mRoleAdapter);
        ApplyRoleBean bean = (ApplyRoleBean) getIntent().getSerializableExtra("param_bean");
        // Without "param_bean" nothing is loaded, and the form starts empty and editable.
        if (bean != null) {
            id = bean.getId();
            mPresenter.queryDetail(mContext, id);
        }
    }

    @OnClick({R.id.tv_add_role, R.id.btn_submit})
    void onClick(View view) {
        if (view.getId() == R.id.tv_add_role) {
            // The first tap asks the presenter for roles. Later taps pass null, which tells
            // dropDownRoleSuccess to reuse the cache.
            if (mRoles == null) {
                mPresenter.dropDownRole(mContext);
            } else {
                dropDownRoleSuccess(null);
            }
        } else if (mRoleAdapter.getItemCount() == 0) {
            showError("请选择申请角色");
        } else {
            List<String> codes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            // Codes and names are gathered in the same order, so position i in roleCode matches
            // position i in roleCodeName. Example: rows (A, Admin) and (B, Driver) give "A,B" and
            // "Admin,Driver".
            for (DictionBean role : mRoleAdapter.getDataSet()) {
                codes.add(role.getCode());
                names.add(role.getValue());
            }
            Map<String, String> params = new HashMap<>();
            params.put("roleCode", TextUtils.join(",", codes));
            params.put("roleCodeName", TextUtils.join(",", names));
            params.put("remark", mEtPrompt.getText());
            if (id != null) {
                params.put("id", id);
            }
            // The flag is true exactly when id, and so params "id", is present.
            mPresenter.add(mContext, params, id != null);
        }
    }

    @Override
    public void dropDownRoleSuccess(List<DictionBean> roles) {
        // Null means "reuse the cached list"; only a real result replaces it.
        if (roles != null) {
            mRoles = roles;
        }
        new MaterialDialog.Builder(this).title("选择角色").items(mRoles)
                .itemsCallback((dialog, itemView, position, text) -> {
                    DictionBean role = mRoles.get(position);
                    // contains uses DictionBean.equals, so a role already in the list is not added
                    // twice.
                    if (!mRoleAdapter.getDataSet().contains(role)) {
                        mRoleAdapter.getDataSet().add(role);
                        mRoleAdapter.postChange();
                    }
                }).build().show();
    }

    @Override
    public void queryDetailSuccess(ApplyRoleBean bean) {
        // Defaults to true, so an application opened without "param_edit" can be edited.
        boolean isEdit = getIntent().getBooleanExtra("param_edit", true);
        List<DictionBean> roles = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getRoleCode())) {
            String[] codes = bean.getRoleCode().split(",");
            String[] names = bean.getRoleCodeName().split(",");
            // Names are paired by index, and a missing name falls back to the code. Example:
            // "A,B,C" with "x,y" gives (A,x), (B,y) and (C,C).
            for (int i = 0; i < codes.length; i++) {
                roles.add(new DictionBean(codes[i], i < names.length ? names[i] : codes[i]));
            }
        }
        mRoleAdapter.setDelete(isEdit);
        mRoleAdapter.update(roles);
        mRoleAdapter.postChange();
        mEtPrompt.setText(bean.getRemark(), isEdit);
        mTvAddRole.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The approval trail is requested only when the application has an instance id; lyInstance
        // is made visible only once the trail arrives.
        if (!TextUtils.isEmpty(bean.getInstanceId())) {
            mPresenter.queryInstance(mContext, bean.getInstanceId());
        }
    }

    @Override
    public void queryInstanceSuccess(List<TaskInstanceBean> list) {
        // Each result gets a new adapter set on the list.
        TaskInstanceAdapter adapter = new TaskInstanceAdapter(mContext, null);
        mRvInstance.setLayoutManager(new LinearLayoutManager(this));
        mRvInstance.setAdapter(adapter);
        adapter.update(list);
        adapter.postChange();
        lyInstance.setVisibility(View.VISIBLE);
    }

    @Override
    public void addSuccess(String id) {
        isRefresh = true;
        // A null id keeps the current one, so later submits still use the id that was already
        // known.
        if (id != null) {
            this.id = id;
        }
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("数据保存成功，是否立即提交?")
                .canceledOnTouchOutside(false)
                .negativeText("去修改")
                .positiveText("提交")
                .onPositive((dialog, which) -> mPresenter.sureSubmit(mContext, this.id))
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
        // isRefresh is set by addSuccess, so a save followed by "去修改" and back still returns
        // RESULT_OK.
        if (isRefresh) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
