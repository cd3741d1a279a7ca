/*
 * Covers the two ways UserManagerActivity picks users, each read back from its result intent. In
 * single mode a tap returns one user at once. In multi mode, ticks start from the users passed in,
 * and the menu's sure action returns the final set.
 */
package cn.weldarex.busmanager.ui.user.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.UserManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.costmanager.CostScreens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class UserManagerActivityTest extends CostScreens {

    @Test
    public void oneUserIsPicked() {
        login("admin", "admin123");
        UserManagerActivity users = start(UserManagerActivity.class,
                new Intent().putExtra("isSingle", true).putExtra("url", HttpApi.LOAD_USER_MANAGER_LIST_ALL));
        // 周修理 is first seen in the full list, and the search for 张领导 must then remove that row.
        row(users, "周修理");
        search(users, "张领导");
        waitFor("the search", () -> !listed(users, "周修理"));
        click(row(users, "张领导"));
        // In single mode one tap sets the result straight away, carrying the bean with userId 2.
        assertEquals("2", ((UserManagerBean) shadowOf(users).getResultIntent().getSerializableExtra("userManagerBean")).getUserId());
    }

    /** The unit's users, with the passengers already chosen ticked; taps tick and untick. */
    @Test
    public void severalUsersArePickedFromThoseAlreadyChosen() {
        login("admin", "admin123");
        UserManagerBean chosen = new UserManagerBean();
        chosen.setUserId("7");
        chosen.setUserName("陈员工");
        ArrayList<UserManagerBean> preset = new ArrayList<>();
        preset.add(chosen);
        // Without a url extra, only the unit's users are listed, so 周修理 is absent.
        UserManagerActivity users = start(UserManagerActivity.class, new Intent().putExtra("userManagerBeanList", preset));
        assertEquals(View.VISIBLE, row(users, "陈员工").findViewById(R.id.img_check).getVisibility());
        assertFalse(listed(users, "周修理"));
        // Tapping a ticked user unticks it. From the preset 陈员工 plus a tap on 李调度, only 李调度 comes
        // back.
        click(row(users, "陈员工"));
        click(row(users, "李调度"));
        menu(users, R.id.menu_sure);
        List<UserManagerBean> picked = (List<UserManagerBean>) shadowOf(users).getResultIntent().getSerializableExtra("userManagerBeanList");
        assertEquals(1, picked.size());
        assertEquals("李调度", picked.get(0).getUserName());
    }
}
