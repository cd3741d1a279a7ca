package cn.weldarex.busmanager.ui.main;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.FunctionMenuBean;
import cn.weldarex.busmanager.bean.LoginBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void loadUser(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.LOAD_USER, null, "", new Listener(context) {
            @Override
            public void onSuccess(String response) {
                mView.loadUserSuccess(new Gson().fromJson(response, LoginBean.class));
            }
        });
    }

    @Override
    public void loadMenu(Context context) {
        HttpUtils.getInstance().get(context, HttpApi.QUERY_FUNCTION_MENU, null, "正在加载应用...", new Listener(context) {
            @Override
            public void onSuccess(String response) {
                List<FunctionMenuBean> groups = new Gson().fromJson(response, new TypeToken<List<FunctionMenuBean>>() {
                }.getType());
                mView.loadMenuSuccess(groups);
            }
        });
    }

    @Override
    public void logout(Context context) {
        HttpUtils.getInstance().post(context, HttpApi.LOGOUT, new HashMap(), "正在退出登录...", new Listener(context) {
            @Override
            public void onSuccess(String response) {
                mView.logoutSuccess();
            }
        });
    }

    /**
     * Failures go to the view; an expired login shows the re-login dialog.
     */
    private abstract class Listener implements HttpListener {
        private final Context context;

        Listener(Context context) {
            this.context = context;
        }

        @Override
        public void onFailed(String msg) {
            mView.showError(msg);
        }

        @Override
        public void onTokenFailed() {
            showLogOutDialog(context);
        }
    }
}
