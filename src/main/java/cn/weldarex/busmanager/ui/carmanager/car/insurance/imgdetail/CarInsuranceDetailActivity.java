/*
 * Shows a vertical list of the insurance images of one vehicle. The id string from the
 * "param_bean" intent extra goes to CarInsuranceDetailPresenter.loadImage, and the presenter calls
 * back loadImageSuccess with the parsed images, which are handed to a FileAdapter. Errors reported
 * through showError appear as short toasts.
 */
package cn.weldarex.busmanager.ui.carmanager.car.insurance.imgdetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.ui.carmanager.car.detail.FileAdapter;
import cn.weldarex.busmanager.util.ToastUtils;

import java.util.List;

/**
 * 保险图片 Activity
 */
public class CarInsuranceDetailActivity extends BaseActivity<CarInsuranceDetailPresenter> implements CarInsuranceDetailContract.View {
    private FileAdapter mFileAdapter;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.recycler_file)
    RecyclerView mFileRecycler;

    @Override
    public CarInsuranceDetailPresenter getPresenter() {
        return new CarInsuranceDetailPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        // The adapter and layout manager are attached before the request starts, so
        // loadImageSuccess has an adapter to fill when the reply arrives.
        mFileAdapter = new FileAdapter(mContext);
        mFileRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mFileRecycler.setAdapter(mFileAdapter);

        String param_bean = getIntent().getStringExtra("param_bean");

        // A missing or empty extra skips the request, leaving the list empty with no message
        // shown.
        if (!TextUtils.isEmpty(param_bean))
            mPresenter.loadImage(mContext, param_bean);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_insurance_image;
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadImageSuccess(List<CarManagerBean.CarImage> mList) {
        // The list is handed over first and postChange is called afterwards to redraw the rows
        // with it.
        mFileAdapter.update(mList);
        mFileAdapter.postChange();
    }
}
