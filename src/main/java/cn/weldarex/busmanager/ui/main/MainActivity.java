package cn.weldarex.busmanager.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.FunctionMenuBean;
import cn.weldarex.busmanager.bean.LoginBean;
import cn.weldarex.busmanager.ui.carmanager.delivery.CarDeliveryListActivity;
import cn.weldarex.busmanager.ui.carmanager.move.receive.CarMoveReceiveListActivity;
import cn.weldarex.busmanager.ui.common.about.AboutActivity;
import cn.weldarex.busmanager.ui.dispatch.buschange.edit.OutBusChangeEditActivity;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.ui.main.app.ApplicationSubAdapter;
import cn.weldarex.busmanager.ui.main.message.MessageFragment;
import cn.weldarex.busmanager.ui.notice.list.NoticePushRecordActivity;
import cn.weldarex.busmanager.ui.task.activity.TaskActivityUseCarEditActivity;
import cn.weldarex.busmanager.ui.task.buschange.TaskBusChangeActivity;
import cn.weldarex.busmanager.ui.task.driverleave.TaskDriverLeaveActivity;
import cn.weldarex.busmanager.ui.task.emergency.TaskEmergencyBusDetailActivity;
import cn.weldarex.busmanager.ui.task.handle.TaskCarHandleEditActivity;
import cn.weldarex.busmanager.ui.task.repair.TaskCarRepairDetailActivity;
import cn.weldarex.busmanager.ui.task.usecar.TaskUseCarDetailActivity;
import cn.weldarex.busmanager.ui.user.info.UserInfoActivity;
import cn.weldarex.busmanager.ui.user.updatepwd.UpdatePwdActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.AppManager;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /**
     * The screens a push notification opens, by its businessKey (as CustomPushReceiver opens them
     * while the app is on show).
     */
    private static final Map<String, Class<?>> FORWARDS = new HashMap<>();

    static {
        FORWARDS.put("car_apply_code", TaskUseCarDetailActivity.class);
        FORWARDS.put("na_notice", NoticePushRecordActivity.class);
        FORWARDS.put("driver_leave_code", TaskDriverLeaveActivity.class);
        FORWARDS.put("major_events_car_apply_code", TaskActivityUseCarEditActivity.class);
        FORWARDS.put("vehicle_maintenance_code", TaskCarRepairDetailActivity.class);
        FORWARDS.put("car_handle_apply_code", TaskCarHandleEditActivity.class);
        FORWARDS.put("car_move_prompt", CarMoveReceiveListActivity.class);
        FORWARDS.put("vehicle_return_prompt", CarDeliveryListActivity.class);
        FORWARDS.put("emergency_dispatch_code", TaskEmergencyBusDetailActivity.class);
        FORWARDS.put("itinerary_change_code", TaskBusChangeActivity.class);
        FORWARDS.put("itinerary_change_res", OutBusChangeEditActivity.class);
    }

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
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.page_message, new MessageFragment()).commit();
        }
        mPresenter.loadMenu(mContext);
        mPresenter.loadUser(mContext);
        if (savedInstanceState == null) {
            forward(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        forward(intent);
    }

    /**
     * Opened from a push notification (KEY_FORWARD_TYPE): shows a role change's message, or opens
     * the notification's screen with the extras it came with.
     */
    private void forward(Intent intent) {
        Object type = intent.getSerializableExtra("KEY_FORWARD_TYPE");
        if ("roles_change_res".equals(type)) {
            ActivityUtility.showDialog(mContext, intent.getStringExtra("extra2"), (dialog, which) -> mPresenter.loadUser(mContext));
        } else if (FORWARDS.containsKey(type)) {
            Intent target = new Intent(intent).setClass(this, FORWARDS.get(type));
            target.removeExtra("KEY_FORWARD_TYPE");
            target.setFlags(0);
            startActivity(target);
        }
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

    /**
     * One titled grid of feature tiles per menu group of the user's role.
     */
    @Override
    public void loadMenuSuccess(List<FunctionMenuBean> groups) {
        mAppGroups.removeAllViews();
        for (FunctionMenuBean group : groups) {
            TextView title = new TextView(new android.view.ContextThemeWrapper(this, R.style.SectionTitle));
            title.setText(group.getName().replace("APP_", ""));
            mAppGroups.addView(title);
            RecyclerView grid = new RecyclerView(this);
            grid.setLayoutManager(new GridLayoutManager(this, 4));
            grid.setNestedScrollingEnabled(false);
            grid.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
            ApplicationSubAdapter adapter = new ApplicationSubAdapter(this);
            adapter.update(group.getChildren());
            grid.setAdapter(adapter);
            mAppGroups.addView(grid);
        }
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
