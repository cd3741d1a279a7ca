package cn.weldarex.busmanager.base;

/**
 * Base of the screens with a presenter: the presenter is created after the views are bound and
 * before initEventAndData runs.
 */
public abstract class BaseActivity<P extends IPresenter> extends SimpleActivity {
    protected P mPresenter;

    @Override
    protected void beforeInit() {
        mPresenter = getPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract P getPresenter();
}
