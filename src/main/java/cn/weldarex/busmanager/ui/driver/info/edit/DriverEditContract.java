/*
 * Pairs the driver view and presenter: the presenter fetches a driver's images by id, and the view
 * receives them as an `ImageBean` list.
 */
package cn.weldarex.busmanager.ui.driver.info.edit;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.ImageBean;

import java.util.List;

public interface DriverEditContract {
    interface View extends IView {
        void loadDriverImageSuccess(List<ImageBean> data);
    }

    interface Presenter extends IPresenter {
        void loadDriverImage(Context context, String id);
    }
}
