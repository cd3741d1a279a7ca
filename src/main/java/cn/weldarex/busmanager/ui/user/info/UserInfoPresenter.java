/*
 * Sends the profile screen's edits to the server through HttpUtils. Each request shows a progress
 * message, and each reply leads to one View success callback, to showError with the server
 * message, or to the logout dialog when the token fails. Avatar changes chain two requests, with
 * uploadAvatar passing the returned URL to updateHead.
 */
package cn.weldarex.busmanager.ui.user.info;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    public UserInfoPresenter(UserInfoContract.View mView) {
        super(mView);
    }


    @Override
    public void updateUserInfo(Context context, Map<String, String> params) {
        // Posts the map as given; the activity puts one field and the id in it.
        HttpUtils.getInstance().post(context, HttpApi.UPDATE_USER_INFO, params, "正在修改个人信息...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.updateUserInfoSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                // An expired token leads to the logout dialog instead of an error toast.
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void wxBind(Context context, HttpParams params) {
        // Takes HttpParams rather than a Map; the activity fills in id and unionId.
        HttpUtils.getInstance().post(context, HttpApi.WX_BINDING, params, "正在绑定微信授权...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.wxBindSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    /**
     * 上传图片并更新用户头像
     */
    @Override
    public void uploadAvatar(Context context, String id, File img) {
        // Sends the single image under the form key "file".
        HttpParams params = new HttpParams();
        List<File> files = new ArrayList<>();
        files.add(img);
        params.putFileParams("file", files);
        HttpUtils.getInstance().post(context, HttpApi.UPLOAD_IMG, params, "正在上传头像...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // The reply body is parsed as a JSON string holding the uploaded file's URL, which
                // becomes the avatar in the second request. A failed upload goes to showError, and
                // updateHead is never called.
                String fileUrl = new Gson().fromJson(response, String.class);
                updateHead(context, id, fileUrl);
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void updateHead(Context context, String id, String avatar) {
        // Posts id and avatar URL; only after this step succeeds does the activity show the new
        // picture.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("avatar", avatar);
        HttpUtils.getInstance().post(context, HttpApi.UPDATE_HEAD, params, "正在修改头像...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.updateHeadSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

    @Override
    public void unBundlingWx(Context context, String userId) {
        // Only the user id is sent; on success the activity clears its local union id and redraws
        // the labels.
        HttpParams params = new HttpParams();
        params.put("id", userId);
        HttpUtils.getInstance().post(context, HttpApi.WX_UNBINDING, params, "微信正在解绑...", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                mView.unBundlingWxSuccess();
            }

            @Override
            public void onFailed(String msg) {
                mView.showError(msg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(context);
            }
        });
    }

}
