package cn.weldarex.busmanager.base;

import android.os.Bundle;
import android.view.View;

/**
 * Base of the fragments with a presenter: the presenter is created once the context and the views
 * are set, before initEventAndData runs.
 */
public abstract class BaseFragment<P extends IPresenter> extends SimpleFragment {
    protected P mPresenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = getPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract P getPresenter();
}
