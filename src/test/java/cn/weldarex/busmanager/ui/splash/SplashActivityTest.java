/*
 * Checks the splash screen's start-up paths. With no stored login, or after a failed version
 * request, it goes on to the login screen. A stored app version of 0 together with a stored login
 * makes it blank the token first. The download helper edits the server seed to offer app version
 * 2, waits for the update dialog, and taps download. From there, a reachable file reaches the
 * installer as a content URI, while an unknown file shows a failure toast and closes the screen.
 */
package cn.weldarex.busmanager.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import androidx.fragment.app.DialogFragment;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.util.SPUtils;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends AppTest {

    @Before
    public void hostGrants() {
        // Runs before every test, so each one starts with the host permissions already granted.
        grantHostPermissions();
    }

    @Test
    public void withNoLoginChecksTheVersionAndOpensTheLoginScreen() {
        SplashActivity splash = start(SplashActivity.class);
        awaitNext(splash, LoginActivity.class);
    }

    @Test
    public void aNewerAppVersionClearsTheStoredLogin() {
        Context app = RuntimeEnvironment.getApplication();
        // Stores version 0 with a logged-in flag and a token. Starting the splash should clear the
        // token to "" before moving on to login.
        SPUtils.put(app, "system_app_version", 0);
        SPUtils.put(app, "system_user_login_is_login", true);
        SPUtils.put(app, "system_user_login_token", "old-token");
        SplashActivity splash = start(SplashActivity.class);
        assertEquals("", SPUtils.get(app, "system_user_login_token", ""));
        awaitNext(splash, LoginActivity.class);
    }

    @Test
    public void aFailedVersionCheckStillGoesOn() {
        // Stopping the server makes the version request fail. The finally block restarts it so
        // later tests have a server again.
        server().stop();
        try {
            SplashActivity splash = start(SplashActivity.class);
            awaitNext(splash, LoginActivity.class);
        } finally {
            restartServer();
        }
    }

    /** Offers a newer version from this URL (the seed's own when null) and taps download. */
    private static SplashActivity download(String appUrl) throws ReflectiveOperationException {
        // Edits the seed's version object in place: appVersion becomes 2, and appUrl is replaced
        // only when one is given.
        JsonObject version = serverSeed().getAsJsonObject("version");
        version.addProperty("appVersion", 2);
        if (appUrl != null) {
            version.addProperty("appUrl", appUrl);
        }
        SplashActivity splash = start(SplashActivity.class);
        // The update dialog is a fragment tagged "updateTag", so the helper waits for it to be
        // added before reaching into its dialog's views.
        waitFor("the update dialog", () -> splash.getSupportFragmentManager().findFragmentByTag("updateTag") != null);
        DialogFragment update = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("updateTag");
        click(update.getDialog().findViewById(R.id.btn_version_download));
        return splash;
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        StrictMode.VmPolicy before = StrictMode.getVmPolicy();
        // what the platform sets for an app that targets Android 7 or later
        StrictMode.enableDeathOnFileUriExposure();
        try {
            SplashActivity splash = download(server().baseUrl() + "/api/sysFileInfo/preview?id=f1");
            waitFor("the installer", () -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent install = shadowOf(splash).getNextStartedActivity();
            // The intent started for the installer carries the APK MIME type and a content URI.
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content", install.getData().getScheme());
        } finally {
            // Puts the earlier VM policy back so the stricter rule does not carry into other
            // tests.
            StrictMode.setVmPolicy(before);
        }
    }

    @Test
    public void aFailedDownloadIsShownAndTheScreenCloses() throws Exception {
        SplashActivity splash = download(null); // the seed names no such file
        // A download that finds no file is expected to show 下载失败 and finish the splash screen.
        expectToast("下载失败");
        assertTrue(splash.isFinishing());
    }
}
