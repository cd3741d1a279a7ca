/*
 * Screen for rating the driver of an OutBusBean record passed in the intent. The user picks one of
 * three grades, writes text and attaches up to nine images, then submits through
 * CarEvaluatePresenter. When the isDetail extra is set, the submit button is hidden and the
 * presenter fetches the saved evaluation by the record id, which queryDetailSuccess then fills
 * into the same widgets. Presenter results come back through the CarEvaluateContract.View methods,
 * and both errors and success are shown as short toasts.
 */
package cn.weldarex.busmanager.ui.dispatch.record.evaluate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarEvaluateBean;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价页面
 */
public class CarEvaluateActivity extends BaseActivity<CarEvaluatePresenter> implements CarEvaluateContract.View {

    /**
     * Intent extra key under which the caller must put the Serializable OutBusBean; without it the
     * screen only shows an exit dialog.
     */
    public static final String KEY_DETAIL_DATA = "systemEvaluateDetailData";

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.label_driver_name)
    UITDLabelView mLabelName;
    @BindView(R.id.label_driver_score)
    UITDLabelView mLabelScore;
    @BindView(R.id.iev_driver_evaluate_content)
    UITDInputEditView mEvContent;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRvFileList;
    @BindView(R.id.btn_driver_evaluate_submit)
    Button btnSubmit;

    private CommonImageAdapter mAdapter;

    /**
     * Read from the "isDetail" extra; true switches the screen from entering a new evaluation to
     * displaying a saved one fetched by id.
     */
    private boolean isDetail = false;
    private OutBusBean mDetailData;
    /**
     * Score sent to the server as the 1-based index into mAllData, as a string; empty means
     * nothing is picked yet and blocks submit.
     */
    private String mSelectedScore = "";

    /**
     * The three grades from lowest to highest; both the picker-to-score and score-to-label
     * mappings depend on this order.
     */
    List<String> mAllData = new ArrayList<>();

    {
        mAllData.add("差");
        mAllData.add("中");
        mAllData.add("好");
    }

    @Override
    public CarEvaluatePresenter getPresenter() {
        return new CarEvaluatePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mAdapter = new CommonImageAdapter(this);

        // Images are laid out three per row.
        mRvFileList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvFileList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            // A tap one past the last image hits the add cell when the adapter shows one, and
            // opens the picker with a limit of 9 and the current selection; any other tap previews
            // the images starting at that position.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size())
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });

        isDetail = getIntent().getBooleanExtra("isDetail", false);
        mDetailData = (OutBusBean) getIntent().getSerializableExtra(KEY_DETAIL_DATA);
        // Nothing below can work without the record, so the dialog cannot be dismissed any other
        // way and its only button finishes the activity.
        if (mDetailData == null) {
            new MaterialDialog.Builder(this).title("温馨提示")
                    .content("系统出现错误，请联系管理员或者稍后重试,请点击确定退出")
                    .cancelable(false).canceledOnTouchOutside(false)
                    .positiveText("确定").onPositive((dialog, which) -> finish()).build().show();
            return;
        }
        mLabelName.setText(mDetailData.getDriverName(), !isDetail);
        btnSubmit.setVisibility(isDetail ? View.GONE : View.VISIBLE);
        if (isDetail && null != mDetailData) {
            // Detail mode loads the saved evaluation by the record id; the result arrives later in
            // queryDetailSuccess.
            mPresenter.queryDetail(mContext, mDetailData.getId());
        }
    }

    @OnClick({R.id.label_driver_score})
    @SingleClick
    void onScoreClicked() {
        new MaterialDialog.Builder(this).items(mAllData).itemsCallback((dialog, itemView, position, text) -> {
            mLabelScore.setText(mAllData.get(position));
            // Example: picking the third item shows the third grade and stores "3".
            mSelectedScore = (position + 1) + "";
        }).build().show();
    }

    @OnClick({R.id.btn_driver_evaluate_submit})
    @SingleClick
    void onSubmitClicked() {
        // Checks run in the order record, score, text; only the first failing check is toasted,
        // and nothing is sent.
        if (mDetailData == null) {
            showError("系统错误，请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(mSelectedScore)) {
            showError("请选择评分");
            return;
        }
        String info = mEvContent.getText();
        if (TextUtils.isEmpty(info)) {
            showError("请填写评价内容");
            return;
        }
        // The record's id is passed as busId, and every image currently in the adapter is passed
        // for upload.
        mPresenter.addEvaluate(this, mDetailData.getDriverId(), mDetailData.getId(), mSelectedScore, info,
                mAdapter.getDataSet());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code 188 and RESULT_OK are handled; the selected media
        // go to the adapter and the grid is refreshed.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            mAdapter.update(localMedia);
            mAdapter.postChange();
        }
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void addEvaluateSuccess() {
        // Reuses the toast path for the success message, then returns RESULT_OK to the caller and
        // closes the screen.
        showError("评价成功");
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void queryDetailSuccess(CarEvaluateBean detailBean) {
        // Only scores 1 to 3 map to a grade, for example 2 shows mAllData[1]; any other score
        // leaves the label unchanged.
        if (detailBean.getScore() > 0 && detailBean.getScore() < 4) {
            mLabelScore.setText(mAllData.get(detailBean.getScore() - 1), false);
        }
        mEvContent.setText(detailBean.getEvaluateInfo(), false);
        List<LocalMedia> temp = new ArrayList<>();
        // Each attachment URL is wrapped in a LocalMedia with the URL as both its path and its
        // compressed path, so saved images go through the same adapter as picked ones.
        for (CarEvaluateBean.Attachment item : detailBean.getAttachment()) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(item.getUrl());
            localMedia.setCompressPath(item.getUrl());
            temp.add(localMedia);
        }
        mAdapter.isDel = false;
        mAdapter.update(temp);
        mAdapter.postChange();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bus_use_evaluate;
    }
}
