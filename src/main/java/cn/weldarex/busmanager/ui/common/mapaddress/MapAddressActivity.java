/*
 * Lets the user pick an address on an AMap map and returns it to the caller. A location fix, a map
 * tap or a typed keyword sets up the search. nearbySearch then runs a paged POI query, and its
 * results fill MapAddressAdapter, with the first hit checked and marked on the map. Tapping a row
 * moves the check and the marker, and the sure menu item sends back the checked PoiItem's title
 * and coordinates. Clicks on the search and clear views go through SingleClickAspect before
 * onClickAround runs.
 */
package cn.weldarex.busmanager.ui.common.mapaddress;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DialogUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEmptyView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MapAddressActivity extends SimpleActivity implements PoiSearch.OnPoiSearchListener {
    // Join point describing onClick, used by SingleClickAspect
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.map_address)
    MapView mapView;
    @BindView(R.id.xrv_list)
    XRecyclerView mRvList;
    @BindView(R.id.empty_list)
    UITDEmptyView mEmptyView;

    @BindView(R.id.et_search)
    TextView mTvSearch;
    @BindView(R.id.et_search_content)
    EditText mEtContent;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    private MapAddressAdapter mAdapter;
    private AMap aMap;
    /**
     * Centre of keyword-less searches. It is set by the location callback or by a map tap, and
     * nearbySearch reads it when searchKey is empty.
     */
    private LatLng latLng;
    /**
     * The checked result, which the sure menu item reads.
     */
    private PoiItem poiItem;
    /**
     * Empty means a radius search around latLng. Non-empty means a keyword search with no bound.
     */
    private String searchKey = "";
    /**
     * Category filter passed to every POI query, with categories separated by |.
     */
    private String poiType = "汽车服务|汽车销售|汽车维修|摩托车服务|餐饮服务|购物服务|生活服务|体育休闲服务|住宿服务|风景名胜|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|事件活动|室内设施|通行设施";

    static {
        initStaticParts();
    }

    /**
     * Runs once in the static initializer, before any onClick. It describes onClick(View v)
     * returning void as the join point.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("MapAddressActivity.java", MapAddressActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick", "cn.weldarex.busmanager.ui.common.mapaddress.MapAddressActivity",
                        "android.view.View", "v", "", "void"), 158);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_map_address;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        // MapView must receive onCreate with the saved state before getMap is called. The other
        // lifecycle calls are forwarded at the end of the class.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // A map tap clears the keyword and the text box and moves the marker. refresh then reruns
        // a radius search around the tapped point.
        aMap.setOnMapClickListener(latLng -> {
            MapAddressActivity.this.latLng = latLng;
            setLocation(MapAddressActivity.this.latLng);
            searchKey = "";
            mEtContent.setText("");
            mRvList.refresh();
        });

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mEmptyView.setOnEmptyViewClickListener(() -> mRvList.refresh());
        mEmptyView.setEmptyContent("暂时没有相关位置信息");

        mAdapter = new MapAddressAdapter(this);
        mRvList.setAdapter(mAdapter);
        mRvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Emptying the list first makes onPoiSearched see zero items, so it replaces the
                // data instead of appending to it.
                mAdapter.clear();
                mAdapter.postChange();
                nearbySearch(1);
            }

            @Override
            public void onLoadMore() {
                nearbySearch(ActivityUtility.calculatePaging(mAdapter.getItemCount()));
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            // position - 1 turns the list's click position into the data index used by setCheck
            // and getItem.
            mAdapter.setCheck(position - 1);
            mAdapter.postChange();
            poiItem = mAdapter.getItem(position - 1);
            setLocation(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
        });

        // When a location arrives, this hides the progress dialog, centres the marker there and
        // starts a search.
        ActivityUtility.startLocation(this, aMapLocation -> {
            DialogUtils.hideProgress();
            latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            setLocation(MapAddressActivity.this.latLng);
            mRvList.refresh();
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                imgClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
            }
        });
        mEtContent.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard search action or an Enter key does the same as tapping the search view.
            // Returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                mTvSearch.performClick();
                return true;
            }
            return false;
        });
    }

    // Clicks are routed through SingleClickAspect before reaching onClickAround
    @OnClick({R.id.et_search, R.id.img_clear})
    void onClick(View v) {
        // Any Throwable raised on the aspect path is rethrown unchecked through sneakyThrow, so
        // onClick needs no throws clause.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect.aspectOf().aroundJoinPoint(
                    new MapAddressActivity$OnClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Search refreshes only when the text is non-empty and differs from the current key, so
     * repeating the same search does nothing. Clear resets the key and the text but does not
     * refresh, so the old rows stay.
     */
    static final void onClickAround(MapAddressActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.et_search:
                String content = activity.mEtContent.getText().toString();
                if (!TextUtils.isEmpty(content) && !content.equals(activity.searchKey)) {
                    activity.searchKey = content;
                    activity.mRvList.refresh();
                }
                break;
            case R.id.img_clear:
                activity.searchKey = "";
                activity.mEtContent.setText("");
                break;
        }
    }

    private void nearbySearch(int pageNum) {
        // Unchecking first makes the sure item refuse until onPoiSearched checks a row of the new
        // results.
        mAdapter.setCheck(-1);
        PoiSearch.Query query = new PoiSearch.Query(searchKey, poiType, "0718");
        // Page size 15 must match the 15 used by setNoMore in onPoiSearched.
        query.setPageSize(15);
        query.setPageNum(pageNum);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Only keyword-less searches are bounded, to a circle of radius Integer.MAX_VALUE around
        // latLng.
        if (TextUtils.isEmpty(searchKey)) {
            if (latLng == null) {
                loadEmpty();
                return;
            }
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), Integer.MAX_VALUE, true));
        }
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiRe, int rcode) {
        // Success means rcode 1000 and at least one POI. Otherwise the empty view appears only if
        // the list holds nothing; if rows already exist they stay and the loading indicators are
        // stopped.
        if (rcode == 1000 && poiRe.getPois().size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mRvList.loadMoreComplete();
            mRvList.refreshComplete();
            // An empty adapter, as after a refresh, gets its data replaced. Otherwise the
            // load-more page is appended.
            if (mAdapter.getItemCount() == 0) {
                mAdapter.update(poiRe.getPois());
            } else {
                mAdapter.add(poiRe.getPois());
            }
            mAdapter.postChange();
            // Loading stops once the row count passes (pageCount - 1) × 15. For example, with
            // pageCount 3 it stops at any count above 30.
            mRvList.setNoMore(mAdapter.getDataSet().size() > (poiRe.getPageCount() - 1) * 15);
            // Every successful page, including a load-more page, moves the check back to the first
            // row and recentres the map on it.
            mAdapter.setCheck(0);
            mAdapter.postChange();
            poiItem = mAdapter.getItem(0);
            setLocation(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
        } else if (mAdapter.getItemCount() == 0) {
            loadEmpty();
        } else {
            mRvList.loadMoreComplete();
            mRvList.refreshComplete();
        }
    }

    public void loadEmpty() {
        mRvList.loadMoreComplete();
        mRvList.refreshComplete();
        mEmptyView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    private void setLocation(final LatLng latLng) {
        // Clearing the map first leaves only one marker at a time.
        aMap.clear();
        //添加圆心Marker
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_map_loc)));
        Marker locationMarker = aMap.addMarker(markerOption);

        // The marker slides to latLng over 1500 ms. Over the same time the camera animates to zoom
        // 18, tilt 30 and bearing 0.
        Animation translateAnimation = new TranslateAnimation(latLng);
        translateAnimation.setDuration(1500);
        locationMarker.setAnimation(translateAnimation);
        locationMarker.startAnimation();

        aMap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18, 30, 0)), 1500, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sure, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_sure) {
            // check is -1 until a result is checked, so poiItem is read only after a row is
            // selected.
            if (mAdapter.getCheck() == -1) {
                ToastUtils.showShort("请选择地址");
            } else {
                Intent intent = new Intent();
                intent.putExtra("addressTitle", poiItem.getTitle());
                // Despite its key, the value is "longitude,latitude" in that order. For longitude
                // 116.4 and latitude 39.9 it is "116.4,39.9".
                intent.putExtra("addressLatitude", poiItem.getLatLonPoint().getLongitude()
                        + "," + poiItem.getLatLonPoint().getLatitude());
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
