package cn.weldarex.busmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.ui.login.LoginActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.main.app.ApplicationSubAdapter;
import cn.weldarex.busmanager.util.AppManager;
import cn.weldarex.busmanager.util.DialogUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lzy.okgo.OkGo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Base of the app's tests: the stand-in server on the port that the build gives HttpApi
 * (busmanager.server), reset before each test, and helpers to drive screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static StubServer server;

    protected static StubServer server() {
        if (server == null) {
            server = StubServer.start(URI.create(System.getProperty("busmanager.server")).getPort());
        }
        return server;
    }

    protected static Object serverData() throws ReflectiveOperationException {
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return db.get(server());
    }

    /** The stand-in server's seed, as it answers from it until the next reset (a test changes it). */
    protected static JsonObject serverSeed() throws ReflectiveOperationException {
        Object data = serverData();
        Field seed = data.getClass().getDeclaredField("seed");
        seed.setAccessible(true);
        return (JsonObject) seed.get(data);
    }

    /** The rows the stand-in server holds in a collection (a test takes some away for an error path). */
    @SuppressWarnings("unchecked")
    protected static List<JsonObject> serverRows(String collection) throws ReflectiveOperationException {
        Object data = serverData();
        Method list = data.getClass().getDeclaredMethod("list", String.class);
        list.setAccessible(true);
        return (List<JsonObject>) list.invoke(data, collection);
    }

    /** Starts the server again after a test stopped it. */
    protected static void restartServer() {
        server = null;
        server();
    }

    @Before
    public void resetServer() {
        server().reset();
    }

    /**
     * A new EventBus for each test: earlier tests' screens are finished but never destroyed, so
     * their list tabs would stay subscribed and reload on this test's searches, keeping the
     * server busy while this test waits for its own lists.
     */
    @Before
    public void resetEventBus() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * PictureSelector drops a gallery opened within 600 ms (SystemClock) of the last one; its mark
     * outlives a test while Robolectric's clock starts anew, so it is set back to "long ago".
     */
    @Before
    public void resetGalleryGuard() throws ReflectiveOperationException {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, SystemClock.elapsedRealtime() - 600);
    }

    @After
    public void closeScreens() {
        // the test's requests still on their way answer within it, not in the next test's screens
        waitForRequests();
        DialogUtils.hideProgress();
        AppManager.getInstance().finishAllActivity();
    }

    /** The host's part of a start: GPS on, the permissions granted as a user grants them. */
    protected static void grantHostPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    /** Runs the main looper, letting time pass, until the condition holds (10 s at most). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Throwable notYet = null;
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException | AssertionError e) {
                notYet = e; // e.g. the row looked at is not there yet
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what, notYet);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a toast with this text shows. */
    protected static void expectToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Starts the activity that `from` asked to open, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Waits until `from` opens a screen of this class, then starts it. */
    protected static <T extends Activity> T awaitNext(Activity from, Class<T> cls) {
        waitFor(cls.getSimpleName() + " to open", () -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, cls);
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    protected static void returnResult(Activity parent, Activity child) {
        assertTrue("the screen did not close", child.isFinishing());
        Intent started = child.getIntent();
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Taps a view at a person's pace: a second passes first, as @SingleClick drops quicker taps. */
    protected static void click(View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else {
            ((TextView) view.findViewById(R.id.td_content)).setText(text);
        }
    }

    /** The row view at `index` of a list (a pull-to-refresh list counts from its first data row). */
    protected static View row(RecyclerView list, int index) {
        assertTrue("no row " + index, index < rowCount(list));
        int position = list instanceof com.jcodecraeer.xrecyclerview.XRecyclerView ? index + 1 : index;
        idle();
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 4000), View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, Math.max(list.getHeight(), 4000));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + index, holder);
        return holder.itemView;
    }

    /** The count of data rows of a list (a pull-to-refresh list's header and footer left out). */
    protected static int rowCount(RecyclerView list) {
        idle();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int rows = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // the stand-in's header and footer rows have view types at the bottom of the int range
            if (adapter.getItemViewType(i) > Integer.MIN_VALUE + 2) {
                rows++;
            }
        }
        return rows;
    }

    /** Scrolls a pull-to-refresh list to its end, which asks for the next page. */
    protected static void scrollToEnd(RecyclerView list) {
        row(list, rowCount(list) - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        idle();
    }

    /** Waits until no request is on its way or queued and the answers have reached the screens. */
    protected static void waitForRequests() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        waitFor("the requests in flight", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        idle();
    }

    /**
     * Searches a list screen through the search box of its toolbar, once the list's first load
     * has come back (a later answer would fill the list over the search's).
     */
    protected static void search(Activity list, String key) {
        waitForRequests();
        Menu menu = shadowOf(list).getOptionsMenu(); // a screen's own bar, or else its toolbar's menu
        menu = menu != null ? menu : list.<Toolbar>findViewById(R.id.common_toolbar).getMenu();
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery(key, true);
        idle();
    }

    /** Taps row `index` of a list. */
    protected static void clickRow(RecyclerView list, int index) {
        click(row(list, index));
    }

    /** The rows of the latest popup list (ActivityUtility.showDialog's bottom sheet). */
    protected static RecyclerView popupList() {
        return (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The dialog on top, once it shows. */
    protected static MaterialDialog dialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    protected static void press(MaterialDialog dialog, DialogAction action) {
        dialog.getActionButton(action).performClick();
        idle();
    }

    /** Picks a row of a list dialog. */
    protected static void choose(MaterialDialog dialog, String item) {
        int index = dialog.getItems().indexOf(item);
        assertTrue("no item " + item, index >= 0);
        android.support.v7.widget.RecyclerView list = dialog.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        idle();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Opens a feature from the home screen's grid: taps the tile of the menu code (the user's role
     * must hold it) and returns the screen it opens.
     */
    protected static <T extends Activity> T openFeature(MainActivity main, String code, Class<T> cls) {
        ViewGroup groups = main.findViewById(R.id.ll_app_groups);
        View[] tile = new View[1];
        waitFor("the tile " + code, () -> (tile[0] = tile(groups, code)) != null);
        click(tile[0]);
        return next(main, cls);
    }

    private static View tile(ViewGroup groups, String code) {
        for (int i = 0; i < groups.getChildCount(); i++) {
            if (groups.getChildAt(i) instanceof RecyclerView) {
                RecyclerView grid = (RecyclerView) groups.getChildAt(i);
                ApplicationSubAdapter adapter = (ApplicationSubAdapter) grid.getAdapter();
                for (int p = 0; p < adapter.getItemCount(); p++) {
                    RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(p);
                    if (code.equals(adapter.getItem(p).getCode()) && holder != null) {
                        return holder.itemView.findViewById(R.id.ll_container);
                    }
                }
            }
        }
        return null;
    }

    /** Logs in through the login screen and returns the home screen it opens. */
    protected static MainActivity login(String account, String password) {
        LoginActivity login = start(LoginActivity.class);
        press(dialog(), DialogAction.POSITIVE);
        type(login, R.id.edit_login_name, account);
        type(login, R.id.edit_login_pwd, password);
        click(login, R.id.text_btn_login);
        return awaitNext(login, MainActivity.class);
    }
}
