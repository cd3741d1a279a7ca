package cn.weldarex.busmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Run the program": starts the manifest's launcher activity (SplashActivity) against the
 * stand-in server, follows the screens it opens until one stays, and saves what that window (plus
 * any dialog on top) draws as a PNG. Not picked up by a plain `mvn test` (the name does not end
 * in Test); run it with tools/run-app.sh.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchScreenshot extends AppTest {
    @Test
    @SuppressWarnings("unchecked")
    public void launchAndShoot() throws Exception {
        grantHostPermissions();
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        Activity activity = start((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        for (int i = 0; i < 50; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next);
                i = 0;
            }
            Thread.sleep(50);
        }

        View decor = activity.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        decor.draw(canvas);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!d.isShowing()) continue;
            View dv = d.getWindow().getDecorView();
            canvas.drawColor(Color.argb(0x99, 0, 0, 0)); // dim behind the dialog
            canvas.save();
            canvas.translate((bmp.getWidth() - dv.getWidth()) / 2f, (bmp.getHeight() - dv.getHeight()) / 2f);
            dv.draw(canvas);
            canvas.restore();
        }
        File out = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ", " + activity.getClass().getSimpleName() + ")");
    }
}
