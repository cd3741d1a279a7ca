/*
 * Shows the driver list through the shared list base and handles the two row actions the adapter
 * reports back. `getPresenter` picks the endpoint and status filter from the launching intent. A
 * row tap either returns the driver to the caller or opens the driver navigation screen. A status
 * change first loads the status options, keeping them in `mDriverStatusDate` so later changes skip
 * the request. It then shows a single-choice dialog, posts the new status and refreshes the list
 * once the presenter reports success.
 */
package cn.weldarex.busmanager.ui.driver.info.list;

import android.content.Intent;
import android.os.Bundle;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.DriverBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.driver.info.navigation.DriverNavigationActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机信息查看
 */

public class DriverManagerActivity extends BaseListActivity<DriverBean>
        implements DriverManagerAdapter.OnItemClickListener, DriverManagerPresenter.onDriverManager {

    private DriverManagerPresenter mPresenter;
    private DriverManagerAdapter mAdapter;
    /**
     * True when the caller opened this screen to pick a driver rather than to browse.
     */
    private boolean isChoose = false;
    private String url;
    private String status = "";
    //司机状态集合
    private List<DictionBean> mDriverStatusDate = new ArrayList<>();

    @Override
    public BaseListPresenter<DriverBean> getPresenter() {
        // With a "url" extra, that endpoint is queried and the filter becomes "1", so each query
        // adds status=1. Without it, the default driver list endpoint is used and the empty status
        // is left out of the request.
        if ((url = getIntent().getStringExtra("url")) == null) {
            url = HttpApi.QUERY_DRIVER_LIST;
        } else {
            status = "1";
        }

        mPresenter = new DriverManagerPresenter(this, url, status);
        return mPresenter;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        isChoose = getIntent().getBooleanExtra("isChoose", false);

        mAdapter = new DriverManagerAdapter(this);
        mAdapter.setOnItemClickListener(this);
        initList(mAdapter);
    }

    /**
     * 详情导航
     *
     * @param position item
     */
    @Override
    public void onDetailClicked(int position) {
        // In picker mode the chosen `DriverBean` goes back under "driverBean" with `RESULT_OK` and
        // the screen closes. Otherwise the bean is sent under "bean", the key
        // `DriverNavigationActivity` reads.
        if (isChoose) {
            Intent result = new Intent();
            result.putExtra("driverBean", mAdapter.getItem(position));
            setResult(RESULT_OK, result);
            onBackPressed();
        } else {
            Intent intent = new Intent(mContext, DriverNavigationActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", mAdapter.getItem(position));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 更新司机状态
     *
     * @param position item
     */
    @Override
    public void onUpdate(int position) {
        // Options are requested only while the cache is empty. Passing null instead tells
        // `dropDownSuccess` to reuse the cached list.
        if (mDriverStatusDate.isEmpty()) {
            mPresenter.dropDown(mContext, this, position);
        } else {
            dropDownSuccess(null, position);
        }
    }

    /**
     * 下拉框实现方法
     *
     * @param data 下拉数据(可为null)
     */
    @Override
    public void dropDownSuccess(List<DictionBean> data, int position) {
        // Null keeps the cache. A fetched empty list replaces it and leads to the error message
        // below.
        if (data != null) {
            mDriverStatusDate = data;
        }

        if (mDriverStatusDate == null || mDriverStatusDate.isEmpty()) {
            showError("没有查询到驾驶员状态，请稍后重试！！");
        } else {
            DriverBean bean = mAdapter.getItem(position);
            // The preselected entry is found with `indexOf` on a `DictionBean` built from the
            // driver's numeric status as text. It is -1 when no option matches.
            final int str = mDriverStatusDate.indexOf(new DictionBean(String.valueOf(bean.getStatus())));

            new MaterialDialog.Builder(mContext)
                    .title("修改 " + bean.getName() + " 驾驶员状态:")
                    .items(mDriverStatusDate)
                    .itemsCallbackSingleChoice(str, (dialog, itemView, which, text) -> {
                        // Picking the already selected status sends nothing. Otherwise the driver
                        // id and the chosen option's code are posted.
                        if (str != which) {
                            HttpParams params = new HttpParams();
                            params.put("id", bean.getId());
                            params.put("status", mDriverStatusDate.get(which).getCode());
                            mPresenter.updateDriverStatus(mContext, params, this);
                        }
                        return true;
                    })
                    .neutralText("取消")
                    .positiveText("修改")
                    .build().show();
        }
    }

    /**
     * 司机状态修改成功
     */
    @Override
    public void updateDriverStatusSuccess() {
        showError("驾驶员状态修改成功 ✅");
        // Reloads the list so the row shows the new status.
        mRvList.refresh();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_list;
    }

    @Override
    public int getMenu() {
        return R.menu.menu_common_list;
    }

    @Override
    public String getSearchKeyPrompt() {
        // The presenter sends the typed key as the "name" parameter.
        return "输入姓名查找";
    }
}
