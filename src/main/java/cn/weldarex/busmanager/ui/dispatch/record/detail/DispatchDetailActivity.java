/*
 * Shows one dispatch record in read-only form. initEventAndData sets up the toolbar and a
 * three-column photo grid, reads the OutBusBean passed under "dispatchBean" and asks the presenter
 * to load the detail by that bean's id. The presenter answers with either loadDetailSuccess or
 * showError. loadDetailSuccess fills the header, schedule labels, mileage and remark fields from
 * the loaded detail and the passed bean, and puts the start and end photos into the grid. The
 * expenses button opens CarExpensesActivity with the same passed bean.
 */
package cn.weldarex.busmanager.ui.dispatch.record.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.DispatchDetailBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.OutBusBean;
import cn.weldarex.busmanager.ui.dispatch.record.expenses.CarExpensesActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class DispatchDetailActivity extends BaseActivity<DispatchDetailPresenter> implements DispatchDetailContract.View{

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.ev_comp_name)
    UITDInputEditView mTvComName;
    @BindView(R.id.ev_car_comp_name)
    UITDInputEditView mTvCarComName;

    @BindView(R.id.label_begin_time)
    UITDLabelView mLabelBeginTime;
    @BindView(R.id.label_begin_point)
    UITDLabelView mLabelBeginPoint;
    @BindView(R.id.label_end_time)
    UITDLabelView mLabelEndTime;
    @BindView(R.id.label_end_point)
    UITDLabelView mLabelEndPoint;

    @BindView(R.id.ev_start_time)
    UITDLabelView mTvStartTime;
    @BindView(R.id.ev_begin_mile)
    UITDEditView mEtStartMile;
    @BindView(R.id.ev_start_remark)
    UITDInputEditView mEtStartRemark;
    @BindView(R.id.ev_end_time)
    UITDLabelView mTvEndTime;
    @BindView(R.id.ev_over_mile)
    UITDEditView mEtEndMile;
    @BindView(R.id.ev_over_remark)
    UITDInputEditView mEtEndRemark;

    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRvFileList;

    /**
     * Created in initEventAndData before the request is made; loadDetailSuccess replaces its whole
     * data set.
     */
    private CommonImageAdapter mAdapter;
    /**
     * Bean received through the intent. Its id drives the request, and loadDetailSuccess and the
     * expenses button read it again later.
     */
    private OutBusBean outBusBean;

    @Override
    public DispatchDetailPresenter getPresenter() {
        return new DispatchDetailPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        mAdapter = new CommonImageAdapter(this, 1);
        mRvFileList.setLayoutManager(new GridLayoutManager(this, 3));
        mRvFileList.setAdapter(mAdapter);

        // A click opens the image viewer unless the adapter has isAdded set and the tapped
        // position equals the data size, which is the slot after the last image. With two images
        // and isAdded true, positions 0 and 1 open the viewer and position 2 is ignored.
        mAdapter.setOnItemClickListener((v, position) -> {
            if (!mAdapter.isAdded || position != mAdapter.getDataSet().size())
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
        });

        outBusBean = (OutBusBean) getIntent().getSerializableExtra("dispatchBean");
        // Without the extra no request is made, and the fields keep their layout defaults.
        if (outBusBean != null) mPresenter.loadDetail(mContext, outBusBean.getId());
    }

    @SingleClick
    @OnClick(R.id.tv_money)
    void OnClick() {
        ActivityUtility.switchTo(DispatchDetailActivity.this, CarExpensesActivity.class, new Params("bean", outBusBean));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(DispatchDetailBean dispatchDetailBean) {
        LocalVo.getLicenseColor(dispatchDetailBean.getLicenseColor(), mTvCarNumber, mContext);
        mTvCarNumber.setText(dispatchDetailBean.getLicenseNumber());
        mTvUserName.setText("申请人: " + dispatchDetailBean.getInitiatorName());
        mTvComName.setText(dispatchDetailBean.getInitiatorUnitCodeName(), false);
        // The car unit is taken from the intent bean, not from the loaded detail.
        mTvCarComName.setText(outBusBean.getCarUnitCodeName(), false);


        // The planned schedule labels also come from the intent bean.
        mLabelBeginTime.setText(outBusBean.getStartTime(), false);
        mLabelBeginPoint.setText(outBusBean.getStartPoint(), false);
        mLabelEndTime.setText(outBusBean.getEndTime(), false);
        mLabelEndPoint.setText(outBusBean.getEndPoint(), false);

        // Actual start and end times, mileage and remarks come from the response.
        mTvStartTime.setText(dispatchDetailBean.getTaskStartTime(), false);
        mEtStartMile.setText(dispatchDetailBean.getMileageStart(), false);
        mEtStartRemark.setText(dispatchDetailBean.getRemark(), false);
        mTvEndTime.setText(dispatchDetailBean.getTaskEndTime(), false);
        mEtEndMile.setText(dispatchDetailBean.getMileageEnd(), false);
        mEtEndRemark.setText(dispatchDetailBean.getRemark2(), false);

        // The grid always gets exactly two entries: the start photo at position 0 and the end
        // photo at position 1, even when a URL is null. Each entry gets the same URL as both its
        // path and its compress path.
        List<LocalMedia> sSList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(dispatchDetailBean.getStartUrl());
        localMedia.setCompressPath(dispatchDetailBean.getStartUrl());
        sSList.add(localMedia);

        LocalMedia localMedia2 = new LocalMedia();
        localMedia2.setPath(dispatchDetailBean.getEndUrl());
        localMedia2.setCompressPath(dispatchDetailBean.getEndUrl());
        sSList.add(localMedia2);

        // isDel is turned off before the new list is pushed; postChange then asks the adapter to
        // redraw.
        mAdapter.isDel = false;
        mAdapter.update(sSList);
        mAdapter.postChange();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_dispatch_detail;
    }
}
