/*
 * Lets the user pick one car, or several, from a server list and hands the choice back to the
 * caller. Intent extras decide the mode: "url" and "status" configure the presenter's query,
 * "isSingle" picks single or multi select, and "param_bean" preselects cars. In multi-select mode,
 * taps and the select-all box edit the adapter's choice list, and the save menu item returns it as
 * "userManagerBeanList". In single mode a tap returns one car at once. Clicks on the search-cancel
 * label pass through SingleClickAspect before the search is cleared.
 */
package cn.weldarex.busmanager.ui.carmanager.car.choose;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.util.ActivityUtility;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 选择车辆列表,单选或多选
 */
public class CarChooseListActivity extends BaseListActivity<CarManagerBean> {
    /**
     * Filled once in the static initializer and used by onClick to build each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.check_all)
    CheckBox mCheckAll;
    @BindView(R.id.edit_search)
    EditText search;

    private String url;
    /**
     * Left empty when no "url" extra is given, so the default car list is queried without a status
     * filter.
     */
    private String status = "";
    private List<DictionBean> mCarStatusDate = new ArrayList<>();
    private CarChooseAdapter mAdapter;
    private boolean isSingle;//true为单选
    private CarChooseListPresenter mPresenter;

    static {
        ajc$preClinit();
    }

    // 防重复点击切面的连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("CarChooseListActivity.java", CarChooseListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick",
                        "cn.weldarex.busmanager.ui.carmanager.car.choose.CarChooseListActivity", "android.view.View", "v", "",
                        "void"), 119);
    }

    @Override
    public BaseListPresenter<CarManagerBean> getPresenter() {
        // There are three cases. With no "url", HttpApi.CAR_LIST is used with no status filter. A
        // "url" without "status" filters on status "1". A "url" with any "status" extra sends no
        // status filter at all, ignoring the extra's value.
        url = getIntent().getStringExtra("url");
        if(url == null){
            url = HttpApi.CAR_LIST;
        }else{
            status = getIntent().getStringExtra("status");
            if(status == null){
                // 没有传递状态则默认查询状态为1的车辆
                status = "1";
            }else{
                // 传递状态 则不进行查询状态
                status = "";
            }
        }
        // The presenter is also kept in this class's own mPresenter field.
        return mPresenter = new CarChooseListPresenter(this, url, status);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        isSingle = getIntent().getBooleanExtra("isSingle", false);
        mAdapter = new CarChooseAdapter(mContext);
        // The unchecked cast assumes the extra is a list of CarManagerBean; when present it
        // becomes the adapter's choice list, so those cars show as chosen.
        List<CarManagerBean> chooseList = (List<CarManagerBean>) getIntent().getSerializableExtra("param_bean");
        if (chooseList != null) mAdapter.setChooseList(chooseList);
        initList(mAdapter);

        // The click position is treated as one past the data index, so 1 is subtracted before
        // reading the item.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (isSingle) {//单选
                Intent intent = new Intent();
                // The single choice is returned under "userManagerBean" with RESULT_OK.
                intent.putExtra("userManagerBean", mAdapter.getItem(position - 1));
                setResult(RESULT_OK, intent);
                onBackPressed();
            } else {//多选
                CarManagerBean bean = mAdapter.getItem(position - 1);
                // Tapping a chosen car removes it and tapping an unchosen one adds it, so taps
                // never add the same bean twice.
                if (mAdapter.getChooseList().contains(bean)) {
                    mAdapter.getChooseList().remove(bean);
                } else {
                    mAdapter.getChooseList().add(bean);
                }
                mAdapter.postChange();
            }
        });
        mCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only the loaded data set is touched. Checking adds each loaded car not yet chosen,
            // and unchecking removes just those, so preselected cars that are not loaded stay
            // chosen.
            for (CarManagerBean bean : mAdapter.getDataSet()) {
                if (isChecked) {
                    if (mAdapter.getChooseList().contains(bean)) continue;
                    mAdapter.getChooseList().add(bean);
                } else {
                    mAdapter.getChooseList().remove(bean);
                }
            }
            mAdapter.postChange();
        });
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Either the send action or an Enter key event stores the text as the search key and
            // reloads the list; other editor actions return false so the default handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                searchKey = search.getText().toString();
                mRvList.refresh();
                return true;
            }
            return false;
        });
    }

    /**
     * Holds the real click handling and is reached only through the closure that onClick hands to
     * the aspect.
     */
    static final void onClick_aroundBody0(CarChooseListActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.text_search_cancel:
                activity.search.setText("");
                // Clearing searchKey as well as the text field makes the refresh load the
                // unfiltered list.
                activity.searchKey = "";
                ActivityUtility.hideKeyboard(activity);
                activity.mRvList.refresh();
                break;
        }
    }

    @OnClick(R.id.text_search_cancel)
    void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // The aspect's around advice receives the closure and decides whether the body runs.
            aspect.aroundJoinPoint(new CarChooseListActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, is rethrown unchanged.
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_user_manager, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_save) {
            Intent intent = new Intent();
            // The choice list is sent as a Serializable extra with RESULT_OK, even when it is
            // empty.
            intent.putExtra("userManagerBeanList", (Serializable) mAdapter.getChooseList());
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_car_choose_list;
    }

    /**
     * The unchecked cast to the type variable lets onClick rethrow any throwable, checked ones
     * included, without wrapping it or declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
