/*
 * Makes the bracketed privacy-policy title in the login terms dialog clickable. Clicking it opens
 * the privacy protocol page in WebViewActivity, titled with the text between the brackets.
 */
package cn.weldarex.busmanager.ui.login;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.ui.common.web.WebViewActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

class PrivacyPolicySpan extends ClickableSpan {
    final LoginActivity loginActivity;
    final String contentText;
    final int start;
    final int end;

    PrivacyPolicySpan(LoginActivity loginActivity, String content, int start, int end) {
        this.loginActivity = loginActivity;
        this.contentText = content;
        this.start = start;
        this.end = end;
    }

    @SingleClick
    @Override
    public void onClick(@NonNull View v) {
        // start and end are the bracket positions, so substring(start + 1, end) drops both
        // brackets and keeps the title.
        Params params = new Params("system_webview_load_title", contentText.substring(start
                + 1, end));
        params.put("system_webview_load_url", "https://www.app-host.example/gcb/protocol" +
                ".html");
        ActivityUtility.switchTo(loginActivity, WebViewActivity.class,
                params);
    }
}
