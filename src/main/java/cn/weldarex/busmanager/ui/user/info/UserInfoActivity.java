/*
 * Shows the logged-in user's profile and lets each row be edited. Clicks pass through
 * SingleClickAspect into onClickBody, which opens a text dialog, date picker, option list, phone
 * screen, camera or WeChat authorization. Each edit first changes the LoginBean received as the
 * "bean" extra, then sends that one field through UserInfoPresenter. The presenter's success
 * callbacks redraw the labels through initUserInfo. An avatar change takes two requests, upload
 * and then set avatar, started from onActivityResult, and WeChat binding finishes in onResume once
 * LocalVo.unionId holds a value.
 */
package cn.weldarex.busmanager.ui.user.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.bean.LoginBean;
import cn.weldarex.busmanager.ui.user.phone.UpdatePhoneActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.GlideUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.ShareDialogAdapter;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.lzy.okgo.model.HttpParams;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    // join point of onClick, handled by SingleClickAspect
    private static JoinPoint.StaticPart onClickStaticPart;

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.ly_select_header)
    LinearLayout lyHeader;

    @BindView(R.id.tv_user_info_header)
    ImageView mIvHeader;

    @BindView(R.id.et_user_name)
    UITDLabelView mEtName;

    @BindView(R.id.et_user_birthday)
    UITDLabelView mEtBirthday;

    @BindView(R.id.et_user_sex)
    UITDLabelView mEtSex;

    @BindView(R.id.et_user_email)
    UITDLabelView mEtEmail;

    @BindView(R.id.et_user_phone)
    UITDLabelView mEtPhone;

    @BindView(R.id.et_user_wx)
    UITDLabelView mEtWX;

    /**
     * Profile of the user being edited, taken from the "bean" extra; setters run before each
     * request, so it can be ahead of what the server has accepted.
     */
    private LoginBean loginBean;

    /**
     * Created only when a WeChat bind is started; stays null otherwise.
     */
    private IWXAPI api;

    /**
     * Compressed path of the last picked avatar, set in onActivityResult and shown again by
     * updateHeadSuccess once the server accepts it.
     */
    private String path;//选择的图片地址

    static {
        initStaticParts();
    }

    /**
     * Builds the static join point that describes onClick(View), which onClick needs before it can
     * hand each click to SingleClickAspect.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("UserInfoActivity.java", UserInfoActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick", "cn.weldarex.busmanager.ui.user.info.UserInfoActivity",
                        "android.view.View", "v", "", "void"), 105);
    }


    @Override
    public UserInfoPresenter getPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        loginBean = (LoginBean) getIntent().getSerializableExtra("bean");
        initUserInfo();
    }


    /**
     * Also called after each successful update, so it redraws every label from loginBean; the
     * header URL is read from the intent again each time, not from the bean.
     */
    private void initUserInfo() {
        String headUrl = getIntent().getStringExtra("headUrl");
        if (headUrl != null)
            GlideUtils.loadUserHeader(mContext, headUrl, mIvHeader);
        mEtName.setText(loginBean.getName());
        mEtBirthday.setText(loginBean.getBirthday());
        // Sex code 1 shows 男 and any other value shows 女, so an unset 0 also shows 女.
        mEtSex.setText(loginBean.getSex() == 1 ? "男" : "女");
        mEtEmail.setText(loginBean.getEmail());
        mEtPhone.setText(loginBean.getPhone());
        // Only null counts as unbound; any non-null union id, even an empty one, shows 已绑定.
        mEtWX.setText(loginBean.getWxUnionid() == null ? "未绑定" : "已绑定");
    }


    @OnClick({R.id.ly_select_header, R.id.et_user_name, R.id.et_user_birthday, R.id.et_user_sex, R.id.et_user_email, R.id.et_user_phone, R.id.et_user_wx})
    void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new UserInfoActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(UserInfoActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.ly_select_header://选择头像
                ActivityUtility.showDialog(activity, view, (recyclerView, dialog) -> {
                    ShareDialogAdapter adapter = new ShareDialogAdapter(activity.mContext);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity.mContext));
                    adapter.update(LocalVo.getUserIcon());
                    adapter.setOnItemClickListener((itemView, position) -> {
                        dialog.dismiss();
                        // The camera uses request code 188, which onActivityResult matches to
                        // start the avatar upload.
                        if (position == 0) {
                            //调用系统相机
                            ActivityUtility.openCamera(activity, 188);
                        } else if (position == 1) {//自己选择图片
                            ActivityUtility.switchToImg(activity, 1, null, true);
                        }
                    });
                });
                break;
            case R.id.et_user_name://昵称
                activity.showDialog("用户名", activity.mEtName.getText());
                break;
            case R.id.et_user_birthday://生日
                // The picked date is stored on the bean and sent right away as the "birthday"
                // field.
                ActivityUtility.chooseTime(activity, birthday -> {
                    activity.loginBean.setBirthday(birthday);
                    activity.submit("birthday", birthday);
                });
                break;
            case R.id.et_user_sex://性别
                ActivityUtility.showDialog(activity, view, (recyclerView, dialog) -> {
                    ShareDialogAdapter adapter = new ShareDialogAdapter(activity.mContext);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity.mContext));
                    adapter.update(LocalVo.getUserSex());
                    adapter.setOnItemClickListener((itemView, position) -> {
                        dialog.dismiss();
                        // Rows 0 and 1 become sex codes 1 and 2; for example, tapping row 1 stores
                        // 2 and sends sex=2. Row 2 only closes the dialog.
                        if (position != 2) {
                            activity.loginBean.setSex(position + 1);
                            activity.submit("sex", String.valueOf(position + 1));
                        }
                    });
                });
                break;
            case R.id.et_user_email://邮箱
                activity.showDialog("邮箱", activity.mEtEmail.getText());
                break;
            case R.id.et_user_phone:
                // Request code 0x111 brings the new number back as the "phone" extra in
                // onActivityResult.
                ActivityUtility.switchTo(activity, UpdatePhoneActivity.class, 0x111);
                break;
            case R.id.et_user_wx://添加微信unionId
                //判断是否绑定微信
                if (activity.loginBean.getWxUnionid() != null) {
                    new MaterialDialog.Builder(activity.mContext)
                            .title("温馨提示")
                            .content("您确定要解绑微信吗?")
                            .positiveText("立即解绑")
                            .onPositive((dialog, which) -> activity.mPresenter.unBundlingWx(activity.mContext, activity.loginBean.getId()))
                            .negativeText("取消")
                            .build().show();
                    return;
                }
                activity.api = WXAPIFactory.createWXAPI(activity.mContext, "YOUR_WX_APP_ID", false);
                activity.api.registerApp("YOUR_WX_APP_ID");
                // Stops with a toast and sends no request when the WeChat app is missing.
                if (!activity.api.isWXAppInstalled()) {
                    activity.showError("没有安装微信,请先安装微信!");
                    return;
                }
                SendAuth.Req req2 = new SendAuth.Req();
                req2.scope = "snsapi_userinfo";
                req2.state = "bus_manage_wx_login_sdk";
                // The answer to this request is not handled here; binding continues in onResume
                // when LocalVo.unionId is non-null.
                activity.api.sendReq(req2);
                break;
        }
    }

    /**
     * The title chooses both the keyboard type (email for 邮箱) and the field to submit; the input
     * starts with the label's current text. Empty input only shows a toast, and a title other than
     * 用户名 or 邮箱 sends nothing.
     */
    private void showDialog(String title, String content) {
        new MaterialDialog.Builder(this)
                .title("修改" + title)
                .inputType(title.equals("邮箱") ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS : InputType.TYPE_CLASS_TEXT)
                .input("请输入" + title, content, (dialog, input) -> {
                    String text = input.toString();
                    if (TextUtils.isEmpty(text)) {
                        showError("请输入" + title);
                    } else {
                        if (title.equals("用户名")) {
                            loginBean.setName(text);
                            submit("name", text);
                        } else if (title.equals("邮箱")) {
                            loginBean.setEmail(text);
                            submit("email", text);
                        }
                    }
                })
                .positiveText("提交")
                .negativeText("取消")
                .build().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (LocalVo.unionId != null) {
            loginBean.setWxUnionid(LocalVo.unionId);
            HttpParams params = new HttpParams();
            params.put("id", loginBean.getId());
            params.put("unionId", LocalVo.unionId);
            mPresenter.wxBind(mContext, params);
            LocalVo.unionId = null;
        }
    }

    /**
     * Sends one field plus the user id; for example, submit("sex", "2") posts {sex=2, id=<user
     * id>}.
     */
    private void submit(String name, String value) {
        Map<String, String> params = new HashMap<>();
        params.put(name, value);
        params.put("id", loginBean.getId());
        mPresenter.updateUserInfo(mContext, params);
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Takes the first item's compressed path, so the picker result must hold at least
                // one entry.
                path = PictureSelector.obtainSelectorList(data).get(0).getCompressPath();
                mPresenter.uploadAvatar(mContext, loginBean.getId(), new File(path));
            } else if (requestCode == 0x111) {
                // The phone number is updated locally only, with no request from this screen.
                loginBean.setPhone(data.getStringExtra("phone"));
                mEtPhone.setText(data.getStringExtra("phone"));
            }
        }
    }

    @Override
    public void updateUserInfoSuccess() {
        showError("个人信息修改成功 ✅");
        initUserInfo();
    }

    @Override
    public void wxBindSuccess() {
        showError("微信授权绑定成功 ✅");
        initUserInfo();
    }

    @Override
    public void updateHeadSuccess() {
        if (path != null)
            GlideUtils.loadUserHeader(mContext, path, mIvHeader);
    }


    @Override
    public void unBundlingWxSuccess() {
        loginBean.setWxUnionid(null);
        initUserInfo();
    }


    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_info;
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
