/*
 * Shared paging and delete requests for list screens, with results sent back to a BaseListContract
 * view. A subclass supplies getListDate to turn the raw response into a ListContainerBean. Each
 * query adds pageNo and a page size, posts through HttpUtils, and then picks loadEmpty or
 * queryListSuccess based on the page and the rows returned. Failures on the first page go to the
 * empty view and on later pages to showError. An expired token opens the logout dialog from
 * BasePresenter.
 */
package cn.weldarex.busmanager.base;

import android.content.Context;

import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.lzy.okgo.model.HttpParams;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseListPresenter<T> extends BasePresenter<BaseListContract.View<T>> implements BaseListContract.Presenter {

  public BaseListPresenter(BaseListContract.View<T> baseView) {
    super(baseView);
  }

  /**
   * Accepts a raw Map, or null for a fresh one. The page size is always forced to 15 here,
   * overwriting any value the caller set.
   */
  protected void queryListForMap(Context mContext, Map params, int pageIndex, String url, String message) {
    if (params == null) {
      params = new HashMap();
    }

    params.put("pageNo", pageIndex);
    params.put("pageSize", 15);
    HttpUtils.getInstance().post(mContext, url, params, "", new HttpListener() {
      @Override
      public void onSuccess(String result) {
        ListContainerBean<T> bean = getListDate(result);
        // A null bean or null rows count as empty and show the caller's message; zero rows do
        // on the first page, and later pages pass them on to end paging.
        if (bean == null || bean.getRows() == null || (pageIndex == 1 && bean.getRows().isEmpty())) {
          mView.loadEmpty(message);
        } else {
          mView.queryListSuccess(bean);
        }
      }

      @Override
      public void onFailed(String msg) {
        // On page 1 nothing is on screen yet, so the error text fills the empty view; on later
        // pages the loaded rows stay and only an error is shown.
        if (pageIndex == 1) {
          mView.loadEmpty(msg);
        } else {
          mView.showError(msg);
        }
      }

      @Override
      public void onTokenFailed() {
        showLogOutDialog(mContext);
      }
    });
  }

  /**
   * Same flow as queryListForMap, but with OkGo HttpParams.
   */
  protected void queryList(Context mContext, HttpParams params, int pageIndex, String url, String message) {
    if (params == null) {
      params = new HttpParams();
    }

    params.put("pageNo", pageIndex);
    // A caller's own pageSize is kept. For example, a caller that put pageSize 50 gets 50, and one
    // that set nothing gets 15.
    if (!params.urlParamsMap.containsKey("pageSize")) {
      params.put("pageSize", 15);
    }
    HttpUtils.getInstance().post(mContext, url, params, "", new HttpListener() {
      @Override
      public void onSuccess(String result) {
        ListContainerBean<T> bean = getListDate(result);
        if (bean == null || bean.getRows() == null || (pageIndex == 1 && bean.getRows().isEmpty())) {
          mView.loadEmpty(message);
        } else {
          mView.queryListSuccess(bean);
        }
      }

      @Override
      public void onFailed(String msg) {
        if (pageIndex == 1) {
          mView.loadEmpty(msg);
        } else {
          mView.showError(msg);
        }
      }

      @Override
      public void onTokenFailed() {
        showLogOutDialog(mContext);
      }
    });
  }

  /**
   * Called on each successful response. Returning null makes the screen show its empty message.
   */
  public abstract ListContainerBean<T> getListDate(String response);

  /**
   * Posts only the id under the key "id". The tag goes to HttpUtils with the request, and success
   * tells the view to refresh through deleteSuccess.
   */
  protected void delete(Context mContext, String id, String url, String tag) {
    Map params = new HashMap();
    params.put("id", id);
    HttpUtils.getInstance().post(mContext, url, params, tag, new HttpListener() {
      @Override
      public void onSuccess(String result) {
        mView.deleteSuccess();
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
  public void delete(Context mContext, String id) {

  }

  @Override
  public void cancel(Context mContext, String id) {

  }
}
