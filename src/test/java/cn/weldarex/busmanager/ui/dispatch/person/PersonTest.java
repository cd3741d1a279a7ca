/*
 * Tests staff adjustment requests as the leader. A shared draft helper opens the form, walks the
 * cascade and adds one person. It then declines the submit dialog and backs out, which leaves the
 * request in the list as 待提交. One test reopens that draft, edits its reason and submits it for
 * review; the other deletes it from the list.
 */
package cn.weldarex.busmanager.ui.dispatch.person;

import static org.junit.Assert.assertEquals;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.dispatch.DispatchSteps;
import cn.weldarex.busmanager.ui.dispatch.person.edit.PersonEditActivity;
import cn.weldarex.busmanager.ui.dispatch.person.list.PersonListActivity;
import cn.weldarex.busmanager.widgets.UITDInputEditView;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;

/** 人员调剂: the area → town → unit → dept cascade, a draft edited and submitted, a draft deleted. */
public class PersonTest extends DispatchSteps {

    /** Creates a draft through the form and returns to the list. */
    private static PersonListActivity draft() {
        PersonListActivity list = openFeature(login("leader", "leader123"), "$_phone_app_staff_adjustment",
                PersonListActivity.class);
        waitForRequests(); // the list's own load answers first: a late answer would cover the new row
        menu(list, R.id.menu_common_add);
        PersonEditActivity edit = next(list, PersonEditActivity.class);
        click(edit, R.id.et_town);
        // The town picker refuses to open until an area is chosen.
        expectToast("请先选择区域");
        click(edit, R.id.et_are);
        pick(dialog(), "城东区");
        click(edit, R.id.et_town);
        pick(dialog(), "东城街道");
        click(edit, R.id.et_unit);
        pick(dialog(), "公务用车保障中心");
        click(edit, R.id.et_dept);
        pick(dialog(), "调度科");
        type(edit, R.id.et_dispatch_prompt, "保障中心缺人");
        click(edit, R.id.btn_submit);
        // With every place picked but no person added, the submit is refused.
        expectToast("请选择调剂人员");
        click(edit, R.id.tv_add_use_person);
        answer(edit, USERS, users(staffUser()));
        click(edit, R.id.btn_submit);
        // Declining the submit dialog and backing out still saves the request, as the 待提交 status
        // confirms.
        press(dialog(), DialogAction.NEGATIVE);
        edit.onBackPressed();
        returnResult(list, edit);
        awaitStatus(list, "待提交");
        // The company column joins area, town and unit with dashes, without the dept.
        assertEquals("城东区-东城街道-公务用车保障中心", rowText(list, 0, R.id.tv_company));
        return list;
    }

    @Test
    public void aDraftIsEditedAndSubmitted() {
        PersonListActivity list = draft();
        openRow(list, 0);
        PersonEditActivity edit = next(list, PersonEditActivity.class);
        // The reopened draft loads asynchronously, so the dept field is polled before the reason
        // is read.
        waitFor("the draft", () -> "调度科".equals(text(edit, R.id.et_dept)));
        assertEquals("保障中心缺人", edit.<UITDInputEditView>findViewById(R.id.et_dispatch_prompt).getText());
        type(edit, R.id.et_dispatch_prompt, "保障中心调度员不足");
        click(edit, R.id.btn_submit);
        press(dialog(), DialogAction.POSITIVE);
        expectToast("申请成功 ✅");
        returnResult(list, edit);
        awaitStatus(list, "审核中");
        // Submitting moves the request to 审核中, and the list shows the edited reason.
        assertEquals("保障中心调度员不足", rowText(list, 0, R.id.tv_remark));
    }

    @Test
    public void aDraftIsDeleted() {
        PersonListActivity list = draft();
        click(row(list(list), 0).findViewById(R.id.tv_delete));
        press(dialog(), DialogAction.POSITIVE);
        expectToast("删除成功 ✅");
        waitFor("the empty list", () -> rows(list) == 0);
    }
}
