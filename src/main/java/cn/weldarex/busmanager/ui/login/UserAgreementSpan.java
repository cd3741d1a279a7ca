/*
 * Makes the user-agreement title in the login terms dialog clickable. LoginActivity passes fixed
 * offsets 112 and 117, and clicking opens the user-agreement page in WebViewActivity, titled with
 * that slice of the dialog text.
 */
package cn.weldarex.busmanager.ui.login;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.ui.common.web.WebViewActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

class UserAgreementSpan extends ClickableSpan {

    final LoginActivity loginActivity;
    final String contentText;
    final int start;
    final int end;

    UserAgreementSpan(LoginActivity loginActivity, String content, int start, int end) {
        this.loginActivity = loginActivity;
        this.contentText = content;
        this.start = start;
        this.end = end;
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View v) {
        // With start 112 and end 117, the title is substring(113, 117): four characters, leaving
        // out the bracket at 112.
        Params params = new Params("system_webview_load_title", contentText.substring(start
                + 1, end));
        params.put("system_webview_load_url", "https://www.app-host.example/userAgreement" +
                ".html");
        ActivityUtility.switchTo(loginActivity, WebViewActivity.class,
                params);
    }
}
