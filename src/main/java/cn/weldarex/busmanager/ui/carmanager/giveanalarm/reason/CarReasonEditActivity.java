/*
 * Shows one alarm's plate, type and current reason, then asks the server for the alarm's saved
 * reason record. The record id learnt from that query decides how the edited reason is saved. With
 * an id, the save carries "id" and goes to the edit endpoint; without one, it adds a record. On
 * success the bean takes the new reason before it is posted and the screen closes.
 */
package cn.weldarex.busmanager.ui.carmanager.giveanalarm.reason;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarViolationBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds or edits the reason of one vehicle alarm ("param_bean", a CarViolationBean whose position
 * is its row in the alarm list). The saved bean goes back on the EventBus, where
 * CarViolationFragment swaps it into that row.
 */
public class CarReasonEditActivity extends BaseActivity<CarReasonEditPresenter> implements CarReasonEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_reason)
    UITDInputEditView mEtReason;

    private CarViolationBean mBean;
    /**
     * Id of the alarm's existing reason record; null until one is found or saved.
     */
    private String recordId;

    @Override
    public int getLayout() {
        return R.layout.activity_car_reason_edit;
    }

    @Override
    public CarReasonEditPresenter getPresenter() {
        return new CarReasonEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // The extra is required: without it, mBean is null and the next lines throw.
        mBean = (CarViolationBean) getIntent().getSerializableExtra("param_bean");
        LocalVo.getLicenseColor(mBean.getPlateColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(mBean.getPlateNumber());
        mTvTitle.setText(mBean.getSzTypeName());
        // The bean's own reason fills the field first. queryReasonSuccess overwrites it when the
        // server returns a record.
        mEtReason.setText(mBean.getReason());
        mPresenter.queryReason(mContext, mBean.getId());
    }

    @Override
    public void queryReasonSuccess(CarViolationBean record) {
        if (record != null) {
            recordId = record.getId();
            mEtReason.setText(record.getReason());
        }
    }

    @OnClick(R.id.btn_submit)
    void onClick(View view) {
        // An empty reason shows the field's hint as the message and sends nothing.
        if (mEtReason.isEmpty()) {
            showError(mEtReason.getHint());
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("alarmId", mBean.getId());
        params.put("reason", mEtReason.getText());
        // recordId is also the add/edit switch passed to the presenter: null adds, non-null edits.
        if (recordId != null) {
            params.put("id", recordId);
        }
        mPresenter.save(mContext, params, recordId != null);
    }

    @Override
    public void saveSuccess() {
        showError("保存成功 ✅");
        // The field's text is copied into the bean before posting, so subscribers receive the new
        // reason, not the one the screen opened with.
        mBean.setReason(mEtReason.getText());
        EventBus.getDefault().post(mBean);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
