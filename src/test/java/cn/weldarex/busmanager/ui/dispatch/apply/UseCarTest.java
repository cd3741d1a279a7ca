/*
 * Drives the ordinary car-use application flow under the staff login. newApplication fills the
 * form's times, places, car type, passenger count, one passenger and one passing point. With
 * checked set, it first submits too early at two points to see each required-field toast. One test
 * submits an application, opens it read-only with its approval trail, opens another listed
 * application to reach its dispatched cars, and cancels the new one. The other test shows the rule
 * for the "其它" reason, then saves a draft and deletes it.
 */
package cn.weldarex.busmanager.ui.dispatch.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.common.dispatchcar.DispatchCarActivity;
import cn.weldarex.busmanager.ui.dispatch.DispatchSteps;
import cn.weldarex.busmanager.ui.dispatch.apply.edit.UseCarEditActivity;
import cn.weldarex.busmanager.ui.dispatch.apply.list.UseCarListActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** 用车申请: apply, save, submit, view, cancel; a draft's checks and delete. */
public class UseCarTest extends DispatchSteps {

    private static UseCarListActivity myApplications() {
        MainActivity main = login("staff", "staff123");
        return openFeature(main, "$_phone_app_car_apply", UseCarListActivity.class);
    }

    /** Fills every field but the reason and remark; `checked` first submits it empty and with no car type. */
    private static UseCarEditActivity newApplication(UseCarListActivity list, boolean checked) {
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        menu(list, R.id.menu_common_add);
        UseCarEditActivity edit = next(list, UseCarEditActivity.class);
        // With checked set, a submit before any time is picked must fail on the start time. A
        // submit after times and places are set must fail on the car type. With checked unset,
        // both calls do nothing.
        submitFails(edit, checked, "请选择开始时间");
        pickTime(edit, R.id.et_s_time, 2030, 5, 1, 8, 30);
        pickTime(edit, R.id.et_e_time, 2030, 5, 1, 17, 0);
        pickPlaces(edit, R.id.et_s_address, R.id.et_e_address);
        submitFails(edit, checked, "请选择车辆类型");
        click(edit, R.id.et_car_type);
        pick(dialog(), "轿车");
        type(edit, R.id.et_use_user_num, "2");
        click(edit, R.id.tv_add_use_person);
        // users wraps the one staff user in a serializable list, so the viewer later expects
        // exactly one passenger row.
        answer(edit, USERS, users(staffUser()));
        addMapPoint(edit);
        return edit;
    }

    private static void submitFails(UseCarEditActivity edit, boolean checked, String error) {
        if (checked) {
            click(edit, R.id.btn_submit);
            expectToast(error);
        }
    }

    @Test
    public void anApplicationIsSubmittedViewedAndCancelled() {
        UseCarListActivity list = myApplications();
        UseCarEditActivity edit = newApplication(list, false);
        click(edit, R.id.et_use_prompt);
        pick(dialog(), "公务出行");
        click(edit, R.id.btn_submit);
        // Submitting saves first, then asks whether to submit right away. POSITIVE submits here,
        // while the draft test presses NEGATIVE to keep the record unsubmitted.
        assertEquals("数据保存成功，是否立即提交?", dialog().getContentView().getText().toString());
        press(dialog(), DialogAction.POSITIVE);
        expectToast("申请成功 ✅");
        returnResult(list, edit);
        awaitStatus(list, "审核中");
        // The passing point added by addMapPoint shows in the new row behind a "途径: " prefix.
        assertEquals("途径: 东城客运站", rowText(list, 0, R.id.tv_point_address));

        openRow(list, 0);
        UseCarEditActivity view = next(list, UseCarEditActivity.class);
        waitFor("the approval trail", () -> view.findViewById(R.id.ly_instance).getVisibility() == View.VISIBLE);
        // The first entry of the approval trail must end with "提交". The viewer's submit button
        // becomes a disabled label that reads "审核中".
        assertTrue(((TextView) row(view.findViewById(R.id.id_recycler), 0).findViewById(R.id.tv_task_user)).getText().toString().endsWith("提交"));
        Button status = view.findViewById(R.id.btn_submit);
        assertEquals("审核中", status.getText().toString());
        assertTrue(!status.isEnabled());
        assertEquals("轿车", text(view, R.id.et_car_type));
        assertEquals(1, view.<RecyclerView>findViewById(R.id.rv_use_person_list).getAdapter().getItemCount());
        view.finish();
        // Row 1 is an application that is already approved, with the reason "会议接待". Its
        // dispatch-car screen is expected to list three cars, the first with plate "鄂Q12345".
        openRow(list, 1);
        UseCarEditActivity approved = next(list, UseCarEditActivity.class);
        waitFor("the approved one", () -> "会议接待".equals(text(approved, R.id.et_use_prompt)));
        click(approved, R.id.et_dispatch_car);
        DispatchCarActivity cars = next(approved, DispatchCarActivity.class);
        waitFor("its cars", () -> rows(cars) == 3 && "鄂Q12345".equals(rowText(cars, 0, R.id.tv_car_number)));

        // The list activity is still held by the test, so its first row, the new application, is
        // cancelled directly after the viewers were opened.
        click(row(list(list), 0).findViewById(R.id.tv_cancel));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("取消成功 ✅");
        awaitStatus(list, "已取消");
    }

    @Test
    public void aDraftIsCheckedSavedAndDeleted() {
        UseCarListActivity list = myApplications();
        UseCarEditActivity edit = newApplication(list, true);
        click(edit, R.id.et_use_prompt);
        pick(dialog(), "其它");
        click(edit, R.id.btn_submit);
        // Picking "其它" makes the remark required. Submit fails with this toast until et_prompt has
        // text.
        expectToast("其它用车理由必须填写用车备注");
        type(edit, R.id.et_prompt, "接待外宾");
        click(edit, R.id.btn_submit);
        // NEGATIVE keeps the saved draft unsubmitted. Back then returns its result to the list,
        // where the row should read "待提交".
        press(dialog(), DialogAction.NEGATIVE);
        edit.onBackPressed();
        returnResult(list, edit);
        awaitStatus(list, "待提交");

        click(row(list(list), 0).findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        // left: the seed's approved application of this user (A1, the one its trips were dispatched for)
        waitFor("the draft to go", () -> rows(list) == 1 && "审核通过".equals(rowText(list, 0, R.id.tv_status)));
        assertEquals("陈员工 的申请（市机关事务局）", rowText(list, 0, R.id.tv_title));
    }
}
