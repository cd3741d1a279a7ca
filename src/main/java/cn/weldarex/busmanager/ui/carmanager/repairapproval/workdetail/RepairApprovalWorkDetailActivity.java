/*
 * Displays one CarRepairApprovalDetailBean taken from the intent and lets the user decide on it.
 * initEventAndData fills the text views, shows the approval buttons only for a pending item and
 * loads the bean's work items into a list. A button tap asks for confirmation and then has the
 * presenter post status 2 or 3. On approvalSuccess the screen closes with RESULT_OK.
 */
package cn.weldarex.busmanager.ui.carmanager.repairapproval.workdetail;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarRepairApprovalDetailBean;
import cn.weldarex.busmanager.ui.carmanager.repairapproval.detail.RepairApprovalWorkDetailAdapter;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;

/**
 * One line item of a repair ("param_bean"): its name, type, price, state and work items. A pending
 * item can be passed or rejected; the screen then closes with RESULT_OK.
 */
public class RepairApprovalWorkDetailActivity extends BaseActivity<RepairApprovalWorkDetailPresenter> implements RepairApprovalWorkDetailContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.rv_work_list)
    RecyclerView mRvWork;
    @BindView(R.id.ly_approval)
    LinearLayout lyApproval;

    /**
     * Set from the intent in initEventAndData and read again on click for its id.
     */
    private CarRepairApprovalDetailBean bean;

    @Override
    public int getLayout() {
        return R.layout.activity_repair_approval_work_detail;
    }

    @Override
    public RepairApprovalWorkDetailPresenter getPresenter() {
        return new RepairApprovalWorkDetailPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        bean = (CarRepairApprovalDetailBean) getIntent().getSerializableExtra("param_bean");
        mTvTitle.setText(bean.getItemName());
        // Item type 1 is shown as a parts line; any other value is shown as labour hours.
        mTvType.setText(bean.getItemType() == 1 ? "维修零部件" : "维修工时");
        // The price is placed into the R.string.price format and parsed as HTML, so the string
        // resource may carry markup.
        mTvPrice.setText(Html.fromHtml(getString(R.string.price, String.valueOf(bean.getPrice()))));
        mTvStatus.setText(bean.getApprovalStatusName());
        // Only a pending item (no status yet, or 1) can be decided on.
        boolean pending = bean.getApprovalStatus() == null || bean.getApprovalStatus() == 1;
        // Hiding the layout removes both buttons, so an item that has been decided cannot be
        // decided again here.
        lyApproval.setVisibility(pending ? View.VISIBLE : View.GONE);
        RepairApprovalWorkDetailAdapter adapter = new RepairApprovalWorkDetailAdapter(mContext);
        // The work items are set before the adapter is attached, so the first layout already shows
        // them.
        adapter.update(bean.getWorkItems());
        mRvWork.setLayoutManager(new LinearLayoutManager(mContext));
        mRvWork.setAdapter(adapter);
    }

    @OnClick({R.id.btn_pass, R.id.btn_reject})
    void onClick(View view) {
        // Any view other than the pass button counts as reject, so it gets status 3.
        int status = view.getId() == R.id.btn_pass ? 2 : 3;
        // The presenter call runs only when the dialog's positive button is pressed, using the
        // status captured by the lambda.
        ActivityUtility.showDialog(mContext, status == 2 ? "确认审核通过该维修项目吗?" : "确认驳回该维修项目吗?",
                (dialog, which) -> mPresenter.approval(mContext, bean.getId(), status));
    }

    @Override
    public void approvalSuccess() {
        showError("审核成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
