/*
 * Gives BaseListPresenter the file-study endpoint and a message string for its list query. It also
 * parses each response body into a ListContainerBean of DriverFileStudyBean.
 */
package cn.weldarex.busmanager.ui.driver.file;

import android.content.Context;

import cn.weldarex.busmanager.base.BaseListContract;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.DriverFileStudyBean;
import cn.weldarex.busmanager.bean.ListContainerBean;
import cn.weldarex.busmanager.http.HttpApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class FileStudyPresenter extends BaseListPresenter<DriverFileStudyBean> {
    public FileStudyPresenter(BaseListContract.View<DriverFileStudyBean> view) {
        super(view);
    }

    @Override
    public ListContainerBean<DriverFileStudyBean> getListDate(String result) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose to erasure.
        Type type = new TypeToken<ListContainerBean<DriverFileStudyBean>>() {
        }.getType();
        return gson.fromJson(result, type);
    }

    @Override
    public void queryList(Context mContext, int id, String text) {
        // Ignores the id and text arguments and always passes null and the fixed endpoint to the
        // base query.
        queryList(mContext, null, id, HttpApi.LOAD_DRIVER_FILE_STUDY, "没有获取到文件学习");
    }
}
