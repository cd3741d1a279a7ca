/*
 * Pairs the evaluation screen with its presenter: the presenter submits or loads an evaluation,
 * and the view receives the success callbacks, with errors going through the inherited showError.
 */
package cn.weldarex.busmanager.ui.dispatch.record.evaluate;

import android.content.Context;

import cn.weldarex.busmanager.base.IPresenter;
import cn.weldarex.busmanager.base.IView;
import cn.weldarex.busmanager.bean.CarEvaluateBean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface CarEvaluateContract {
    interface Presenter extends IPresenter {
        /**
         * score is the grade index as a string, and data holds the images whose compressed paths
         * are uploaded.
         */
        void addEvaluate(Context context, String driverId, String busId, String score, String evaluateInfo, List<LocalMedia> data);

        void queryDetail(Context context, String id);
    }

    interface View extends IView {
        void addEvaluateSuccess();

        void queryDetailSuccess(CarEvaluateBean detailBean);
    }
}
