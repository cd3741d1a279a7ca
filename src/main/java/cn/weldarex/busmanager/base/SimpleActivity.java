package cn.weldarex.busmanager.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.weldarex.busmanager.util.AppManager;

import com.lzy.okgo.OkGo;

/**
 * Base of every screen: sets the layout, binds the views, then hands over to initEventAndData.
 */
public abstract class SimpleActivity extends AppCompatActivity {
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        AppManager.getInstance().addActivity(this);
        beforeInit();
        initEventAndData(savedInstanceState);
    }

    /**
     * Runs after the views are bound, before initEventAndData.
     */
    protected void beforeInit() {
    }

    /**
     * Makes the toolbar the action bar with a back arrow; the title is the layout's or the
     * activity's.
     */
    protected void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        OkGo.getInstance().cancelTag(this);
        AppManager.getInstance().removeActivity(this);
    }

    public abstract int getLayout();

    public abstract void initEventAndData(Bundle savedInstanceState);
}
