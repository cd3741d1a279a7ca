/*
 * Tests the login screen. Each test starts LoginActivity and first answers the agreement dialog it
 * shows. The tests cover the checkbox that dialog sets, the order of the input checks, password
 * login failing and succeeding, the SMS code flow, the WeChat button, and the two agreement links.
 * Successful logins are checked through the user id and type saved in preferences.
 */
package cn.weldarex.busmanager.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.common.web.WebViewActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.util.CommonUtils;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void theAgreementDialogSetsTheCheckbox() {
        LoginActivity login = start(LoginActivity.class);
        CheckBox agreement = login.findViewById(R.id.check_agreement);
        // Neutral leaves the agreement unticked and positive ticks it, and a fresh activity is
        // started because the dialog appears when the screen opens.
        press(dialog(), DialogAction.NEUTRAL);
        assertFalse(agreement.isChecked());

        login = start(LoginActivity.class);
        agreement = login.findViewById(R.id.check_agreement);
        press(dialog(), DialogAction.POSITIVE);
        assertTrue(agreement.isChecked());
    }

    @Test
    public void loginChecksTheAgreementThenTheName() {
        LoginActivity login = start(LoginActivity.class);
        press(dialog(), DialogAction.NEUTRAL);
        click(login, R.id.text_btn_login);
        // The agreement is checked before the user name.
        expectToast("请阅读并同意用户协议");

        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        click(login, R.id.text_btn_login);
        expectToast("请输入用户名或手机号");
    }

    @Test
    public void aPasswordLoginOpensTheHomeScreenAndAWrongOneShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class);
        press(dialog(), DialogAction.POSITIVE);
        type(login, R.id.edit_login_name, "leader");
        type(login, R.id.edit_login_pwd, "wrong123");
        click(login, R.id.text_btn_login);
        expectToast("账号或密码错误");
        // A wrong password must not start any activity.
        assertNull(shadowOf(login).peekNextStartedActivity());

        login("leader", "leader123");
        // After the leader logs in, id "2" and type "unitLeader" are expected in preferences.
        assertEquals("2", CommonUtils.getSpUtilValue("system_user_login_id"));
        assertEquals("unitLeader", CommonUtils.getSpUtilValue("system_user_login_type"));
    }

    @Test
    public void aPhoneLoginSendsTheSmsCodeAndLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        press(dialog(), DialogAction.POSITIVE);
        // Switches the form to phone login, where the code button is in use.
        click(login, R.id.text_change_login_type);
        click(login, R.id.text_btn_get_code);
        expectToast("请输入手机号");

        type(login, R.id.edit_login_name, "13800000007");
        click(login, R.id.text_btn_get_code);
        expectToast("验证码已发送");
        // The code button is expected to stay disabled once a code has been sent.
        assertFalse(login.findViewById(R.id.text_btn_get_code).isEnabled());

        // The code is read from the test server for that phone number.
        type(login, R.id.edit_login_validate, server().phoneCode("13800000007"));
        click(login, R.id.text_btn_login);
        awaitNext(login, MainActivity.class);
        // The phone login is expected to save user id "7".
        assertEquals("7", CommonUtils.getSpUtilValue("system_user_login_id"));
    }

    @Test
    public void theWeChatLoginAsksForWeChat() {
        LoginActivity login = start(LoginActivity.class);
        press(dialog(), DialogAction.POSITIVE);
        click(login, R.id.image_wx);
        // The WeChat button is expected to report that WeChat is not installed.
        expectToast("没有安装微信,请先安装微信!");
    }

    @Test
    public void theAgreementLinksOpenTheWebPages() {
        LoginActivity login = start(LoginActivity.class);
        press(dialog(), DialogAction.POSITIVE);
        click(login, R.id.tv_self_note);
        // The intent is taken from the shadow's list of started activities, and the page title is
        // passed in "system_webview_load_title".
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("隐私政策", web.getStringExtra("system_webview_load_title"));
        // Starting WebViewActivity from that intent checks that the title reaches its action bar.
        WebViewActivity page = start(WebViewActivity.class, web);
        assertEquals("隐私政策", page.getSupportActionBar().getTitle().toString());
        click(login, R.id.tv_agreement);
        // The second link is expected to open the user agreement page.
        assertEquals("用户协议", shadowOf(login).getNextStartedActivity().getStringExtra("system_webview_load_title"));
    }
}
