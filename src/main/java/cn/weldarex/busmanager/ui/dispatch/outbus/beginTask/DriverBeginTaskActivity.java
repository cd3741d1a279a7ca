/*
 * Screen where a driver starts an outbound bus task. It reads the OutBusBean from the intent, asks
 * the presenter for the car's stored mileage photo and mileage, and lets the driver take or view
 * one photo. Submitting checks the mileage and photo, then posts the start mileage and remark with
 * either the new photo file or the stored attachment id. attachmentId is shared state:
 * loadDetailFileSuccess fills it, picking a new photo clears it, and it decides which upload field
 * is sent. Each click passes through SingleClickAspect before the body runs, and success hands the
 * server's task string back through setResult.
 */
package cn.weldarex.busmanager.ui.dispatch.outbus.beginTask;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.DriverTaskFileBean;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 司机--开始任务
 */
public class DriverBeginTaskActivity extends BaseActivity<DriverBeginTaskPresenter> implements DriverBeginTaskContract.View {

    /**
     * Intent extra the caller must set. initEventAndData reads getCarId() from it at once, so it
     * has to be present when the screen opens.
     */
    public static final String KEY_LOCATION_DATA = "systemLocationData";

    /**
     * Built once in the static initializer; every click reuses it to make a fresh join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ev_begin_mile)
    UITDEditView mEvBeginMile;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRvFileList;
    @BindView(R.id.ev_begin_task_remark)
    UITDInputEditView mEvRemark;

    private OutBusBean mDetailBean;
    private CommonImageAdapter mAdapter;
    /**
     * Empty means the photo in the adapter was picked on the device. Non-empty means it is the
     * stored attachment loaded for the car.
     */
    private String attachmentId = "";//司机任务图片

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DriverBeginTaskActivity.java", DriverBeginTaskActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onSubmitClicked",
                        "cn.weldarex.busmanager.ui.dispatch.outbus.beginTask.DriverBeginTaskActivity", "", "", "", "void"), 88);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_driver_begin_task;
    }

    @Override
    public DriverBeginTaskPresenter getPresenter() {
        return new DriverBeginTaskPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mDetailBean = (OutBusBean) getIntent().getSerializableExtra(KEY_LOCATION_DATA);

        mAdapter = new CommonImageAdapter(this, 1);
        mRvFileList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvFileList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((itemView, position) -> {
            // When the adapter shows its add slot, that slot sits at an index equal to the data
            // size. With no photos, position 0 is the slot and opens switchToImg; any other
            // position opens switchToImgDetail at that index.
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 1, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });

        mPresenter.loadDetailFile(mContext, mDetailBean.getCarId());
    }

    /**
     * Runs only after the aspect lets the click through. The checks run in order: a missing detail
     * bean closes the screen, then an empty mileage stops, then a missing photo stops.
     */
    static final void onSubmitClicked_aroundBody0(DriverBeginTaskActivity activity, JoinPoint joinPoint) {
        if (activity.mDetailBean == null) {
            activity.showError("系统错误，请稍后重试");
            activity.finish();
            return;
        }

        String beginMileage = activity.mEvBeginMile.getText();
        if (TextUtils.isEmpty(beginMileage)) {
            activity.showError("请填写开始里程数");
            return;
        }

        if (activity.mAdapter.getDataSet().isEmpty()) {
            activity.showError("请拍摄开始里程照片");
            return;
        }

        String remarks = activity.mEvRemark.getText();
        HttpParams httpParams = new HttpParams();
        httpParams.put("carDispatchRecordId", activity.mDetailBean.getId());
        httpParams.put("mileageStart", beginMileage);
        httpParams.put("remark", remarks);
        // Only one of mileageStartPic or attachmentId is sent. An empty id means a local photo, so
        // the first item's compressed file is uploaded.
        if (activity.attachmentId.isEmpty()) {
            String imgPath = activity.mAdapter.getDataSet().get(0).getCompressPath();
            httpParams.put("mileageStartPic", new File(imgPath));
        } else {
            httpParams.put("attachmentId", activity.attachmentId);
        }

        activity.mPresenter.beginTask(activity, httpParams);
    }

    // The click body runs through SingleClickAspect, which filters repeated clicks.
    @OnClick(R.id.btn_driver_begin_task)
    void onSubmitClicked() {
        try {
            // The state order {this, joinPoint} must match the indices
            // DriverBeginTaskActivity$AjcClosure1 reads.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.aroundJoinPoint(new DriverBeginTaskActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow$ lets any Throwable from the aspect escape unchanged without declaring it.
            throw rethrow$(thrown);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Newly picked photos replace the adapter contents. attachmentId is cleared so submit
        // uploads the new file instead of referencing the stored one.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            mAdapter.update(selectList);
            mAdapter.postChange();
            attachmentId = "";
        }
    }

    @Override
    public void showError(String str) {
        ToastUtils.showShort(str);
    }

    @Override
    public void beginTaskSuccess(String str) {
        ToastUtils.showLong("任务开始成功，开始定位进行导航...");
        // The server's result string goes back to the caller under "task" before the screen
        // closes.
        Intent intent = new Intent();
        intent.putExtra("task", str);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    @Override
    public void loadDetailFileSuccess(DriverTaskFileBean data) {
        // Keeping the id lets submit reference the stored photo instead of uploading it again.
        attachmentId = data.getAttachmentId();

        List<LocalMedia> fileList = new ArrayList<>();
        // The stored photo is shown as one LocalMedia whose path and compress path are both the
        // attachment URL.
        LocalMedia file = new LocalMedia();
        file.setPath(data.getAttachmentUrl());
        file.setCompressPath(data.getAttachmentUrl());
        fileList.add(file);

        mAdapter.update(fileList);
        mAdapter.postChange();

        // Prefills the start mileage with the stored value; the driver can still edit it before
        // submitting.
        mEvBeginMile.setText(data.getMileage());
    }

    /**
     * The unchecked cast to T means the compiler demands no throws clause, so a checked exception
     * passes through as is.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
