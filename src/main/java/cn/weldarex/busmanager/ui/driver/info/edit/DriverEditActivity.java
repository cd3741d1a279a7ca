/*
 * Shows one driver's details as read-only fields, plus a three-column grid of that driver's
 * licence images. The driver arrives as a serialized `DriverBean` under the intent extra "bean".
 * The activity fills the fields from it and asks `DriverEditPresenter` for the images by driver
 * id. The presenter answers through `loadDriverImageSuccess`, which turns each image into a
 * `LocalMedia` for the shared `CommonImageAdapter`. Images picked in the selector come back
 * through `onActivityResult` and go into the same adapter.
 */
package cn.weldarex.busmanager.ui.driver.info.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DriverEditActivity extends BaseActivity<DriverEditPresenter> implements DriverEditContract.View {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_user_account)
    UITDEditView mEtAccount;
    @BindView(R.id.et_user_name)
    UITDEditView mEtName;
    @BindView(R.id.et_user_pwd)
    UITDEditView mEtPwd;
    @BindView(R.id.et_user_pwd_pre)
    UITDEditView mEtPwdPre;
    @BindView(R.id.et_user_phone)
    UITDEditView mEtPhone;
    @BindView(R.id.et_user_sex)
    UITDLabelView mEtSex;
    @BindView(R.id.et_user_jigou)
    UITDLabelView mEtJigou;
    @BindView(R.id.et_user_card)
    UITDEditView mEtCard;
    @BindView(R.id.et_user_driver_code)
    UITDEditView mEtDriverCode;
    @BindView(R.id.et_user_car_type)
    UITDLabelView mEtCarType;
    @BindView(R.id.et_user_car_s_time)
    UITDLabelView mEtCarSTime;
    @BindView(R.id.et_user_car_e_time)
    UITDLabelView mEtCarETime;
    @BindView(R.id.et_user_status)
    UITDLabelView mEtStatus;
    @BindView(R.id.et_user_remark)
    UITDInputEditView mEtRemark;
    @BindView(R.id.btn_out_bus_return_bus)
    Button submit;
    @BindView(R.id.rv_list)
    RecyclerView mRecycler;

    private CommonImageAdapter mAdapter;

    private String userId;

    @Override
    public DriverEditPresenter getPresenter() {
        return new DriverEditPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        mAdapter = new CommonImageAdapter(this, 2);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        // A tap on the slot one past the last image, present only while the adapter's isAdded flag
        // is set, opens the image picker with the current list. A tap on any other slot opens that
        // image's detail view at its position. For example, with two images, position 2 means the
        // picker and positions 0 or 1 mean the detail view.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(DriverEditActivity.this, 2, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(DriverEditActivity.this, position, mAdapter.getDataSet());
            }
        });

        // Without a "bean" extra the fields stay as the layout defines them and no image request
        // is made.
        DriverBean user = (DriverBean) getIntent().getSerializableExtra("bean");
        if (user != null) {
            initDriverInfo(false, user);
            // Images load asynchronously; the grid fills only when the presenter calls back.
            mPresenter.loadDriverImage(mContext, user.getId());
        }
    }

    /**
     * Fills every field from the bean, with `isEdit` passed to each widget; here it is only ever
     * called with false, so the submit button stays hidden. The password fields are hidden in
     * every case.
     */
    private void initDriverInfo(boolean isEdit, DriverBean bean) {
        //不显示密码输入框
        mEtPwd.setVisibility(View.GONE);
        mEtPwdPre.setVisibility(View.GONE);

        submit.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        mEtAccount.setText(bean.getAccount(), isEdit);
        mEtName.setText(bean.getName(), isEdit);
        mEtPhone.setText(bean.getPhone(), isEdit);
        // A sex code of 1 shows as male; every other value, including 0, shows as female.
        mEtSex.setText(bean.getSex() == 1 ? "男" : "女", isEdit);
        mEtJigou.setText(bean.getUnitName(), isEdit);
        mEtCard.setText(bean.getIdCard(), isEdit);
        mEtDriverCode.setText(bean.getDrivingLicenseCode(), isEdit);
        mEtCarType.setText(bean.getDrivingTypeName(), isEdit);
        mEtCarSTime.setText(bean.getLicenseStartDate(), isEdit);
        mEtCarETime.setText(bean.getLicenseEndDate(), isEdit);
        mEtStatus.setText(bean.getStatusName() + "", isEdit);
        mEtRemark.setText(bean.getRemarks(), isEdit);

        // Cleared after the fields are filled, so the adapter's isDel flag is false whenever a
        // driver is shown.
        mAdapter.isDel = false;
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 188 is handled; other codes and cancelled
        // results are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> lists = PictureSelector.obtainSelectorList(data);
                    // The list from `PictureSelector` is handed to the adapter, then `postChange`
                    // refreshes the grid.
                    mAdapter.update(lists);
                    mAdapter.postChange();
                    break;

            }
        }
    }

    @Override
    public void loadDriverImageSuccess(List<ImageBean> data) {
        // Server images are wrapped as `LocalMedia` so they share the adapter with picked images:
        // the URL goes into both path and compress path, and the image id is kept in the cut path.
        // An empty server list still reaches `update` as an empty list.
        List<LocalMedia> lists = new ArrayList<>();
        for (ImageBean bean : data) {
            LocalMedia media = new LocalMedia();
            media.setPath(bean.getUrl());
            media.setCompressPath(bean.getUrl());
            media.setCutPath(bean.getId());
            lists.add(media);
        }
        mAdapter.update(lists);
        mAdapter.postChange();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_driver_edit;
    }
}
