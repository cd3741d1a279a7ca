/*
 * Shows one repair record that has no task, filling its fields from a CarRepairBean and offering
 * menu actions that open edit screens or, after confirmation, finish or terminate the repair.
 * getPresenter both builds the presenter and stores it in mPresenter, so initInfo and the menu
 * handler only work once getPresenter has run. The menu handler and both confirmation dialogs read
 * carBean, which initInfo sets. When either the finish or the terminate request succeeds, the
 * presenter calls back endSuccess, which closes the screen.
 */
package cn.weldarex.busmanager.ui.task.notask.repair;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarRepairBean;
import cn.weldarex.busmanager.ui.dispatch.notask.repair.edit.NoTaskCarRepairEditActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskActivity;
import cn.weldarex.busmanager.ui.task.common.BaseTaskPresenter;
import cn.weldarex.busmanager.ui.task.operation.notask.repair.OperaNoTaskCarRepairEditActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

public class TaskNoTaskCarRepairActivity extends BaseTaskActivity<CarRepairBean> implements TaskNoTaskCarRepairPresenter.OnNoTaskPresenterResult {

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

    private TaskNoTaskCarRepairPresenter mPresenter;

    private CarRepairBean carBean;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
    }


    @Override
    public void initInfo(boolean isInit, CarRepairBean carRepairBean) {
        // The query goes out before carBean is assigned, and it uses the passed-in bean's instance
        // id.
        mPresenter.queryInstance(mContext, carRepairBean.getInstanceId());
        // The bean is kept so that later menu actions can pass it, or its id, to edit screens and
        // the presenter.
        carBean = carRepairBean;
        mTvCar.setText(carBean.getLicenseNumber(), false);
        mTvCompany.setText(carBean.getCompanyName(), false);
        mTvPrompt.setText(carBean.getProblemDesc(), false);
        // The detail block appears only when a plant unit name is present; otherwise lyDetail
        // keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(carRepairBean.getPlantUnitCodeName())) {
            lyDetail.setVisibility(View.VISIBLE);
            // Repair type "1" is labelled as designated repair; any other value is labelled as
            // non-designated repair.
            mTvRepairType.setText(carRepairBean.getRepairType().equals("1") ? "定点维修" : "非定点维修", false);
            // For designated repair the factory name goes in the read-only label and the editable
            // view is hidden; for any other type this is swapped, so exactly one of the two
            // factory views shows.
            if (carRepairBean.getRepairType().equals("1")) {
                mTvFactory.setVisibility(View.VISIBLE);
                mTvFactory.setText(carRepairBean.getPlantUnitCodeName(), false);
                mTvFactoryEdit.setVisibility(View.GONE);
            } else {
                mTvFactoryEdit.setVisibility(View.VISIBLE);
                mTvFactoryEdit.setText(carRepairBean.getPlantUnitCodeName(), false);
                mTvFactory.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BaseTaskPresenter<CarRepairBean> getPresenter() {
        return mPresenter = new TaskNoTaskCarRepairPresenter(this, this);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_task_no_task_car_repair;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item id is used as an index into butList, so ids at or beyond its size do
        // nothing here.
        if (item.getItemId() < butList.size()) {
            String buttonName = butList.get(item.getItemId()).getString();
            Params params = new Params("taskId", todoBean.getId());
            params.put("approvalStatus", buttonName);
            if ("no_task_repair_input_data".equals(buttonName)) {
                // Both edit screens open with request code 273.
                ActivityUtility.switchTo(this, OperaNoTaskCarRepairEditActivity.class, new Params("bean", carBean), 273);
            } else if ("no_task_repair_finish".equals(buttonName)) {
                // Finish and terminate each ask for confirmation first, and the request is only
                // sent from the dialog's positive callback.
                ActivityUtility.showDialog(mContext, "确认结束无任务维修吗?", (dialog, which) -> mPresenter.end(mContext, carBean.getId()));
            } else if ("no_task_repair_end".equals(buttonName)) {
                ActivityUtility.showDialog(mContext, "确认终止无任务维修吗?", (dialog, which) -> mPresenter.taskEnd(mContext, carBean.getId()));
            } else if ("no_task_repair_input_finish".equals(buttonName)) {
                // Only this branch sends the prepared params, with the bean added.
                params.put("bean", carBean);
                ActivityUtility.switchTo(this, NoTaskCarRepairEditActivity.class, params, 273);
            }
        }
        // Every item, handled or not, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void endSuccess() {
        // A success message is shown through showError, and RESULT_OK is set before leaving so the
        // calling screen can tell that the record changed.
        showError("操作成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }
}
