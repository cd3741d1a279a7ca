/*
 * Tells the user which runtime permissions are needed before the permission library asks again,
 * and lets them continue the request or abandon it.
 */
package cn.weldarex.busmanager.ui.splash;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class RuntimeRationale implements Rationale<List<String>> {
    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // The permission names are turned into readable labels, one per line under the prompt.
        final String content = "请授予以下权限以继续使用该程序" + "\n" + TextUtils.join("\n", Permission.transformText(context, permissions));

        // 这里使用的是dialog。
        new MaterialDialog.Builder(context)
                .cancelable(false).canceledOnTouchOutside(false)
                .content(content)
                .positiveText("开始授权")
                .onPositive((dialog, which) -> {
                    // The dialog cannot be dismissed by a back press or an outside tap, so the
                    // paused request waits until one button runs either execute or cancel.
                    executor.execute();
                })
                .negativeText("取消").onNegative((dialog, which) -> {
            // Cancelling also finishes the calling screen, which requires the context to be an
            // AppCompatActivity or the cast throws.
            executor.cancel();
            ((AppCompatActivity) context).finish();
        }).build().show();
    }
}
