/*
 * Sends the edit screen's network requests and hands the results to the view. Every request goes
 * through the shared HttpUtils singleton with a progress message and an HttpListener that has
 * three outcomes. On success it calls a view callback, sometimes after parsing the JSON with Gson.
 * On failure it shows the message through showError. A token failure brings up the inherited
 * logout dialog. Parsed results are passed on as they are, with no null or empty check.
 */
package cn.weldarex.busmanager.ui.costmanager.live.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.ImageBean;
import cn.weldarex.busmanager.bean.UseCarBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class LiveDispatchEditPresenter extends BasePresenter<LiveDispatchEditContract.View> implements LiveDispatchEditContract.Presenter {

  public LiveDispatchEditPresenter(LiveDispatchEditContract.View view) {
    super(view);
  }

  @Override
  public void submit(final Context mContext, HttpParams params, boolean isUpdate) {
    // With isUpdate true the same params are posted to the update endpoint, otherwise to the add
    // endpoint. The view only learns of success and gets no response body.
    HttpUtils.getInstance().post(mContext, isUpdate ? HttpApi.QUERY_LIVE_UPDATE : HttpApi.QUERY_LIVE_ADD, params, "正在提交数据...", new HttpListener() {
      @Override
      public void onSuccess(String json) {
        mView.submitSuccess();
      }

      @Override
      public void onFailed(String msg) {
        mView.showError(msg);
      }

      @Override
      public void onTokenFailed() {
        // A token failure gets its own path so the user is sent to log out rather than shown an
        // error message.
        showLogOutDialog(mContext);
      }
    });
  }


  @Override
  public void loadImages(final Context mContext, String id) {
    HttpParams params = new HttpParams();
    // The record id is sent under the key unionId, together with a fixed type value that picks
    // which image group the server returns.
    params.put("unionId", id);
    params.put("type", "carHotelRecord");
    HttpUtils.getInstance().post(mContext, HttpApi.QUERY_LIVE_IMAGES, params, "正在查询详情...", new HttpListener() {
      @Override
      public void onSuccess(String json) {
        // The response is a JSON array. The TypeToken keeps the generic element type so Gson
        // builds ImageBean objects instead of untyped maps.
        List<ImageBean> list = new Gson().fromJson(json, new TypeToken<List<ImageBean>>() {
        }.getType());
        mView.loadImagesSuccess(list);
      }

      @Override
      public void onFailed(String msg) {
        mView.showError(msg);
      }

      @Override
      public void onTokenFailed() {
        showLogOutDialog(mContext);
      }
    });
  }

  @Override
  public void queryApplyInfo(final Context mContext, String id) {
    HttpParams params = new HttpParams();
    params.put("id", id);
    // Unlike submit and loadImages, this query uses GET. It sends only the dispatch id and expects
    // a single JSON object.
    HttpUtils.getInstance().get(mContext, HttpApi.QUERY_CAR_APPLY_BY_DISPATCH_ID, params, "正在查询申请和用车信息...", new HttpListener() {
      @Override
      public void onSuccess(String json) {
        UseCarBean bean = new Gson().fromJson(json, UseCarBean.class);
        mView.queryApplyInfoSuccess(bean);
      }

      @Override
      public void onFailed(String msg) {
        mView.showError(msg);
      }

      @Override
      public void onTokenFailed() {
        showLogOutDialog(mContext);
      }
    });
  }
}
