package cn.weldarex.busmanager.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void theAgreementDialogSetsTheCheckbox() {
        LoginActivity login = start(LoginActivity.class);
        CheckBox agreement = login.findViewById(R.id.check_agreement);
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
        expectToast("请阅读并同意用户协议");

        ((CheckBox) login.findViewById(R.id.check_agreement)).setChecked(true);
        click(login, R.id.text_btn_login);
        expectToast("请输入用户名或手机号");
    }
}
