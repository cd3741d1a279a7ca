/*
 * Drives the activity car-use request flow under the staff login. newRequest fills the edit form
 * through its time pickers, its map pickers, the activity picker and the reason dialog, and adds
 * one car-type row through a child screen. It then either submits the request or saves it as a
 * draft and backs out. Each test starts from that shared path and checks what the list allows
 * next: a submitted request cannot be deleted but can be cancelled, while a draft can be deleted
 * until the list is empty.
 */
package cn.weldarex.busmanager.ui.dispatch.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.ActivityManagerBean;
import cn.weldarex.busmanager.ui.dispatch.DispatchSteps;
import cn.weldarex.busmanager.ui.dispatch.activity.cartype.CarTypeEditActivity;
import cn.weldarex.busmanager.ui.dispatch.activity.edit.ActivityUseCarEditActivity;
import cn.weldarex.busmanager.ui.dispatch.activity.list.ActivityUseCarListActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** 活动用车: add with car-type rows, save, submit, cancel; a draft is deleted, a submitted one is not. */
public class ActivityUseCarTest extends DispatchSteps {

    /**
     * The flag chooses the confirm dialog's button. True presses POSITIVE and expects the success
     * toast, so the first row should read "审核中". False presses NEGATIVE and leaves with back, so
     * the first row should read "待提交".
     */
    private static ActivityUseCarListActivity newRequest(boolean submit) {
        ActivityUseCarListActivity list = openFeature(login("staff", "staff123"), "$_phone_app_car_activityDispatch",
                ActivityUseCarListActivity.class);
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        menu(list, R.id.menu_common_add);
        ActivityUseCarEditActivity edit = next(list, ActivityUseCarEditActivity.class);
        type(edit, R.id.et_num, "20");
        pickTime(edit, R.id.et_s_time, 2030, 5, 1, 8, 0);
        pickTime(edit, R.id.et_e_time, 2030, 5, 7, 18, 0);
        pickPlaces(edit, R.id.et_s_address, R.id.et_e_address);
        click(edit, R.id.et_use_activity);
        ActivityManagerBean event = new ActivityManagerBean();
        event.setId("1");
        event.setActivityName("全市职工运动会");
        answer(edit, ACTIVITIES, new Intent().putExtra("activityBean", event));
        click(edit, R.id.et_use_prompt);
        pick(dialog(), "会议接待");
        click(edit, R.id.btn_submit);
        // Submitting before any car-type row exists must fail with this toast, which checks the
        // form's rule that at least one row is needed.
        expectToast("请至少填写一条车辆信息");

        click(edit, R.id.tv_add_use_car);
        CarTypeEditActivity carType = next(edit, CarTypeEditActivity.class);
        click(carType, R.id.et_car_type);
        pick(dialog(), "商务车");
        type(carType, R.id.et_car_num, "2");
        menu(carType, R.id.menu_save);
        // The car-type screen's result goes back to the edit form. Its list then has a first row
        // whose count cell reads "2 辆", built from the typed "2".
        returnResult(edit, carType);
        assertEquals("2 辆", ((android.widget.TextView) row(edit.findViewById(R.id.rv_use_car_list), 0)
                .findViewById(R.id.text_car_num)).getText().toString());

        click(edit, R.id.btn_submit);
        press(dialog(), submit ? DialogAction.POSITIVE : DialogAction.NEGATIVE);
        if (submit) {
            expectToast("申请成功 ✅");
        } else {
            edit.onBackPressed();
        }
        returnResult(list, edit);
        return list;
    }

    @Test
    public void aRequestIsSubmittedThenCancelledButNotDeleted() {
        ActivityUseCarListActivity list = newRequest(true);
        awaitStatus(list, "审核中");
        // onDelete is called directly on the list for position 0, so this checks the delete rule
        // itself rather than the row's delete button.
        list.onDelete(0);
        expectToast("不是待提交数据不可删除 ‼️");

        click(row(list(list), 0).findViewById(R.id.tv_cancel));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("取消成功 ✅");
        awaitStatus(list, "已取消");
    }

    @Test
    public void aDraftIsDeleted() {
        ActivityUseCarListActivity list = newRequest(false);
        awaitStatus(list, "待提交");
        click(row(list(list), 0).findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        waitFor("the empty list", () -> rows(list) == 0);
    }
}
