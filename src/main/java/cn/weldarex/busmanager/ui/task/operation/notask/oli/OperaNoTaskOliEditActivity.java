/*
 * Edit screen for a car's refuelling record. It fills in the car details from a record passed in
 * the intent and lets the user pick the fuel type, price type and time. The user can attach up to
 * nine images, and everything is sent as form data through the presenter. Clicks pass through
 * SingleClickAspect's around advice before reaching onClickAroundBody, which acts on the view id.
 * Fuel types are fetched from the presenter once and cached, so later taps reopen the dialog from
 * the cache. Price type 2 shows the extra price fields and makes them required on submit.
 */
package cn.weldarex.busmanager.ui.task.operation.notask.oli;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;
import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.BaseActivity;
import cn.weldarex.busmanager.bean.CarOliRecordBean;
import cn.weldarex.busmanager.bean.DictionBean;
import cn.weldarex.busmanager.bean.LocalVo;
import cn.weldarex.busmanager.util.ActivityUtility;
import cn.weldarex.busmanager.util.DateUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.CommonImageAdapter;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OperaNoTaskOliEditActivity extends BaseActivity<OperaNoTaskOliEditPresenter> implements OperaNoTaskOliEditContract.View {

    // Join point description used by SingleClickAspect around onClick
    private static final JoinPoint.StaticPart onClickStaticPart;

    static {
        // Describes onClick's signature once per class load, so the join point built on each click
        // can carry it.
        Factory factory = new Factory("OperaNoTaskOliEditActivity.java", OperaNoTaskOliEditActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "onClick",
                        "cn.weldarex.busmanager.ui.task.operation.notask.oli.OperaNoTaskOliEditActivity", "android.view.View", "v",
                        "", "void"), 112);
    }

    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_record)
    UITDLabelView mTvCarRecord;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
    @BindView(R.id.tv_oli_type)
    UITDLabelView mTvOliType;
    @BindView(R.id.tv_oli_time)
    UITDLabelView mTvOliTime;
    @BindView(R.id.tv_oli_price_type)
    UITDLabelView mTvPriceType;
    @BindView(R.id.tv_oli_company)
    UITDEditView mTvOliCompany;
    @BindView(R.id.tv_oli_address)
    UITDEditView mTvOliAddress;
    @BindView(R.id.tv_oli_price)
    UITDEditView mTvOliPrice;
    @BindView(R.id.tv_oli_num)
    UITDEditView mTvOliNum;
    @BindView(R.id.ly_oli_price_type)
    LinearLayout lyOliPriceType;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.rv_common_nine_image)
    RecyclerView mRecycler;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Fuel type dictionary entries. The list stays empty until dropDownSuccess receives data, and
     * it is reused after that.
     */
    private List<DictionBean> mOliTypeDate = new ArrayList<>();
    private CarOliRecordBean oliBean;
    /**
     * Starts at 1, so a new screen skips the detailed price checks. It is set from the chosen
     * LocalVo's drawable id, and only the value 2 shows and requires the extra fields.
     */
    private int oliPriceType = 1;
    /**
     * Code of the chosen fuel type, sent as oilType. It stays null until the user picks one.
     */
    private String oliType;

    CommonImageAdapter mAdapter;

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // The refuelling time defaults to today's date in yyyy-MM-dd, so the time check passes
        // unless the user clears it.
        mTvOliTime.setText(DateUtils.getToday("yyyy-MM-dd"));

        mAdapter = new CommonImageAdapter(this);
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mRecycler.setAdapter(mAdapter);
        // When isAdded is true and the tap is one past the last image, the picker opens with a
        // limit of 9 and the current selection. For example, with 2 images, position 2 opens the
        // picker and positions 0 and 1 open the detail viewer.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (mAdapter.isAdded && position == mAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, 9, mAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(this, position, mAdapter.getDataSet());
            }
        });

        // The car labels are filled only when a record is passed in. submit reads the id, car id
        // and licence fields from this bean.
        oliBean = (CarOliRecordBean) getIntent().getSerializableExtra("bean");
        if (oliBean != null) {
            initCarInfo(false);
        }
    }

    @OnClick({R.id.tv_oli_type, R.id.tv_oli_price_type, R.id.tv_oli_time, R.id.btn_submit})
    void onClick(View v) {
        try {
            // A new join point is built on each click with this activity and the clicked view. The
            // closure state holds the same values so the aspect can run the body.
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, v, point};
            // The aspect decides whether to call the closure's run, which then calls
            // onClickAroundBody. If the aspect does not proceed, the click does nothing.
            aspect.aroundJoinPoint(new OperaNoTaskOliEditActivity$OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the aspect are rethrown unchanged, including checked ones, because
            // onClick declares none.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static, and takes the activity as an argument, so the closure can call it. It acts on the
     * clicked view's id.
     */
    static void onClickAroundBody(OperaNoTaskOliEditActivity activity, View v, JoinPoint point) {
        switch (v.getId()) {
            case R.id.tv_oli_type:
                // The first tap asks the presenter for the fuel types, and the list arrives later
                // through dropDownSuccess. Later taps pass null there to reopen the cached list.
                if (activity.mOliTypeDate.isEmpty()) {
                    activity.mPresenter.dropDown(activity.mContext);
                } else {
                    activity.dropDownSuccess(null);
                }
                break;
            case R.id.tv_oli_price_type:
                new MaterialDialog.Builder(activity.mContext).items(LocalVo.getmOliPriceType())
                        .itemsCallback((dialog, itemView, position, text) -> {
                            // The chosen LocalVo's drawable id is used as the price type code.
                            // Picking code 2 shows lyOliPriceType, and any other code hides it.
                            activity.oliPriceType = ((LocalVo) LocalVo.getmOliPriceType().get(position)).getDrawableId();
                            activity.mTvPriceType.setText(((LocalVo) LocalVo.getmOliPriceType().get(position)).getString());
                            activity.lyOliPriceType.setVisibility(activity.oliPriceType == 2 ? View.VISIBLE : View.GONE);
                        }).build().show();
                break;
            case R.id.tv_oli_time:
                // The current label text is passed in as the starting value for the time picker.
                ActivityUtility.chooseTime(activity, time -> activity.mTvOliTime.setText(time), activity.mTvOliTime.getText());
                break;
            case R.id.btn_submit:
                activity.submit();
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // The checks stop at the first empty field, so only one message is shown. The amount,
        // company, address, fuel type and volume checks run only when oliPriceType is 2.
        String tip = "";
        if (mTvCarRecord.isEmpty()) {
            tip = "请选择申请人";
        } else if (mTvCarNumber.isEmpty()) {
            tip = "请选择车辆";
        } else if (mTvOliTime.isEmpty()) {
            tip = "请选择加油时间";
        } else if (oliPriceType == 2) {
            if (mTvOliPrice.isEmpty()) {
                tip = "请填写加油金额";
            } else if (mTvOliCompany.isEmpty()) {
                tip = "请填写加油公司";
            } else if (mTvOliAddress.isEmpty()) {
                tip = "请填写加油地址";
            } else if (mTvOliType.isEmpty()) {
                tip = "请填写加油类型";
            } else if (mTvOliNum.isEmpty()) {
                tip = "请填写加油量";
            }
        }

        if (tip.isEmpty()) {
            HttpParams params = new HttpParams();
            // The identity and licence values come from the intent's bean, not from the labels on
            // screen.
            params.put("id", oliBean.getId());
            params.put("carId", oliBean.getCarId());
            params.put("licenseNumber", oliBean.getLicenseNumber());
            params.put("licenseColor", oliBean.getLicenseColor());
            params.put("operateType", oliPriceType);
            params.put("refuelingTime", mTvOliTime.getText());
            // The detailed fields are sent only for price type 2, the same case the checks above
            // require them for.
            if (oliPriceType == 2) {
                params.put("oilType", oliType);
                params.put("oilTypeName", mTvOliType.getText());
                params.put("fuelVolume", mTvOliNum.getText());
                params.put("company", mTvOliCompany.getText());
                params.put("address", mTvOliAddress.getText());
                params.put("amount", mTvOliPrice.getText());
            }
            params.put("remark", mTvPrompt.getText());

            List<File> list = new ArrayList<>();
            if (mAdapter.getItemCount() > 0) {
                // Only items with no cut path are uploaded, using their compressed file. For
                // example, with three images where one has a cut path, two files are sent.
                for (LocalMedia media : mAdapter.getDataSet()) {
                    if (media.getCutPath() == null) {
                        list.add(new File(media.getCompressPath()));
                    }
                }
            }
            // All the files go under the single key "file".
            params.putFileParams("file", list);

            mPresenter.submit(mContext, params);
        } else {
            // A failed check is shown as a toast, and nothing is sent.
            showError(tip + "❌");
        }
    }

    @Override
    public void dropDownSuccess(List<DictionBean> dataList) {
        // A null list means the cache is reused. A non-null list replaces the cache before the
        // dialog opens.
        if (dataList != null) {
            mOliTypeDate = dataList;
        }

        new MaterialDialog.Builder(this).items(mOliTypeDate).itemsCallback((dialog, itemView, position, text) -> {
            // The code is kept for submit, and the label shows the readable value.
            oliType = mOliTypeDate.get(position).getCode();
            mTvOliType.setText(mOliTypeDate.get(position).getValue());
        }).build().show();
    }

    @Override
    public void submitSuccess() {
        showError("提交成功 ✅");
        // The result is set before leaving, so the launching screen receives RESULT_OK.
        setResult(RESULT_OK);
        onBackPressed();
    }

    private void initCarInfo(boolean isInput) {
        mTvCarRecord.setText(oliBean.getOperatorName(), isInput);
        mTvCarNumber.setText(oliBean.getLicenseNumber(), isInput);
        mTvCarColor.setText(oliBean.getLicenseColorName(), isInput);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_no_task_car_oli_end;
    }

    @Override
    public OperaNoTaskOliEditPresenter getPresenter() {
        return new OperaNoTaskOliEditPresenter(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored. For request code 188 the picker's list is read and
        // pushed into the image grid, and postChange refreshes it.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 188) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            mAdapter.update(result);
            mAdapter.postChange();
        }
    }

    // Rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
