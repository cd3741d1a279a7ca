/*
 * Round-trips a CarRepairDetailBean through an edit form. initEventAndData reads it from the
 * intent and fills the name, price and remark views. The submit click writes the edited text back
 * into the same object and returns it with RESULT_OK. Name and price must be non-empty, and the
 * remark may be blank.
 */
package cn.weldarex.busmanager.ui.carmanager.repair.parts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.CarRepairDetailBean;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

/**
 * Edits one cost line of a repair (name, price, remark) passed as "patsDetail" and hands the
 * edited line back under the same key.
 */
public class CarRepairPartsEditActivity extends SimpleActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_name)
    UITDEditView mEtName;
    @BindView(R.id.et_price)
    UITDEditView mEtPrice;
    @BindView(R.id.et_remark)
    UITDInputEditView mEtRemark;

    /**
     * Holds the bean from the intent, which the caller must pass under patsDetail because it is
     * used without a null check.
     */
    private CarRepairDetailBean mBean;

    @Override
    public int getLayout() {
        return R.layout.activity_car_repair_parts_edit;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mBean = (CarRepairDetailBean) getIntent().getSerializableExtra("patsDetail");
        mEtName.setText(mBean.getGroupName());
        mEtPrice.setText(mBean.getPrice());
        // The remark field is backed by groupCodeDesc.
        mEtRemark.setText(mBean.getGroupCodeDesc());
    }

    @OnClick(R.id.btn_submit)
    void onClick(View view) {
        if (mEtName.isEmpty()) {
            ToastUtils.showShort("请填写项目名称");
        } else if (mEtPrice.isEmpty()) {
            ToastUtils.showShort("请填写价格");
        } else {
            mBean.setGroupName(mEtName.getText());
            mBean.setPrice(mEtPrice.getText());
            mBean.setGroupCodeDesc(mEtRemark.getText());
            // The changed bean goes back under the same key it came in with, so the caller reads
            // it the same way it wrote it.
            setResult(RESULT_OK, new Intent().putExtra("patsDetail", mBean));
            finish();
        }
    }
}
