package cn.weldarex.busmanager.ui.dispatch;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the dispatch screens share: list rows, the date picker, the gallery, the search box. */
public abstract class DispatchAppTest extends AppTest {

    /** Waits for a toast, then forgets it, so that the same text later means a new toast. */
    protected static void expectToast(String text) {
        try {
            AppTest.expectToast(text);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (shown: " + ShadowToast.getTextOfLatestToast() + ")");
        }
        ShadowToast.reset();
    }

    /** The app's rows of a paged list (position 0 is the refresh header). */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && holder.itemView.findViewById(R.id.tv_car_number) != null) {
                out.add(holder.itemView);
            }
        }
        return out;
    }

    /** The plates shown in a list's rows, in order. */
    protected static List<String> plates(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (View row : rows(list)) {
            out.add(((TextView) row.findViewById(R.id.tv_car_number)).getText().toString());
        }
        return out;
    }

    protected static String text(View row, int id) {
        View view = row.findViewById(id);
        return view instanceof UITDLabelView ? ((UITDLabelView) view).getText() : ((TextView) view).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Sets the pickerview stand-in's date (and time, when it has one) and confirms it. */
    protected static void pickDate(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month - 1, day);
        TimePicker time = find(dialog.getWindow().getDecorView(), TimePicker.class);
        if (time != null) {
            time.setHour(9);
            time.setMinute(0);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static <T extends View> T find(View view, Class<T> cls) {
        if (cls.isInstance(view)) {
            return cls.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the picture grid's "add" cell, then answers the gallery with one new picture. */
    protected static void addPicture(Activity activity) throws IOException {
        RecyclerView grid = activity.findViewById(R.id.rv_common_nine_image);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 2000);
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        pickPicture(activity);
    }

    /** Answers the gallery the screen opened with one new picture. */
    protected static void pickPicture(Activity activity) throws IOException {
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        File picture = File.createTempFile("pic", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
        idle();
    }

    /** Gives a picker's answer back to the screen that opened it, as that picker would. */
    protected static Intent answer(Activity activity, String pickerClass, Intent data) {
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        org.junit.Assert.assertEquals(pickerClass, opened.getComponent().getClassName());
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, data);
        idle();
        return opened;
    }

    /** Searches a list for its one row of `key`, opens that row's hub and the hub's tile `tile`. */
    protected static <T extends Activity> T throughHub(Activity list, String key, Class<? extends Activity> hub, int tile, Class<T> cls) {
        RecyclerView rows = list.findViewById(R.id.xrv_list);
        waitFor("the list", () -> rowCount(rows) > 1);
        search(list, key);
        waitFor("the row of " + key, () -> rowCount(rows) == 1);
        click(row(rows, 0).findViewById(R.id.ll_container));
        Activity page = next(list, hub);
        clickRow(page.findViewById(R.id.xrv_list), tile);
        return next(page, cls);
    }
}
