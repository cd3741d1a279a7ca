/*
 * Sends the app's requests through OkGo and turns each reply into HttpListener callbacks. The two
 * posts and get read the saved login token and send it as an Authorization header, while
 * getNoToken sends none. Each request shows a progress dialog when given non-empty dialog text and
 * hides it when the request ends. Replies go to handleSuccess, which unwraps the BaseBean envelope
 * and picks a callback by its code, or to handleError, which forwards the raw body. Two codes
 * clear the login data and show a blocking dialog that leads to LoginActivity instead of calling
 * the listener.
 */
package cn.weldarex.busmanager.http;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.weldarex.busmanager.bean.BaseBean;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.util.AppManager;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.DialogUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

public class HttpUtils {
    /**
     * Single shared instance, created on the first getInstance call; the class holds no other
     * state, so every request goes through the same object.
     */
    private static HttpUtils mInstance;

    /**
     * Creates the instance lazily, checking for null both before and inside the class lock, so
     * threads racing on the first call receive the same object.
     */
    public static HttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (HttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new HttpUtils();

                }
            }
        }
        return mInstance;
    }

    private HttpUtils() {

    }


    /**
     * 以 JSON 请求体提交
     */

    public void post(final Context mContext,
                     String url,
                     final Map map,
                     final String dialog,
                     final HttpListener listener) {
        // The token is read again on every call, so a token saved after login applies to the next
        // request.
        String token = CommonUtils.getSpUtilValue("system_user_login_token");
        // A token "abc" yields the header value "Bearer abc"; an empty token gets no "Bearer "
        // prefix.
        String authorization = (TextUtils.isEmpty(token) ? "" : "Bearer ") + token;

        // Gson turns the map into the JSON body. Tagging with the context lets OkGo cancel one
        // screen's requests by that tag, and retryCount(1) allows one retry after a failed
        // attempt.
        PostRequest end = OkGo.<String>post(url).upJson(new Gson().toJson(map)).tag(mContext).headers("Authorization", authorization).retryCount(1);

        // OkGo calls onStart, then onSuccess or onError, then onFinish, so the progress dialog
        // shown at start is hidden again when the request finishes.
        end.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog text doubles as the switch: null or empty text means a silent request
                // with no progress dialog.
                if (!TextUtils.isEmpty(dialog)) {
                    DialogUtils.showProgress(mContext, dialog);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {

                handleSuccess(mContext, dialog, listener, response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handleError(mContext, dialog, listener, response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!TextUtils.isEmpty(dialog)) {
                    DialogUtils.hideProgress();
                }
            }
        });


    }

    /**
     * Same flow as the JSON post, but the parameters are sent as a form body instead of JSON.
     */
    public void post(final Context mContext,
                     String url,
                     final HttpParams params,
                     final String dialog,
                     final HttpListener listener) {
        String token = CommonUtils.getSpUtilValue("system_user_login_token");
        String authorization = (TextUtils.isEmpty(token) ? "" : "Bearer ") + token;

        PostRequest end = OkGo.<String>post(url).params(params).tag(mContext).headers("Authorization", authorization).retryCount(1);

        end.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (!TextUtils.isEmpty(dialog)) {
                    DialogUtils.showProgress(mContext, dialog);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                handleSuccess(mContext, dialog, listener, response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handleError(mContext, dialog, listener, response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!TextUtils.isEmpty(dialog)) {
                    DialogUtils.hideProgress();
                }
            }
        });


    }


    /**
     * GET variant: the parameters go into the URL query, with the same token header, dialog and
     * reply handling as the posts.
     */
    public void get(final Context mContext,
                    String url,
                    final HttpParams params,
                    final String dialog,
                    final HttpListener listener) {
        String token = CommonUtils.getSpUtilValue("system_user_login_token");
        String authorization = (TextUtils.isEmpty(token) ? "" : "Bearer ") + token;

        GetRequest end = OkGo.<String>get(url).params(params).tag(mContext).headers("Authorization", authorization).retryCount(1);

        end.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (!TextUtils.isEmpty(dialog)) {
                    DialogUtils.showProgress(mContext, dialog);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                handleSuccess(mContext, dialog, listener, response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handleError(mContext, dialog, listener, response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!TextUtils.isEmpty(dialog)) {
                    DialogUtils.hideProgress();
                }
            }
        });


    }

    /**
     * Same as get but with no Authorization header; replies still pass through handleSuccess, so a
     * token code still reaches onTokenFailed.
     */
    public void getNoToken(final Context mContext,
                           String url,
                           final HttpParams params,
                           final String dialog,
                           final HttpListener listener) {

        GetRequest end = OkGo.<String>get(url).params(params).tag(mContext).retryCount(1);

        end.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                if (!TextUtils.isEmpty(dialog)) {
                    DialogUtils.showProgress(mContext, dialog);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                handleSuccess(mContext, dialog, listener, response);
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                handleError(mContext, dialog, listener, response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!TextUtils.isEmpty(dialog)) {
                    DialogUtils.hideProgress();
                }
            }
        });


    }

    /**
     * Unwraps the BaseBean envelope and calls at most one listener method; for example
     * {"code":200,"data":{"id":1}} gives onSuccess("{\"id\":1}"), while a code-200 reply with null
     * data gives onSuccess("").
     */
    private void handleSuccess(final Context mContext, final String dialog, final HttpListener listener, Response<String> response) {
        // A missing body is reported with the generic server-error message, not as a parse
        // failure.
        if (response == null || response.body() == null) {
            if ((listener != null)) {
                listener.onFailed("服务器错误，请稍后重试");
            }
        } else {
            BaseBean bean;
            try {
                // Malformed JSON is caught and treated like a null result, so both end in the same
                // "数据解析失败" failure.
                bean = new Gson().fromJson(response.body(), BaseBean.class);
            } catch (JsonParseException e) {
                bean = null;
            }
            if (bean == null) {
                if ((listener != null)) {
                    listener.onFailed("数据解析失败");
                }
            } else {
                if (bean.getCode() == 200) {
                    // Only the data field is handed on, serialized back to JSON text, so each
                    // listener parses its own type from it; a JSON null counts as absent.
                    if (bean.getData() != null && !bean.getData().isJsonNull()) {
                        if (listener != null) {
                            listener.onSuccess(new Gson().toJson(bean.getData()));
                        }
                    } else {
                        if ((listener != null)) {
                            listener.onSuccess("");
                        }
                    }
                } else {
                    // These three codes go to onTokenFailed and leave the stored login data
                    // untouched; the single | operator evaluates all three comparisons.
                    boolean reloadLogin = bean.getCode() == 1011006 |
                            bean.getCode() == 1011008 |
                            bean.getCode() == 1011009;
                    if (reloadLogin) {
                        if (listener != null) {
                            listener.onTokenFailed();
                        }
                    } else if (bean.getCode() == 1011007) {
                        CommonUtils.clearLoginData();
                        showStopDialog(mContext);
                    } else if (bean.getCode() == 10110011) {
                        CommonUtils.clearLoginData();
                        showLogOutDialog(mContext);
                    } else {
                        // Any other code passes the server's message through as the failure text.
                        if ((listener != null)) {
                            listener.onFailed(bean.getMessage());
                        }
                    }

                }
            }
        }
        // The dialog is hidden only after the listener has run; onFinish hides it again
        // afterwards.
        if (!TextUtils.isEmpty(dialog)) {
            DialogUtils.hideProgress();
        }
    }

    /**
     * Used for network and HTTP failures: a non-null error body is passed to onFailed unparsed, so
     * the listener may receive raw server text; otherwise it gets the generic server-error
     * message.
     */
    private void handleError(Context mContext, String dialog, HttpListener listener, Response<String> response) {
        if (response.body() != null) {
            if (listener != null) {
                listener.onFailed(response.body());
            }
        } else {
            if ((listener != null)) {
                listener.onFailed("服务器错误，请稍后重试");
            }
        }
        if (!TextUtils.isEmpty(dialog)) {
            DialogUtils.hideProgress();
        }
    }

    /**
     * 掉线提示
     */
    protected void showLogOutDialog(final Context mContext) {

        // Back and outside touches cannot close this dialog, so the button is the only way out; it
        // finishes every activity tracked by AppManager and starts LoginActivity.
        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("您的账号已在其他设备登录，" +
                        "如非本人操作，请及时修改密码")
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveText("好的，知道了")
                .onPositive((dialog, which) -> {
                    AppManager.getInstance().finishAllActivity();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    // NEW_TASK is set because the context need not be an Activity, and starting an
                    // activity from a non-Activity context requires this flag.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                })
                .build()
                .show();


    }

    /**
     * 停用提示
     */
    protected void showStopDialog(final Context mContext) {

        // Same non-dismissable flow as the log-out dialog; only the message text differs.
        new MaterialDialog.Builder(mContext)
                .title("温馨提示")
                .content("您的账号已被停用，如有异议请联系管理员")
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .positiveText("好的，知道了")
                .onPositive((dialog, which) -> {
                    AppManager.getInstance().finishAllActivity();
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                })
                .build()
                .show();

    }
}
