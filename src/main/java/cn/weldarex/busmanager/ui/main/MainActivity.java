package cn.weldarex.busmanager.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.FunctionMenuBean;
import cn.weldarex.busmanager.bean.LoginBean;
import cn.weldarex.busmanager.ui.common.about.AboutActivity;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.ui.user.info.UserInfoActivity;
import cn.weldarex.busmanager.ui.user.updatepwd.UpdatePwdActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.AppManager;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;

import java.util.List;

/**
 * The home screen after a login: the feature grid of the user's role, the message tab and the
 * "mine" page.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {
    private static final int REQUEST_USER_INFO = 0x111;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.page_app)
    View mPageApp;
    @BindView(R.id.ll_app_groups)
    LinearLayout mAppGroups;
    @BindView(R.id.page_message)
    View mPageMessage;
    @BindView(R.id.page_mine)
    View mPageMine;
    @BindView(R.id.tab_app)
    TextView mTabApp;
    @BindView(R.id.tab_message)
    TextView mTabMessage;
    @BindView(R.id.tab_mine)
    TextView mTabMine;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_user_role)
    TextView mTvUserRole;

    private LoginBean mUser;

    @Override
    public MainPresenter getPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        showPage(mTabApp);
        mPresenter.loadMenu(mContext);
        mPresenter.loadUser(mContext);
    }

    @OnClick({R.id.tab_app, R.id.tab_message, R.id.tab_mine, R.id.tv_user_info, R.id.tv_update_pwd, R.id.tv_about, R.id.tv_logout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_app:
            case R.id.tab_message:
            case R.id.tab_mine:
                showPage((TextView) view);
                break;
            case R.id.tv_user_info:
                if (mUser != null) {
                    Params params = new Params("bean", mUser);
                    params.put("headUrl", mUser.getAvatar());
                    ActivityUtility.switchTo(this, UserInfoActivity.class, params, REQUEST_USER_INFO);
                }
                break;
            case R.id.tv_update_pwd:
                ActivityUtility.switchTo(this, UpdatePwdActivity.class);
                break;
            case R.id.tv_about:
                ActivityUtility.switchTo(this, AboutActivity.class);
                break;
            case R.id.tv_logout:
                ActivityUtility.showDialog(mContext, "确定退出登录吗?", (dialog, which) -> mPresenter.logout(mContext));
                break;
        }
    }

    private void showPage(TextView tab) {
        mPageApp.setVisibility(tab == mTabApp ? View.VISIBLE : View.GONE);
        mPageMessage.setVisibility(tab == mTabMessage ? View.VISIBLE : View.GONE);
        mPageMine.setVisibility(tab == mTabMine ? View.VISIBLE : View.GONE);
        for (TextView t : new TextView[]{mTabApp, mTabMessage, mTabMine}) {
            t.setTextColor(ContextCompat.getColor(mContext, t == tab ? R.color.colorPrimary : R.color.colorContent));
        }
        mToolbar.setTitle(tab.getText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_USER_INFO && resultCode == RESULT_OK) {
            mPresenter.loadUser(mContext);
        }
    }

    @Override
    public void loadUserSuccess(LoginBean bean) {
        mUser = bean;
        mTvUserName.setText(bean.getName());
        mTvUserRole.setText(bean.getCurrentRoleName());
    }

    @Override
    public void loadMenuSuccess(List<FunctionMenuBean> groups) {
    }

    @Override
    public void logoutSuccess() {
        JPushInterface.deleteAlias(mContext, 1);
        CommonUtils.clearLoginData();
        AppManager.getInstance().finishAllActivity();
        ActivityUtility.switchTo(this, LoginActivity.class);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }
}
