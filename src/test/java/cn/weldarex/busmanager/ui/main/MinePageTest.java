/*
 * Exercises the "mine" tab after login. The mine helper logs in, switches to the tab, and returns
 * only once the user name text is non-empty, so every test starts from a filled page. The tests
 * change the password and prove it by logging in again. They edit the name, sex, avatar and phone
 * in the profile screen and check the values survive reopening it. They open the two agreement
 * pages from the about screen. They also log out, then restore the old token to show that the main
 * screen reports an expired login.
 */
package cn.weldarex.busmanager.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.common.about.AboutActivity;
import cn.weldarex.busmanager.ui.common.web.WebViewActivity;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.ui.user.info.UserInfoActivity;
import cn.weldarex.busmanager.ui.user.phone.UpdatePhoneActivity;
import cn.weldarex.busmanager.ui.user.updatepwd.UpdatePwdActivity;
import cn.weldarex.busmanager.util.CommonUtils;
import cn.weldarex.busmanager.util.SPUtils;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The "mine" page of the home screen: password, profile, phone, logout. */
public class MinePageTest extends AppTest {

    private static MainActivity mine(String account, String password) {
        MainActivity main = login(account, password);
        click(main, R.id.tab_mine);
        // TextView.length() is the length of its text, so a positive value means the name has been
        // filled in.
        waitFor("the user's name", () -> main.<TextView>findViewById(R.id.tv_user_name).length() > 0);
        return main;
    }

    @Test
    public void theUserChangesTheirPassword() {
        MainActivity main = mine("leader", "leader123");
        click(main, R.id.tv_update_pwd);
        UpdatePwdActivity update = next(main, UpdatePwdActivity.class);
        type(update, R.id.et_old_pwd, "leader123");
        type(update, R.id.et_new_pwd, "lead4567");
        type(update, R.id.et_pre_pwd, "lead4567");
        click(update, R.id.btn_commit);
        expectToast("登录密码修改成功 ✅");
        // A successful login with the new password is what shows the change reached the server.
        login("leader", "lead4567");
    }

    @Test
    public void theUserEditsTheirProfileAvatarAndPhone() throws Exception {
        MainActivity main = mine("staff", "staff123");
        click(main, R.id.tv_user_info);
        UserInfoActivity info = next(main, UserInfoActivity.class);

        click(info, R.id.et_user_name);
        // The name field opens an input dialog rather than taking typed text, so the new name is
        // set on the dialog's EditText and confirmed.
        MaterialDialog input = dialog();
        input.getInputEditText().setText("陈新名");
        press(input, DialogAction.POSITIVE);
        expectToast("个人信息修改成功 ✅");

        click(info, R.id.et_user_sex);
        // Chooses the second row of the popup list; the wait below expects "女", so that must be
        // the row's option.
        clickRow(popupList(), 1);
        waitFor("sex 女", () -> "女".equals(info.<UITDLabelView>findViewById(R.id.et_user_sex).getText()));

        click(info, R.id.ly_select_header);
        // The header picker's second row starts an activity for result. The test answers it itself
        // instead of running a gallery.
        clickRow(popupList(), 1);
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        // Writes a real 8×8 JPEG into the app's cache directory so the path handed back points at
        // a readable image.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Both the path and the compress path name the same file, so the screen finds the image
        // whichever one it reads.
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // Replies to the exact intent started above with RESULT_OK and a one-item selection list
        // under PictureConfig.EXTRA_RESULT_SELECTION.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        // Success means the latest dialog is the avatar progress dialog and it is no longer
        // showing. The cast assumes the latest dialog is a ProgressDialog.
        waitFor("the avatar saved", () -> {
            ProgressDialog progress = (ProgressDialog) latestDialog();
            return "正在修改头像...".equals(String.valueOf(shadowOf(progress).getMessage())) && !progress.isShowing();
        });

        click(info, R.id.et_user_phone);
        UpdatePhoneActivity phone = next(info, UpdatePhoneActivity.class);
        type(phone, R.id.et_phone, "13911112222");
        click(phone, R.id.text_btn_get_code);
        expectToast("验证码已发送");
        // The verification code for this number is read back from the test server.
        type(phone, R.id.et_code, server().phoneCode("13911112222"));
        click(phone, R.id.btn_commit);
        expectToast("手机号修改成功 ✅");
        // Delivers the phone screen's result to the profile screen, after which the profile's
        // phone label already shows the new number.
        returnResult(info, phone);
        assertEquals("13911112222", info.<UITDLabelView>findViewById(R.id.et_user_phone).getText());

        info.onBackPressed();
        // Backing out of the profile screen hands its result to the main screen, which then shows
        // the edited name.
        returnResult(main, info);
        waitFor("the new name", () -> "陈新名".equals(main.<TextView>findViewById(R.id.tv_user_name).getText().toString()));
        click(main, R.id.tv_user_info);
        UserInfoActivity reopened = next(main, UserInfoActivity.class);
        assertEquals("女", reopened.<UITDLabelView>findViewById(R.id.et_user_sex).getText());
        assertEquals("13911112222", reopened.<UITDLabelView>findViewById(R.id.et_user_phone).getText());
        // The avatar is checked through the headUrl extra the main screen passes when reopening
        // the profile. It must point at the server's file preview path.
        assertTrue(reopened.getIntent().getStringExtra("headUrl").contains("/api/sysFileInfo/preview"));
    }

    @Test
    public void theAboutPageOpensTheAgreements() {
        MainActivity main = mine("staff", "staff123");
        click(main, R.id.tv_about);
        AboutActivity about = next(main, AboutActivity.class);
        click(about, R.id.tv_protocol);
        WebViewActivity page = next(about, WebViewActivity.class);
        assertEquals("用户协议", page.getSupportActionBar().getTitle().toString());
        // The second link is tapped on the about screen, not on the web page, so both agreements
        // open from the same parent.
        click(about, R.id.tv_self_note);
        assertEquals("隐私政策", next(about, WebViewActivity.class).getSupportActionBar().getTitle().toString());
    }

    @Test
    public void loggingOutEndsTheSession() {
        MainActivity main = mine("staff", "staff123");
        // Keeps the session token so it can be written back after logout to recreate a session the
        // server no longer accepts.
        String oldToken = CommonUtils.getSpUtilValue("system_user_login_token");
        click(main, R.id.tv_logout);
        press(dialog(), DialogAction.POSITIVE);
        awaitNext(main, LoginActivity.class);
        // Logout leaves the stored token as an empty string rather than removing the key.
        assertEquals("", CommonUtils.getSpUtilValue("system_user_login_token"));

        // Writes the old token back and starts the main screen directly. The app then finds its
        // login expired and shows a dialog whose text mentions 登录状态已过期.
        SPUtils.put(RuntimeEnvironment.getApplication(), "system_user_login_token", oldToken);
        start(MainActivity.class);
        MaterialDialog expired = dialog();
        assertTrue(expired.getContentView().getText().toString().contains("登录状态已过期"));
    }
}
