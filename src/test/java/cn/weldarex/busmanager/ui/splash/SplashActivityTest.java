package cn.weldarex.busmanager.ui.splash;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SplashActivityTest extends AppTest {

    @Before
    public void hostGrants() {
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
        SPUtils.put(app, "system_app_version", 0);
        SPUtils.put(app, "system_user_login_is_login", true);
        SPUtils.put(app, "system_user_login_token", "old-token");
        SplashActivity splash = start(SplashActivity.class);
        assertEquals("", SPUtils.get(app, "system_user_login_token", ""));
        awaitNext(splash, LoginActivity.class);
    }

    @Test
    public void aFailedVersionCheckStillGoesOn() {
        server().stop();
        try {
            SplashActivity splash = start(SplashActivity.class);
            awaitNext(splash, LoginActivity.class);
        } finally {
            restartServer();
        }
    }
}
