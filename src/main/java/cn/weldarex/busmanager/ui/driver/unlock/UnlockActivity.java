/*
 * Shows a car's unlock key: the car comes from the launching intent or from a car list opened by
 * the button, its plate is displayed, and the presenter fetches the key and returns it through
 * getKeyCodeSuccess. Both routes go through unLock, so the intent extra and the list result must
 * each carry a CarManagerBean under UNLOCK_CAR.
 */
package cn.weldarex.busmanager.ui.driver.unlock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.ui.carmanager.car.list.CarManagerListActivity;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.Params;
import cn.weldarex.busmanager.util.ToastUtils;

public class UnlockActivity extends BaseActivity<UnlockActivityPresenter> implements
        UnlockActivityContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    TextView mTvCarNumber;
    @BindView(R.id.tv_car)
    Button mTvCar;
    @BindView(R.id.tv_key)
    TextView mTvKey;

    @Override
    public int getLayout() {
        return R.layout.activity_unlock;
    }

    @Override
    public UnlockActivityPresenter getPresenter() {
        return new UnlockActivityPresenter(this);
    }

    /**
     * Extra key for the CarManagerBean, used both for the starting intent and for the result the
     * car list returns.
     */
    public static String UNLOCK_CAR = "carBean";

    @Override
    public void initEventAndData(Bundle bundle) {
        initToolbar(mToolbar);
        CarManagerBean bean = (CarManagerBean) getIntent().getSerializableExtra(UnlockActivity.UNLOCK_CAR);
        // Without a car in the intent the screen waits for the user to pick one through the
        // button.
        if (bean != null) {
            unLock(bean);
        }
    }

    @SingleClick
    @OnClick(R.id.tv_car)
    void OnClick() {
        Params params = new Params("isChoose", true);
        params.put("url", HttpApi.CAR_LIST_MY);
        params.put("status", "0");
        // Request code 0x111 must match the case in onActivityResult, or the picked car is
        // ignored.
        ActivityUtility.switchTo(this, CarManagerListActivity.class, params, 0x111);
    }

    @Override
    public void getKeyCodeSuccess(String key) {
        mTvKey.setText(key);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current car and key unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0x111:
                unLock((CarManagerBean) data.getSerializableExtra(UNLOCK_CAR));
                break;
        }
    }

    private void unLock(CarManagerBean bean) {
        // The plate number is formatted into the car_unlock string and parsed as HTML, so that
        // resource may carry markup.
        mTvCarNumber.setText(Html.fromHtml(getString(R.string.car_unlock, bean.getLicenseNumber())));
        mPresenter.getKeyCode(mContext, bean.getId());
    }

    @Override
    public void showError(String error) {
        ToastUtils.showLong(error);
    }
}
