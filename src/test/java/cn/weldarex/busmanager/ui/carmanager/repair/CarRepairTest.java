/*
 * Drives the repair request screens as a leader. One request is submitted and then shown with its
 * trail and a disabled submit button. A second is kept as a draft and deleted. A plate search
 * narrows the list, and a cost line of another repair has its price edited. The request helper
 * follows the form's validation in the order it reports: car first, then problem text.
 */
package cn.weldarex.busmanager.ui.carmanager.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.RepairAreaTest;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.ui.carmanager.repair.edit.CarRepairEditActivity;
import cn.weldarex.busmanager.ui.carmanager.repair.list.CarRepairListActivity;
import cn.weldarex.busmanager.ui.carmanager.repair.parts.CarRepairPartsEditActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** Job 1: repair requests created and submitted, viewed with their trail, deleted as drafts; a cost line edited. */
public class CarRepairTest extends RepairAreaTest {

    /**
     * Opens a new request from the list's add menu, triggers both validation toasts in order,
     * picks the first car, types the problem and presses submit. It returns the still-open form so
     * the caller can answer the confirm dialog: positive submits, negative keeps the form open for
     * a draft.
     */
    private static CarRepairEditActivity request(CarRepairListActivity list, String problem) {
        menu(list, R.id.menu_common_add);
        CarRepairEditActivity edit = next(list, CarRepairEditActivity.class);
        click(edit, R.id.btn_submit);
        expectToast("请选择维修车辆");
        click(edit, R.id.et_car);
        CarManagerListActivity cars = next(edit, CarManagerListActivity.class);
        // Waiting for the plate makes sure the car list has loaded before row 0 is clicked.
        waitForRow(cars.findViewById(R.id.xrv_list), "京A10001");
        clickRow(cars.findViewById(R.id.xrv_list), 0);
        returnResult(edit, cars);
        click(edit, R.id.btn_submit);
        expectToast("请填写问题描述");
        type(edit, R.id.et_dispatch_prompt, problem);
        click(edit, R.id.btn_submit);
        return edit;
    }

    @Test
    public void aRepairIsRequestedSubmittedAndViewedADraftDeletedAndACostLineEdited() {
        MainActivity main = login("leader", "leader123");
        CarRepairListActivity list = openFeature(main, "$_phone_app_car_repair", CarRepairListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_list);
        waitForRow(rows, "空调不制冷");

        CarRepairEditActivity edit = request(list, "发动机异响");
        // Positive confirms the submission; closed then expects the form to finish with the
        // success toast.
        press(dialog(), DialogAction.POSITIVE);
        closed(list, edit, "申请成功 ✅");
        waitForRow(rows, "发动机异响");
        assertEquals("审核中", rowText(rows, 0, R.id.tv_status));
        clickRow(rows, 0);
        CarRepairEditActivity view = next(list, CarRepairEditActivity.class);
        waitForRow(view.findViewById(R.id.id_recycler), "提交申请");
        Button submit = view.findViewById(R.id.btn_submit);
        // A request under review cannot be submitted again: the button is disabled and its text
        // shows the status.
        assertFalse(submit.isEnabled());
        assertEquals("审核中", submit.getText().toString());

        edit = request(list, "轮胎漏气");
        // Declining the dialog leaves the form open; backing out of it returns to the list, where
        // the draft then shows at the top with its delete control.
        press(dialog(), DialogAction.NEGATIVE);
        edit.onBackPressed();
        returnResult(list, edit);
        waitForRow(rows, "轮胎漏气");
        click(row(rows, 0).findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        assertFalse(shows(rows, "轮胎漏气"));
        search(list, "京A10002");
        // A plate search must leave exactly one row, the air-conditioning repair; an empty search
        // then restores the full list.
        waitFor("the repair of 京A10002 alone", () -> rowCount(rows) == 1 && shows(rows, "空调不制冷"));
        search(list, "");
        waitForRow(rows, "发动机异响");

        // After the reset, row 0 is the new request and row 1 is expected to be the repair holding
        // the cost line edited next.
        clickRow(rows, 1);
        CarRepairEditActivity done = next(list, CarRepairEditActivity.class);
        RecyclerView costs = done.findViewById(R.id.id_plan_recycler);
        waitForRow(costs, "空调压缩机");
        clickRow(costs, 0);
        CarRepairPartsEditActivity parts = next(done, CarRepairPartsEditActivity.class);
        type(parts, R.id.et_price, "1600");
        click(parts, R.id.btn_submit);
        returnResult(done, parts);
        // Once the parts form returns, the cost row shows the new price with a ¥ prefix.
        assertEquals("¥1600", rowText(costs, 0, R.id.text_price));
    }
}
