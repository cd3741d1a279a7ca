/*
 * Lists vehicles through BaseListActivity, and lets each row be picked or opened. In "isChoose"
 * mode a tap returns the bean under "carBean" with RESULT_OK; otherwise it opens
 * CarNavigationActivity. The update button loads the status dictionary once, keeps it in
 * mCarStatusDate and shows it in a single-choice dialog. A changed choice is posted, and the list
 * is then refreshed.
 */
package cn.weldarex.busmanager.ui.carmanager.car.list;

import android.content.Intent;
import android.os.Bundle;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.navigation.CarNavigationActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆管理：车辆列表
 */
public class CarManagerListActivity extends BaseListActivity<CarManagerBean> implements CarManagerAdapter.OnItemClickListener, CarManagerListPresenter.onCarManager {
    private CarManagerAdapter mAdapter;
    private CarManagerListPresenter mPresenter;
    private boolean isChoose = false;// 是否是 “选择”
    private String url; // 网路请求路径
    private String status = "";
    private List<DictionBean> mCarStatusDate = new ArrayList<>(); // 车辆状态数组

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        isChoose = getIntent().getBooleanExtra("isChoose", false);
        mAdapter = new CarManagerAdapter(this);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    @Override
    public int getMenu() {
        return R.menu.menu_common_list;
    }

    @Override
    public BaseListPresenter<CarManagerBean> getPresenter() {
        // Without a "url" extra, the default CAR_LIST endpoint is used and status stays empty.
        // Only a caller-supplied url also reads the "status" extra, and a null there becomes ""
        // because the presenter calls isEmpty on it.
        url = getIntent().getStringExtra("url");
        if (url == null)
            url = HttpApi.CAR_LIST;
        else {
            status = getIntent().getStringExtra("status");
            if (status == null)
                status = "";
        }
        mPresenter = new CarManagerListPresenter(this, url, status);
        return mPresenter;
    }

    @Override
    public void onDetailClicked(int pos) {
        if (isChoose) {
            Intent intent = new Intent();
            intent.putExtra("carBean", mAdapter.getItem(pos));
            setResult(RESULT_OK, intent);
            onBackPressed();
        } else
            ActivityUtility.switchTo(this, CarNavigationActivity.class, new Params("bean", mAdapter.getItem(pos)));
    }

    @Override
    public void onUpdate(int position) {
        // The first tap loads the dictionary from the server. Later taps reuse the cached list by
        // passing null, which dropDownSuccess treats as keeping the current list. An empty reply
        // leaves the cache empty, so the next tap fetches again.
        if (mCarStatusDate.isEmpty())
            mPresenter.dropDown(mContext, this, position);
        else
            dropDownSuccess(null, position);
    }

    @Override
    public void dropDownSuccess(List<DictionBean> list, int position) {
        if (list != null)
            mCarStatusDate = list;
        if (mCarStatusDate != null && !mCarStatusDate.isEmpty()) { // 成功获取到车辆状态信息
            CarManagerBean carBean = mAdapter.getItem(position);
            // Preselects the car's current status by matching its numeric status, as a string,
            // against the entries; for status 1 the lookup uses a DictionBean built from "1". The
            // match relies on DictionBean's equality. No match gives -1, so no item starts
            // selected.
            int oldItem = mCarStatusDate.indexOf(new DictionBean(String.valueOf(carBean.getStatus())));
            new MaterialDialog.Builder(mContext).
                    title("修改 " + carBean.getLicenseNumber() + " 车辆状态:")
                    .items(mCarStatusDate)
                    .itemsCallbackSingleChoice(oldItem, (dialog, itemView, which, text) -> {
                        // Picking the status that is already selected sends no request. Returning
                        // true lets the dialog accept the choice.
                        if (oldItem != which) { // 如果选择没改变则不进行更新
                            HttpParams params = new HttpParams();
                            params.put("id", carBean.getId());
                            params.put("status", mCarStatusDate.get(which).getCode());
                            mPresenter.updateCarStatus(mContext, params, this);
                        }
                        return true;
                    }).neutralText("取消")
                    .positiveText("修改")
                    .build()
                    .show();
        } else
            showError("没有查询到车辆状态，请稍后重试！！");
    }

    @Override
    public void updateCarStatusSuccess() {
        // showError is reused to display the success message, and then the list reloads to show
        // the new status.
        showError("车辆状态修改成功 ✅");
        mRvList.refresh();
    }
}
