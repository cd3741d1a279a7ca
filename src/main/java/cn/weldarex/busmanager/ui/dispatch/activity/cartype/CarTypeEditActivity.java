/*
 * Edits or views one vehicle type and count entry and returns it to the screen that opened it.
 * initEventAndData reads the passed entry and the mode. Tapping the type field fetches the type
 * dictionary through the presenter once, caches it and shows it in a dialog; the chosen code is
 * kept in carType. Saving validates both fields, writes them into carInfo and returns it as the
 * activity result, together with the original entry when there was one.
 */
package cn.weldarex.busmanager.ui.dispatch.activity.cartype;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.UseCarTypeBean;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class CarTypeEditActivity extends BaseActivity<CarTypeEditPresenter> implements CarTypeEditContract.View {

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_car_type)
    UITDLabelView mEtCarType;

    @BindView(R.id.et_car_num)
    UITDEditView mEtCarNum;

    /**
     * Cached type dictionary, empty until the first successful fetch.
     */
    private List<DictionBean> mCarTypeDate = new ArrayList<>();

    /**
     * carOld is the entry as passed in and is never modified here; carInfo is the working entry
     * that gets saved.
     */
    private UseCarTypeBean carOld;
    private UseCarTypeBean carInfo;

    private int carType;
    private boolean isEdit;

    @Override
    public int getLayout() {
        return R.layout.activity_car_use_type;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);

        carOld = (UseCarTypeBean) getIntent().getSerializableExtra("userDetail");
        // Without this extra the screen opens in edit mode.
        isEdit = getIntent().getBooleanExtra("isEdit", true);
        if (carOld != null) {
            setCarInfo(isEdit);
        } else {
            // A new entry starts blank, so carType stays 0 until a type is picked.
            carInfo = new UseCarTypeBean();
        }
    }

    private void setCarInfo(boolean isEdit) {
        //初始化车辆类型信息
        carInfo = new UseCarTypeBean(carOld);

        carType = carInfo.getCarType();
        mEtCarType.setText(carInfo.getCarTypeName(), isEdit);
        mEtCarNum.setText(carInfo.getCarNum()+"", isEdit);
    }

    @SingleClick
    @OnClick(R.id.et_car_type)        //显示车辆类型的下拉框
    void onClick() {
        // Only the first tap goes to the network; later taps reopen the dialog from the cache by
        // passing null.
        if (mCarTypeDate.isEmpty()) {
            mPresenter.dropDown(mContext);
        } else {
            dropDownSuccess(null);
        }
    }

    @Override
    public CarTypeEditPresenter getPresenter() {
        return new CarTypeEditPresenter(this);
    }

    @Override
    public void dropDownSuccess(List<DictionBean> data) {
        // Null means reuse the cache, so a cached list is never replaced by null.
        if (data != null) {
            mCarTypeDate = data;
        }
        new MaterialDialog.Builder(this)
                .items(mCarTypeDate)
                .itemsCallback((dialog, itemView, position, text) -> {
                    // The dictionary code arrives as text and is stored as an int (code "2" sets
                    // carType to 2), while the field shows the readable name.
                    carType = Integer.parseInt(mCarTypeDate.get(position).getCode());
                    mEtCarType.setText(mCarTypeDate.get(position).getValue());
                }).build()
                .show();
    }

    @Override
    public void showError(String code) {
        ToastUtils.showShort(code);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In view-only mode no save item is added, so the save branch below cannot run.
        if (isEdit) {
            getMenuInflater().inflate(R.menu.menu_save, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            String errorInfo = "";
            // The type is checked before the count, so only the first missing field is reported.
            if (mEtCarType.isEmpty()) {
                errorInfo = "请选择车辆类型";
            } else if (mEtCarNum.isEmpty()) {
                errorInfo = "请填写用车数量";
            }
            if (errorInfo.length() > 0) {
                ToastUtils.showShort(errorInfo);
            } else {
                carInfo.setCarType(carType);
                carInfo.setCarTypeName(mEtCarType.getText());
                // The count text becomes the stored number, so "3" saves 3.
                carInfo.setCarNum(Integer.parseInt(mEtCarNum.getText()));

                Intent intent = new Intent();
                // An existing entry is returned as carOld next to the edited bean; a new entry
                // returns only bean.
                if (carOld != null) {
                    intent.putExtra("carOld", carOld);
                }
                intent.putExtra("bean", carInfo);
                setResult(Activity.RESULT_OK, intent);

                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
