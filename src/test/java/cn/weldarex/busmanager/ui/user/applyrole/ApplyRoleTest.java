/*
 * Has staff apply for two roles at once through the role-application screens. It then checks the
 * list row, the read-only view of the submitted application and the search by applicant name.
 */
package cn.weldarex.busmanager.ui.user.applyrole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import cn.weldarex.busmanager.AppTest;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.ui.main.MainActivity;
import cn.weldarex.busmanager.ui.user.applyrole.edit.ApplyRoleEditActivity;
import cn.weldarex.busmanager.ui.user.applyrole.list.ApplyRoleListActivity;
import cn.weldarex.busmanager.widgets.XRecyclerView;

import com.afollestad.materialdialogs.DialogAction;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

/**
 * Each step waits on the list's loads, since they arrive asynchronously.
 */
public class ApplyRoleTest extends AppTest {

    @Test
    public void aUserAppliesForTwoRolesAndSubmits() {
        MainActivity main = login("staff", "staff123");
        // The feature is reached through its menu code from the main screen, and the list starts
        // empty for this user.
        ApplyRoleListActivity list = openFeature(main, "$_phone_app_role_apply", ApplyRoleListActivity.class);
        waitFor("the empty list", () -> list.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE);

        list.onOptionsItemSelected(new RoboMenuItem(R.id.menu_common_add));
        ApplyRoleEditActivity edit = next(list, ApplyRoleEditActivity.class);
        // Submitting with no role gives 请选择申请角色.
        click(edit, R.id.btn_submit);
        expectToast("请选择申请角色");

        // Each press of tv_add_role adds one role from the dialog. The row later shows them joined
        // by a comma, in the order they were picked.
        click(edit, R.id.tv_add_role);
        choose(dialog(), "驾驶员");
        click(edit, R.id.tv_add_role);
        choose(dialog(), "单位调度员");
        type(edit, R.id.et_prompt, "兼任调度");
        click(edit, R.id.btn_submit);
        // Submitting asks for confirmation. Only after the positive button does the 申请成功 ✅ toast
        // appear.
        press(dialog(), DialogAction.POSITIVE);
        expectToast("申请成功 ✅");
        returnResult(list, edit);

        XRecyclerView rows = list.findViewById(R.id.xrv_list);
        waitFor("the application in the list", () -> rows.getAdapter().getItemCount() > 2);
        View row = row(rows, 0);
        assertEquals("审核中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("申请角色：驾驶员,单位调度员", ((TextView) row.findViewById(R.id.tv_role)).getText().toString());

        clickRow(rows, 0);
        ApplyRoleEditActivity submitted = next(list, ApplyRoleEditActivity.class);
        // Once submitted, the application shows its approval trail, and both the submit and
        // add-role controls are hidden.
        waitFor("the approval trail", () -> submitted.findViewById(R.id.ly_instance).getVisibility() == View.VISIBLE);
        assertFalse(submitted.findViewById(R.id.btn_submit).getVisibility() == View.VISIBLE);
        assertTrue(submitted.findViewById(R.id.tv_add_role).getVisibility() != View.VISIBLE);

        // Searching by applicant name: 张领导 has no application, and 陈员工's search shows the single
        // new one.
        search(list, "张领导");
        waitFor("no application of 张领导", () -> list.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE);
        search(list, "陈员工");
        waitFor("the application of 陈员工", () -> rowCount(rows) == 1);
    }
}
