/*
 * Tests the fee screens through one shared job. feeJob logs in, checks the list and its plate
 * search, adds a fee by answering the trip picker with a trip made on the server, edits its amount
 * and deletes a row. Each fee test supplies only the feature code, the list and form classes, the
 * amount field and a consumer that fills the fields of its type. The last two tests start forms
 * directly to check fields chosen by the fee type and the stay's date order.
 */
package cn.weldarex.busmanager.ui.costmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.costmanager.live.edit.LiveDispatchEditActivity;
import cn.weldarex.busmanager.ui.costmanager.live.list.LiveDispatchListActivity;
import cn.weldarex.busmanager.ui.costmanager.oilcar.edit.OliCarEditActivity;
import cn.weldarex.busmanager.ui.costmanager.oilcar.list.OliCarListActivity;
import cn.weldarex.busmanager.ui.costmanager.other.edit.OtherCarEditActivity;
import cn.weldarex.busmanager.ui.costmanager.other.list.OtherCarListActivity;
import cn.weldarex.busmanager.ui.costmanager.roadtoll.edit.RoadTollEditActivity;
import cn.weldarex.busmanager.ui.costmanager.roadtoll.list.RoadTollListActivity;
import cn.weldarex.busmanager.ui.costmanager.washcar.edit.WashCarEditActivity;
import cn.weldarex.busmanager.ui.costmanager.washcar.list.WashCarListActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;

import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class FeeScreensTest extends CostScreens {

    /**
     * One fee list: the seeded row of 京A10001, a plate search, a new fee for a trip picked from the
     * add screen (first check, then the trip picker's answer), an edit of its amount, a delete.
     */
    private <E extends Activity> void feeJob(String code, Class<? extends Activity> listClass, Class<E> editClass,
                                             int amountId, Consumer<E> fill) {
        MainActivity main = login("admin", "admin123");
        Activity list = openFeature(main, code, listClass);
        row(list, "京A10001");
        search(list, "京A10002");
        // Searching the other plate must hide 京A10001, and clearing the search must bring it back
        // before the add.
        waitFor("the search", () -> !listed(list, "京A10001"));
        search(list, "");
        row(list, "京A10001");

        menu(list, R.id.menu_common_add);
        E editor = next(list, editClass);
        // An empty submit must fail on the trip check before anything else is filled.
        click(editor, R.id.btn_submit);
        expectToast("请选择用车记录❌");
        click(editor, R.id.tv_car_record);
        // The picker itself never runs. Its start request is taken from the shadow, its target
        // class is checked by name, and a result carrying trip() is delivered as if the picker had
        // answered.
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("cn.weldarex.busmanager.ui.dispatch.record.list.DispatchRecordActivity", picker.intent.getComponent().getClassName());
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("outBusBean", trip()));
        // The applicant field fills only after the result arrives, so the test waits for it before
        // checking the plate taken from the trip.
        waitFor("the applicant", () -> "系统管理员".equals(value(editor, R.id.tv_car_record)));
        assertEquals("京A10002", value(editor, R.id.tv_car_number));
        fill.accept(editor);
        // The amount is typed after the consumer has run, so each type's own fields are set before
        // the submit.
        type(editor, amountId, "88");
        click(editor, R.id.btn_submit);
        // The form must close with the success toast, and its result is handed back to the list.
        saved(list, editor);

        click(row(list, "京A10002"));
        E edit = next(list, editClass);
        // Reopening must first load the saved 88 before it is replaced with 99, and the list must
        // then show ¥99.
        waitFor("the record", () -> "88".equals(value(edit, amountId)));
        type(edit, amountId, "99");
        click(edit, R.id.btn_submit);
        saved(list, edit);
        row(list, "¥99");

        // The delete targets the existing 京A10001 row, not the fee just added, and the list must
        // stop showing that plate.
        click(row(list, "京A10001").findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        assertFalse(listed(list, "京A10001"));
    }

    @Test
    public void oilFees() {
        // The explicit type witness fixes E to the form class, so the lambda gets the typed
        // activity and feeJob can pass the editor to it.
        this.<OliCarEditActivity>feeJob("$_phone_app_fee_oil_add", OliCarListActivity.class, OliCarEditActivity.class, R.id.tv_oli_price, e -> {
            type(e, R.id.tv_oli_company, "中石化");
            type(e, R.id.tv_oli_address, "东环路 66 号");
            type(e, R.id.tv_oli_num, "30");
            click(e, R.id.tv_oli_type);
            choose(dialog(), "95#汽油");
        });
    }

    @Test
    public void hotelFees() {
        this.<LiveDispatchEditActivity>feeJob("$_phone_app_housing_subsidy", LiveDispatchListActivity.class, LiveDispatchEditActivity.class, R.id.tv_price, e -> {
            // The stay form fills its start date and destination from the trip: 2024-03-05 and 南岭乡
            // are the start time and end point that trip() posts.
            assertEquals("2024-03-05", value(e, R.id.tv_s_time));
            assertEquals("南岭乡", value(e, R.id.tv_e_address));
            type(e, R.id.tv_day_num, "1");
            type(e, R.id.tv_person_num, "2");
        });
    }

    @Test
    public void otherFees() {
        this.<OtherCarEditActivity>feeJob("$_phone_app_car_other_fee", OtherCarListActivity.class, OtherCarEditActivity.class, R.id.tv_other_price, e -> {
            click(e, R.id.tv_other_type);
            choose(dialog(), "停车费");
        });
    }

    @Test
    public void washFees() {
        this.<WashCarEditActivity>feeJob("$_phone_app_fee_carWashRecord", WashCarListActivity.class, WashCarEditActivity.class, R.id.tv_wash_price, e -> {
            click(e, R.id.tv_wash_type);
            choose(dialog(), "非定点洗车");
            type(e, R.id.tv_wash_company, "顺风洗车");
            type(e, R.id.tv_wash_address, "滨河路 8 号");
        });
    }

    @Test
    public void roadTolls() {
        // Road tolls have no fields of their own, so the consumer does nothing and only the amount
        // is typed.
        this.<RoadTollEditActivity>feeJob("$_phone_app_fee_carRoadBridgeRecord", RoadTollListActivity.class, RoadTollEditActivity.class, R.id.tv_price, e -> {
        });
    }

    /** Other fees ask for the stay's dates and places only for 住宿费; washes at a factory need one. */
    @Test
    public void theFeeTypeDecidesTheRowsToFill() {
        login("admin", "admin123");
        // Passing the trip in the dispatchBean extra skips the picker; the wait lets the applicant
        // fill before any field is changed.
        OtherCarEditActivity other = start(OtherCarEditActivity.class, new Intent().putExtra("dispatchBean", trip()));
        waitFor("the applicant", () -> !value(other, R.id.tv_car_record).isEmpty());
        click(other, R.id.tv_other_type);
        choose(dialog(), "住宿费");
        // 住宿费 shows the stay rows and hides the generic ones.
        assertEquals(View.VISIBLE, other.findViewById(R.id.ly_live).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.ly_other).getVisibility());
        type(other, R.id.tv_other_price, "100");
        // Clearing the place field makes the stay-place check the one that fails, with the price
        // already filled.
        type(other, R.id.tv_e_address, "");
        click(other, R.id.btn_submit);
        expectToast("请填写住宿地点❌");

        WashCarEditActivity wash = start(WashCarEditActivity.class, new Intent().putExtra("dispatchBean", trip()));
        waitFor("the applicant", () -> !value(wash, R.id.tv_car_record).isEmpty());
        click(wash, R.id.tv_wash_type);
        choose(dialog(), "定点洗车");
        // For 定点洗车 the free-text company field is hidden and a factory must be picked, so a submit
        // without one fails.
        assertEquals(View.GONE, wash.findViewById(R.id.tv_wash_company).getVisibility());
        click(wash, R.id.btn_submit);
        expectToast("请选择洗车厂❌");
    }

    /** A stay cannot end before it starts. */
    @Test
    public void aStayEndsOnOrAfterItsStart() {
        login("admin", "admin123");
        LiveDispatchEditActivity live = start(LiveDispatchEditActivity.class);
        // The end date, 5 March 2024, is picked first, then a start of 6 March that lies after it,
        // so the start is refused and the field stays empty.
        click(live, R.id.tv_e_time);
        pickDate(2024, 3, 5);
        click(live, R.id.tv_s_time);
        pickDate(2024, 3, 6);
        expectToast("开始日期不能大于结束日期");
        assertEquals("", value(live, R.id.tv_s_time));
    }
}
