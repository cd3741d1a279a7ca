/*
 * Runs the holiday report flow as a leader. A new report refuses a past start date, then takes a
 * date range, a reason and two cars. It is saved as a draft, which the test expects to list as two
 * rows, one per car. One draft is then edited and submitted, the existing report is submitted from
 * its row, and the other draft is deleted.
 */
package cn.weldarex.busmanager.ui.carmanager.reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.carmanager.RepairAreaTest;
import cn.weldarex.busmanager.ui.carmanager.car.choose.CarChooseListActivity;
import cn.weldarex.busmanager.ui.carmanager.reporting.edit.CarReportingEditActivity;
import cn.weldarex.busmanager.ui.carmanager.reporting.list.CarReportingListActivity;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** Job 3: holiday reports, one per car picked, kept as drafts or submitted; drafts edited and deleted. */
public class CarReportingTest extends RepairAreaTest {

    @Test
    public void aReportForTwoCarsIsDraftedThenEditedSubmittedAndDeleted() {
        MainActivity main = login("leader", "leader123");
        CarReportingListActivity list = openFeature(main, "$_phone_app_holidayReportApply", CarReportingListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_list);
        waitForRow(rows, "春节值班用车");

        menu(list, R.id.menu_common_add);
        CarReportingEditActivity edit = next(list, CarReportingEditActivity.class);
        click(edit, R.id.tv_s_time);
        pickDate(-1);
        // A date before today is refused with a toast, and the start field stays empty.
        expectToast("不能报备今天之前的日期");
        assertEquals("", edit.<UITDLabelView>findViewById(R.id.tv_s_time).getText());
        click(edit, R.id.tv_s_time);
        pickDate(10);
        click(edit, R.id.tv_e_time);
        pickDate(12);
        type(edit, R.id.tv_reason, "国庆值守");
        click(edit, R.id.btn_submit);
        // With the dates and reason filled, submitting without a car fails on the car check.
        expectToast("请选择车辆");
        click(edit, R.id.tv_select_car);
        CarChooseListActivity choose = next(edit, CarChooseListActivity.class);
        RecyclerView cars = choose.findViewById(R.id.xrv_list);
        waitForRow(cars, "京A10001");
        // Clicking two rows selects two cars, and the save menu confirms the choice back to the
        // form.
        clickRow(cars, 0);
        clickRow(cars, 1);
        menu(choose, R.id.menu_common_save);
        returnResult(edit, choose);
        click(edit, R.id.btn_submit);
        // The neutral button keeps the report as a draft (待提交); positive is used later to submit.
        press(dialog(), DialogAction.NEUTRAL);
        closed(list, edit, "数据提交成功");
        // Both new rows sit above the older report, so the new reason shows and row 1 is also a
        // draft.
        waitFor("two new drafts", () -> shows(rows, "国庆值守") && "待提交".equals(rowText(rows, 1, R.id.tv_status)));

        clickRow(rows, 0);
        edit = next(list, CarReportingEditActivity.class);
        // Editing a draft opens the same form with its values, and this time the positive button
        // submits it.
        type(edit, R.id.tv_reason, "国庆值守（改）");
        click(edit, R.id.btn_submit);
        press(dialog(), DialogAction.POSITIVE);
        closed(list, edit, "数据提交成功");
        waitForRow(rows, "国庆值守（改）");
        assertEquals("已提交", rowText(rows, 0, R.id.tv_status));

        // After the edit, rows 0 and 1 are the new reports, so row 2 is the older one, submitted
        // here from its own row.
        click(row(rows, 2).findViewById(R.id.tv_submit));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("提交成功 ✅");
        waitFor("the seeded report submitted", () -> "已提交".equals(rowText(rows, 2, R.id.tv_status)));

        // Row 1 is the draft that is still left, and it is deleted through its row control.
        click(row(rows, 1).findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        assertFalse(shows(rows, "国庆值守"));
    }
}
