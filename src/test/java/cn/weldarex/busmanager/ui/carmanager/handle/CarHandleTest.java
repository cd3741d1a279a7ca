/*
 * Tests of car disposal requests. fill runs the add form through its validation toasts, picks the
 * first car from the chooser and submits, leaving the submit dialog open for the test to answer.
 * Confirming the dialog sends the request for approval, while declining and backing out leaves it
 * as a draft. The test then opens the submitted request read-only and deletes the draft.
 */
package cn.weldarex.busmanager.ui.carmanager.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.RepairAreaTest;
import cn.weldarex.busmanager.ui.carmanager.car.choose.CarChooseListActivity;
import cn.weldarex.busmanager.ui.carmanager.handle.edit.CarHandleEditActivity;
import cn.weldarex.busmanager.ui.carmanager.handle.list.CarHandleListActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** Job 4: car disposal requests created, submitted for approval, viewed and deleted as drafts. */
public class CarHandleTest extends RepairAreaTest {

    private static CarHandleEditActivity fill(CarHandleListActivity list, String reason) {
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        menu(list, R.id.menu_common_add);
        CarHandleEditActivity edit = next(list, CarHandleEditActivity.class);
        // The first submit fails on the missing type and the second on the missing car, so the
        // checks run in that order.
        click(edit, R.id.btn_submit);
        expectToast("请选择处置类型");
        click(edit, R.id.tv_apply_type);
        choose(dialog(), "报废");
        type(edit, R.id.tv_reason, reason);
        click(edit, R.id.btn_submit);
        expectToast("请选择处置车辆");
        click(edit, R.id.tv_add_use_car);
        CarChooseListActivity cars = next(edit, CarChooseListActivity.class);
        RecyclerView carList = cars.findViewById(R.id.xrv_list);
        waitForRow(carList, "京A10001");
        // The plate is read before the click so that the form's car list can be compared with the
        // chosen row.
        String plate = rowText(carList, 0, R.id.tv_car_number);
        clickRow(carList, 0);
        // The chooser's save item closes it with the selection, which returnResult passes to the
        // form.
        menu(cars, R.id.menu_common_save);
        returnResult(edit, cars);
        assertEquals(plate, rowText(edit.findViewById(R.id.rv_use_car_list), 0, R.id.text_car));
        click(edit, R.id.btn_submit);
        return edit;
    }

    @Test
    public void aDisposalIsSubmittedAndADraftDeleted() {
        MainActivity main = login("leader", "leader123");
        CarHandleListActivity list = openFeature(main, "$_phone_app_car_handle", CarHandleListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_list);

        CarHandleEditActivity edit = fill(list, "车辆老化");
        press(dialog(), DialogAction.POSITIVE);
        // Waits for the form to finish and for the toast, then returns the result so the list
        // reloads and shows the new request.
        closed(list, edit, "申请成功 ✅");
        waitForRow(rows, "车辆老化");
        assertEquals("审核中", rowText(rows, 0, R.id.tv_status));

        edit = fill(list, "事故损毁");
        press(dialog(), DialogAction.NEGATIVE);
        // Backing out after declining closes the form; its result still makes the list reload,
        // with the draft as the first row.
        edit.onBackPressed();
        returnResult(list, edit);
        waitForRow(rows, "事故损毁");
        assertEquals("待提交", rowText(rows, 0, R.id.tv_status));

        // Row 1 is the submitted request, below the newer draft; opening it shows the approval
        // trail and hides the submit button.
        clickRow(rows, 1);
        CarHandleEditActivity view = next(list, CarHandleEditActivity.class);
        waitFor("the approval trail", () -> view.findViewById(R.id.ly_instance).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view.findViewById(R.id.btn_submit).getVisibility());
        assertTrue(rowText(rows, 1, R.id.tv_car).startsWith("处置车辆: 京A"));

        // Row 0, the draft, is deleted after confirmation, and its reason no longer appears in the
        // list.
        click(row(rows, 0).findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        assertFalse(shows(rows, "事故损毁"));
    }
}
