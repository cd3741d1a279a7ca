/*
 * Shows the car from the record passed as "bean" and collects the wash time, wash type, company
 * and address, amount, remark and photos. It posts these, with the record's ids, through
 * OperaNoTaskWashEditPresenter. washType decides which pair of company and address fields is
 * visible, validated and sent: type 1 uses a factory chosen on CarWashFactoryActivity, and any
 * other type uses typed fields. Photos and the chosen factory both return through
 * onActivityResult, told apart by request code, and submitSuccess returns RESULT_OK and closes the
 * screen.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.wash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarWashBean;
import cn.weldarex.busmanager.bean.CarWashFactoryBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.ui.common.washfactory.CarWashFactoryActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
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
 * 洗车录入: enters a no-task wash's data for the record passed in "bean": time, wash type (定点: a
 * wash factory picked from the list; 非定点: company and address typed), amount, remark, photos.
 */
public class OperaNoTaskWashEditActivity extends BaseActivity<OperaNoTaskWashEditPresenter> implements OperaNoTaskWashEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
    @BindView(R.id.tv_wash_time)
    UITDLabelView mTvWashTime;
    @BindView(R.id.tv_wash_type)
    UITDLabelView mTvWashType;
    @BindView(R.id.tv_wash_company_appointed)
    UITDLabelView mTvWashCompanyAppointed;
    @BindView(R.id.tv_wash_address_appointed)
    UITDEditView mTvWashAddressAppointed;
    @BindView(R.id.tv_wash_company)
    UITDEditView mTvWashCompany;
    @BindView(R.id.tv_wash_address)
    UITDEditView mTvWashAddress;
    @BindView(R.id.tv_wash_price)
    UITDEditView mTvWashPrice;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRecycler;

    /**
     * Record from the launching intent; it is read without a null check, so the caller must pass
     * "bean".
     */
    private CarWashBean washBean;
    private CommonImageAdapter mAdapter;
    /**
     * 1 定点 (factory from the list), 2 非定点 (typed); starts at 1 as the layout shows.
     */
    private int washType = 1;

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_car_wash_end;
    }

    @Override
    public OperaNoTaskWashEditPresenter getPresenter() {
        return new OperaNoTaskWashEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mTvWashTime.setText(DateUtils.getToday("yyyy-MM-dd"));
        mAdapter = new CommonImageAdapter(this);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // When isAdded is true, a position equal to the image count is the cell past the last
            // photo. With two photos, position 2 opens the picker for up to nine, and positions 0
            // or 1 open the preview.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });
        washBean = (CarWashBean) getIntent().getSerializableExtra("bean");
        mTvCarNumber.setText(washBean.getLicenseNumber(), false);
        mTvCarColor.setText(washBean.getLicenseColorName(), false);
    }

    @OnClick({R.id.tv_wash_time, R.id.tv_wash_type, R.id.tv_wash_company_appointed, R.id.btn_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wash_time:
                ActivityUtility.chooseTime(this, time -> mTvWashTime.setText(time), mTvWashTime.getText());
                break;
            case R.id.tv_wash_type:
                // Items come from LocalVo.getWashType(), and the callback reads the same list
                // again by position, so both calls must return the same order.
                new MaterialDialog.Builder(mContext).items(LocalVo.getWashType())
                        .itemsCallback((dialog, itemView, position, text) -> {
                            LocalVo type = LocalVo.getWashType().get(position);
                            // washType takes the chosen item's getDrawableId value; only 1 is
                            // treated as the factory type, and any other value shows the typed
                            // fields.
                            washType = type.getDrawableId();
                            mTvWashType.setText(type.getString());
                            // Switching type only toggles visibility; text already entered in the
                            // hidden pair stays but is neither checked nor sent.
                            mTvWashCompanyAppointed.setVisibility(washType == 1 ? View.VISIBLE : View.GONE);
                            mTvWashAddressAppointed.setVisibility(washType == 1 ? View.VISIBLE : View.GONE);
                            mTvWashCompany.setVisibility(washType == 1 ? View.GONE : View.VISIBLE);
                            mTvWashAddress.setVisibility(washType == 1 ? View.GONE : View.VISIBLE);
                        }).build().show();
                break;
            case R.id.tv_wash_company_appointed:
                // Request code 273 matches the factory result handled in onActivityResult.
                ActivityUtility.switchTo(this, CarWashFactoryActivity.class, 273);
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // For example, after choosing an item whose value is 2, appointed is false, so an empty
        // typed company blocks submit while an empty factory label does not.
        boolean appointed = washType == 1;
        // Checks run in order and the first empty field's hint is shown: time, then the company
        // for the current type, then amount; neither address is required.
        String tip = mTvWashTime.isEmpty() ? mTvWashTime.getHint()
                : appointed && mTvWashCompanyAppointed.isEmpty() ? mTvWashCompanyAppointed.getHint()
                : !appointed && mTvWashCompany.isEmpty() ? mTvWashCompany.getHint()
                : mTvWashPrice.isEmpty() ? mTvWashPrice.getHint() : "";
        if (!tip.isEmpty()) {
            showError(tip + "❌");
            return;
        }
        HttpParams params = new HttpParams();
        // Ids and plate come from the passed bean; company and address come from whichever pair
        // matches washType.
        params.put("id", washBean.getId());
        params.put("carId", washBean.getCarId());
        params.put("licenseNumber", washBean.getLicenseNumber());
        params.put("licenseColor", washBean.getLicenseColor());
        params.put("refuelingTime", mTvWashTime.getText());
        params.put("washType", washType);
        params.put("company", appointed ? mTvWashCompanyAppointed.getText() : mTvWashCompany.getText());
        params.put("address", appointed ? mTvWashAddressAppointed.getText() : mTvWashAddress.getText());
        params.put("amount", mTvWashPrice.getText());
        params.put("remark", mTvPrompt.getText());
        List<File> files = new ArrayList<>();
        // Only media with a null cut path are uploaded, each from its compressed path; with no
        // photos, an empty list is sent under "file".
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
        // A cancelled picker or factory screen returns without data and changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 188) {
            mAdapter.update(PictureSelector.obtainSelectorList(data));
            mAdapter.postChange();
        } else if (requestCode == 273) {
            // The chosen factory fills both the company label and the address field, so the
            // factory type sends the factory's own address.
            CarWashFactoryBean factory = (CarWashFactoryBean) data.getSerializableExtra("bean");
            mTvWashCompanyAppointed.setText(factory.getCompany());
            mTvWashAddressAppointed.setText(factory.getAddress(), false);
        }
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
