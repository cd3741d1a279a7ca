/*
 * Covers registering a new account and resetting a forgotten password, both started from the login
 * screen. The SMS code is read from the server for the phone used, and each flow ends by logging
 * in with the new credentials.
 */
package cn.weldarex.busmanager.ui.user;

import static org.robolectric.Shadows.shadowOf;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.ui.user.findpwd.FindPwdActivity;
import cn.weldarex.busmanager.ui.user.register.RegisterActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** Registering and resetting a forgotten password, from the login screen. */
public class AccountTest extends AppTest {

    /**
     * The login screen opens with a dialog, which is accepted before any field can be used.
     */
    private static LoginActivity loginScreen() {
        LoginActivity login = start(LoginActivity.class);
        press(dialog(), DialogAction.POSITIVE);
        return login;
    }

    /**
     * The code field is filled only after the 验证码已发送 toast, using the code the server issued for
     * that phone.
     */
    private static void requestCode(android.app.Activity screen, int phoneField, String phone) {
        type(screen, phoneField, phone);
        click(screen, R.id.text_btn_get_code);
        expectToast("验证码已发送");
        type(screen, R.id.et_code, server().phoneCode(phone));
    }

    @Test
    public void aNewAccountCanLogInAfterRegistering() {
        LoginActivity login = loginScreen();
        click(login, R.id.text_btn_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        requestCode(register, R.id.tv_user_phone, "13900000001");
        type(register, R.id.tv_user_account, "newuser1");
        type(register, R.id.tv_user_pwd, "abc12345");
        // A mismatched confirmation is rejected first. The same screen is then corrected and
        // submitted again.
        type(register, R.id.tv_user_pwd_pre, "abc12399");
        click(register, R.id.btn_commit);
        expectToast("两次密码输入不一致");

        type(register, R.id.tv_user_pwd_pre, "abc12345");
        click(register, R.id.btn_commit);
        expectToast("账号注册成功");
        // The final login with the new account and password is the proof that registration worked.
        login("newuser1", "abc12345");
    }

    @Test
    public void aResetPasswordReplacesTheOldOne() {
        LoginActivity login = loginScreen();
        click(login, R.id.text_btn_forget);
        FindPwdActivity find = next(login, FindPwdActivity.class);
        requestCode(find, R.id.et_phone, "13800000007");
        type(find, R.id.et_new_pwd, "new12345");
        type(find, R.id.et_pre_pwd, "new12345");
        click(find, R.id.btn_commit);
        // The reset phone belongs to the staff account. After the reset, staff123 is refused with
        // 账号或密码错误 and new12345 logs in.
        expectToast("登录密码密码修改成功 ✅");

        login = loginScreen();
        type(login, R.id.edit_login_name, "staff");
        type(login, R.id.edit_login_pwd, "staff123");
        click(login, R.id.text_btn_login);
        expectToast("账号或密码错误");
        login("staff", "new12345");
    }
}
