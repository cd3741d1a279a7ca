/*
 * Tests the activity management screens as an admin. The list is searched, and records are added,
 * edited and deleted. A new record gets a status, start and end dates and one photo from a faked
 * gallery result. The edit screen refuses a record without a title or with a start date after its
 * end date. In choose mode, tapping a row returns it as the list's result instead of opening it.
 * The seeded row "全市职工运动会" serves as the existing record throughout.
 */
package cn.weldarex.busmanager.ui.activitymanager.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ActivityManagerBean;
import cn.weldarex.busmanager.ui.activitymanager.edit.ActivityManagerEditActivity;
import cn.weldarex.busmanager.ui.costmanager.CostScreens;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class ActivityManagerActivityTest extends CostScreens {

    @Test
    public void activitiesAreListedSearchedAddedEditedAndDeleted() throws Exception {
        MainActivity main = login("admin", "admin123");
        ActivityManagerActivity list = openFeature(main, "$_phone_app_activity_manage", ActivityManagerActivity.class);
        row(list, "全市职工运动会");
        // Searching "植树" hides the seeded row, and the empty search that follows brings it back
        // before adding.
        search(list, "植树");
        waitFor("the search", () -> !listed(list, "全市职工运动会"));
        search(list, "");
        row(list, "全市职工运动会");

        menu(list, R.id.menu_common_add);
        ActivityManagerEditActivity edit = next(list, ActivityManagerEditActivity.class);
        type(edit, R.id.tv_title, "春季植树活动");
        type(edit, R.id.tv_content, "机关干部义务植树");
        click(edit, R.id.tv_status);
        choose(dialog(), "未发布");
        click(edit, R.id.tv_s_time);
        pickDate(2024, 4, 1);
        click(edit, R.id.tv_e_time);
        pickDate(2024, 4, 2);
        // The first cell of the image grid opens the gallery for a result.
        click(((RecyclerView) edit.findViewById(R.id.rv_common_nine_image)).getChildAt(0));
        // The gallery is never shown. Its result is handed back with one three-byte temp file as a
        // LocalMedia under "extra_result_media", with its path and compress path set to the same
        // file.
        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        File photo = File.createTempFile("tree", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        shadowOf(edit).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", chosen));
        click(edit, R.id.btn_submit);
        saved(list, edit);

        click(row(list, "春季植树活动"));
        ActivityManagerEditActivity change = next(list, ActivityManagerEditActivity.class);
        assertEquals("未发布", value(change, R.id.tv_status));
        assertEquals(2, ((RecyclerView) change.findViewById(R.id.rv_common_nine_image)).getAdapter().getItemCount());
        type(change, R.id.tv_title, "春季植树节");
        click(change, R.id.btn_submit);
        saved(list, change);
        row(list, "春季植树节");

        // The seeded row is deleted with its own delete button, then confirmed in the dialog.
        click(row(list, "全市职工运动会").findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        assertFalse(listed(list, "全市职工运动会"));
    }

    @Test
    public void anActivityNeedsATitleAndAStartNotAfterItsEnd() {
        login("admin", "admin123");
        ActivityManagerEditActivity edit = start(ActivityManagerEditActivity.class);
        // An empty form is refused on the title first, before any other field is checked.
        click(edit, R.id.btn_submit);
        expectToast("请填写活动标题❌");
        // The end date is set first, then a start one day after it. The start is refused with a
        // toast and its field stays empty.
        click(edit, R.id.tv_e_time);
        pickDate(2024, 4, 1);
        click(edit, R.id.tv_s_time);
        pickDate(2024, 4, 2);
        expectToast("开始日期不能大于结束日期");
        assertEquals("", value(edit, R.id.tv_s_time));
    }

    @Test
    public void inChooseModeARowIsReturned() {
        login("admin", "admin123");
        // With isChoose set, tapping a row ends the list with RESULT_OK and the row's bean instead
        // of opening the edit screen. The seeded row has the id "1".
        ActivityManagerActivity list = start(ActivityManagerActivity.class, new Intent().putExtra("isChoose", true));
        click(row(list, "全市职工运动会"));
        ActivityManagerBean chosen = (ActivityManagerBean) shadowOf(list).getResultIntent().getSerializableExtra("activityBean");
        assertEquals("1", chosen.getId());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }
}
