/*
 * Loads the menu tree with a GET on QUERY_MENU_LEFT and reports the outcome to the view. The body
 * is parsed as a list of FunctionMenuBean, and only the children of the first top-level entry
 * reach the view. A null or empty result goes to loadEmpty, a request failure goes to showError
 * with its message, and a token failure opens the logout dialog.
 */
package cn.weldarex.busmanager.ui.main.message;

import android.content.Context;

import cn.weldarex.busmanager.base.BasePresenter;
import cn.weldarex.busmanager.bean.FunctionMenuBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

@SuppressWarnings("all")
public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter{

    public MessagePresenter(MessageContract.View view) {
        super(view);
    }

    @Override
    public void queryMessage(Context mContext) {
        HttpUtils.getInstance().get(mContext,HttpApi.QUERY_MENU_LEFT,null,"",new HttpListener(){
            @Override
            public void onSuccess(String result) {
                List<FunctionMenuBean> list = new Gson().fromJson(result,new TypeToken<List<FunctionMenuBean>>(){}.getType());
                // Gson parses an empty body to null, so it also ends in loadEmpty instead of
                // throwing.
                if (list != null && !list.isEmpty()){
                    // Any further top-level entries are ignored. If the first entry has null
                    // children, that null is passed to the view as it is.
                    mView.queryMessageSuccess(list.get(0).getChildren());
                }else {
                    mView.loadEmpty();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }

            @Override
            public void onTokenFailed() {
                showLogOutDialog(mContext);
            }
        });
    }

}
