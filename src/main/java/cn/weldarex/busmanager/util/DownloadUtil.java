/*
 * Streams a file from a URL into the download folder with OkHttp and reports start, percent
 * progress, finish or failure to a DownloadListener. It then opens the system installer on the
 * saved file. onStart and a bad-URL failure run on the caller's thread. Progress and onFinish run
 * on OkHttp's worker thread, and the other failures are posted to the main thread.
 */
package cn.weldarex.busmanager.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.permission.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update package into CommonUtils.getDownloadPath() and hands it to the installer.
 */
public class DownloadUtil {
    private final Context context;
    // Failures reach the listener on the main thread: the update screen shows them and closes its
    // dialog directly.
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadUtil(Context context) {
        this.context = context;
    }

    public void downloadFile(String url, String fileName, DownloadListener listener) {
        listener.onStart();
        Request request;
        try {
            // OkHttp's Builder.url rejects a malformed or non-http URL with
            // IllegalArgumentException, which is reported before any request is sent.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onFailure(e.getMessage());
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // Closes the unread response to free its connection; a null body and a non-2xx
                    // code both end here.
                    response.close();
                    main.post(() -> listener.onFailure("HTTP " + response.code()));
                    return;
                }
                // An existing file of the same name is overwritten, since FileOutputStream
                // truncates it.
                File file = new File(CommonUtils.getDownloadPath(), fileName);
                // contentLength is -1 when the server sends no length, and then no progress is
                // reported.
                long total = body.contentLength();
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // The long product avoids overflow on large files: 3,000,000 of
                            // 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                            listener.onProgress((int) (done * 100 / total));
                        }
                    }
                } catch (IOException e) {
                    main.post(() -> listener.onFailure(e.getMessage()));
                    return;
                }
                // Runs after the try block has closed both streams, so the file is complete.
                listener.onFinish(file);
            }
        });
    }

    public void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7 a file: URI may not leave the app: the installer gets a content: URI from
        // the manifest's file provider, which serves the download folder.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".file.path.share", file) : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer; the read grant lets the
        // installer open the content: URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
