/*
 * Lists emergency dispatch records through BaseListActivity, with SendEmergencyBusListPresenter
 * doing the loading. This activity is the adapter's click listener. A detail tap opens
 * SendEmergencyBusAddActivity with the row's bean, and a cancel tap asks for confirmation and then
 * has the presenter cancel by id. The add menu item opens the same screen with no bean. Both
 * launches use request code 273.
 */
package cn.weldarex.busmanager.ui.dispatch.emergencybus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseListActivity;
import cn.weldarex.busmanager.base.BaseListPresenter;
import cn.weldarex.busmanager.bean.EmergencyBusBean;
import cn.weldarex.busmanager.ui.dispatch.emergencybus.add.SendEmergencyBusAddActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;

import com.afollestad.materialdialogs.MaterialDialog;

public class SendEmergencyBusListActivity extends BaseListActivity<EmergencyBusBean> implements SendEmergencyBusAdapter.OnItemClickListener {


    /**
     * Kept so the click callbacks can look up the bean at a position.
     */
    private SendEmergencyBusAdapter mAdapter;

    @Override
    public BaseListPresenter<EmergencyBusBean> getPresenter() {
        // Each call builds a new presenter bound to this activity as its view.
        return new SendEmergencyBusListPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The listener is attached right after initList, before any tap can reach the rows.
        initList(mAdapter = new SendEmergencyBusAdapter(this));
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_common_add) {
            startActivityForResult(new Intent(this, SendEmergencyBusAddActivity.class), 273);
        }
        // super is called for every menu item, including the add item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDetailClicked(int position) {
        // The add screen receives the clicked bean under the key "bean".
        Params p = new Params("bean", mAdapter.getItem(position));
        ActivityUtility.switchTo((Activity) mContext, SendEmergencyBusAddActivity.class, p, 273);
    }

    @Override
    public void onCancel(int position) {
        // The cancel request is sent only from the positive button, and "算了" just closes the
        // dialog. The item is looked up by position when the button is pressed.
        new MaterialDialog.Builder(this)
                .title("温馨提醒")
                .content("确定取消这条订单吗?")
                .negativeText("算了")
                .positiveText("确定取消")
                .onPositive((dialog, which) -> mPresenter.cancel(mContext, mAdapter.getItem(position).getId()))
                .build()
                .show();
    }
}
