/*
 * Checks picker screens that hand a choice back to their caller. Lease companies and repair
 * factories are read back from the result intent, a wash factory is picked through the wash form,
 * and a map address is chosen after two searches. The map test sets a location system property and
 * enables the network provider before the screen starts, and clears the property in finally so
 * later tests do not see it.
 */
package cn.weldarex.busmanager.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.bean.CarEnterpriseBean;
import cn.weldarex.busmanager.bean.CarRepairFactoryBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.common.enterprisecompany.EnterpriseCompanyActivity;
import cn.weldarex.busmanager.ui.common.mapaddress.MapAddressActivity;
import cn.weldarex.busmanager.ui.common.repairfactory.CarRepairFactoryActivity;
import cn.weldarex.busmanager.ui.common.washfactory.CarWashFactoryActivity;
import cn.weldarex.busmanager.ui.costmanager.CostScreens;
import cn.weldarex.busmanager.ui.costmanager.washcar.edit.WashCarEditActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PickersTest extends CostScreens {

    @Test
    public void factoriesAndLeaseCompaniesArePicked() {
        login("admin", "admin123");
        // The company list starts with a boolean param_bean extra, and the chosen company comes
        // back as a serializable under the same key.
        EnterpriseCompanyActivity companies = start(EnterpriseCompanyActivity.class, new Intent().putExtra("param_bean", false));
        row(companies, "顺达汽车租赁有限公司");
        search(companies, "通途");
        // Searching 通途 must hide the other company before the matching row is clicked, which shows
        // that the filter ran.
        waitFor("the search", () -> !listed(companies, "顺达汽车租赁有限公司"));
        click(row(companies, "通途"));
        CarEnterpriseBean company = (CarEnterpriseBean) shadowOf(companies).getResultIntent().getSerializableExtra("param_bean");
        assertEquals("通途租车服务公司", company.getCompanyName());

        // The factory list is given its load url as an extra; the picked factory's unit id is read
        // from the result under bean.
        CarRepairFactoryActivity plants = start(CarRepairFactoryActivity.class,
                new Intent().putExtra("url", HttpApi.LOAD_CAR_REPAIR_FACTORY_COM));
        click(row(plants, "城东快修中心"));
        assertEquals("U05", ((CarRepairFactoryBean) shadowOf(plants).getResultIntent().getSerializableExtra("bean")).getInUnitId());

        WashCarEditActivity wash = start(WashCarEditActivity.class);
        click(wash, R.id.tv_wash_type);
        // Choosing the appointed wash type is what offers the factory picker; after the result
        // returns, the form shows the factory's name and its address.
        choose(dialog(), "定点洗车");
        click(wash, R.id.tv_wash_company_appointed);
        CarWashFactoryActivity factories = next(wash, CarWashFactoryActivity.class);
        click(row(factories, "洁车汇洗车中心"));
        returnResult(wash, factories);
        assertEquals("洁车汇洗车中心", value(wash, R.id.tv_wash_company_appointed));
        assertEquals("城东区滨河路6号", value(wash, R.id.tv_wash_address_appointed));
    }

    @Test
    public void anAddressIsPickedOnTheMap() {
        // The property is set before the map screen starts and cleared in finally whatever the
        // outcome.
        System.setProperty("busmanager.location", "30.2722,109.4880");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        grantHostPermissions();
        try {
            MapAddressActivity map = start(MapAddressActivity.class);
            row(map, "文化广场");
            ((EditText) map.findViewById(R.id.et_search_content)).setText("码头");
            click(map, R.id.et_search);
            waitFor("no places", () -> !listed(map, "文化广场"));
            menu(map, R.id.menu_sure);
            expectToast("请选择地址");

            ((EditText) map.findViewById(R.id.et_search_content)).setText("火车站");
            click(map, R.id.et_search);
            click(row(map, "站前大道"));
            menu(map, R.id.menu_sure);
            // The result carries the picked title and a coordinate string with RESULT_OK, and the
            // places from the first search stay out of the list.
            Intent picked = shadowOf(map).getResultIntent();
            assertEquals("火车站", picked.getStringExtra("addressTitle"));
            assertEquals("109.4851,30.2962", picked.getStringExtra("addressLatitude"));
            assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
            assertFalse(listed(map, "文化广场"));
        } finally {
            System.clearProperty("busmanager.location");
        }
    }
}
