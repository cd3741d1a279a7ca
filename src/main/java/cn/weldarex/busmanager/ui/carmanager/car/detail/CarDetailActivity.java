/*
 * Shows one vehicle's details, taken from the launching intent under the key "bean", then fetches
 * that vehicle's grouped pictures and lists them. initEventAndData reads the bean and attaches
 * FileAdapter to the file list. Only when a bean is present does it call initInfo, which fills
 * every bound field and then starts getCarImage. On success the request callback parses the JSON
 * reply and hands the groups to the shared FileAdapter; on failure the error text is shown as a
 * short toast.
 */
package cn.weldarex.busmanager.ui.carmanager.car.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.weldarex.busmanager.R;
import cn.weldarex.busmanager.base.SimpleActivity;
import cn.weldarex.busmanager.bean.CarManagerBean;
import cn.weldarex.busmanager.http.HttpApi;
import cn.weldarex.busmanager.http.HttpListener;
import cn.weldarex.busmanager.http.HttpUtils;
import cn.weldarex.busmanager.util.ToastUtils;
import cn.weldarex.busmanager.widgets.UITDEditView;
import cn.weldarex.busmanager.widgets.UITDInputEditView;
import cn.weldarex.busmanager.widgets.UITDLabelView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @Description: 车辆详情
 */
public class CarDetailActivity extends SimpleActivity {
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_car_number)
    UITDLabelView mTvCarNumber;
    @BindView(R.id.tv_car_number_color)
    UITDLabelView mTvCarNumberColor;
    @BindView(R.id.tv_car_type)
    UITDLabelView mTvCarType;
    @BindView(R.id.tv_car_brand)
    UITDLabelView mTvCarBrand;
    @BindView(R.id.tv_car_engine_number)
    UITDEditView mTvCarEngineNumber;
    @BindView(R.id.tv_car_frame_number)
    UITDEditView mTvCarFrameNumber;
    @BindView(R.id.tv_car_color)
    UITDLabelView mTvCarColor;
    @BindView(R.id.tv_car_seat_count)
    UITDEditView mTvCarSeatCount;
    @BindView(R.id.tv_car_nature)
    UITDLabelView mTvCarNature;
    @BindView(R.id.tv_car_status)
    UITDLabelView mTvCarStatus;
    @BindView(R.id.tv_car_price)
    UITDEditView mTvCarPrice;
    @BindView(R.id.tv_car_displacement)
    UITDEditView mTvCarDisplacement;
    @BindView(R.id.tv_car_company)
    UITDInputEditView mTvCarCompany;
    @BindView(R.id.tv_prompt)
    UITDInputEditView mTvPrompt;
    @BindView(R.id.tv_owner)
    UITDLabelView mTvOwner;
    @BindView(R.id.tv_owner_address)
    UITDLabelView mTvOwnerAddress;
    @BindView(R.id.tv_buy_date)
    UITDLabelView mTvBuyDate;
    @BindView(R.id.tv_register_date)
    UITDLabelView mTvRegisterDate;
    @BindView(R.id.tv_issue_date)
    UITDLabelView mTvIssueDate;
    @BindView(R.id.tv_fuel_type)
    UITDLabelView mTvFuelType;
    @BindView(R.id.tv_file_number)
    UITDLabelView mTvFileNumber;
    @BindView(R.id.tv_total_mass)
    UITDLabelView mTvTotalMass;
    @BindView(R.id.tv_hosting_mass)
    UITDLabelView mTvHostingMass;
    @BindView(R.id.tv_verification_mass)
    UITDLabelView mTvVerificationMass;
    @BindView(R.id.tv_tow_mass)
    UITDLabelView mTvTowMass;
    /**
     * Receives the multi-line length, width and height text that initInfo builds from the outline
     * dimension string.
     */
    @BindView(R.id.tv_outline_dimension)
    UITDInputEditView mTvOutlineDimension;
    //文件
    @BindView(R.id.recycler_file)
    RecyclerView mFileRecycler;
    /**
     * 车辆信息bean
     */
    private CarManagerBean carManagerBean;
    /**
     * 附件适配器
     */
    private FileAdapter mFileAdapter;

    /**
     * Layout that must contain every id bound by the fields above.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_car_detail;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(mToolbar);
        // Null when the extra is missing; every later use of the bean sits behind the null check
        // below, so the fields stay unfilled and no picture request is sent.
        carManagerBean = (CarManagerBean) getIntent().getSerializableExtra("bean");
        // The adapter is created and attached before initInfo, because the picture request started
        // from initInfo delivers its result into mFileAdapter.
        mFileAdapter = new FileAdapter(mContext);
        mFileRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mFileRecycler.setAdapter(mFileAdapter);
        if (carManagerBean != null) {
            initInfo(false);
        }

    }

    /**
     * Copies each bean property into its view, passing isEdit through unchanged; the only caller
     * passes false. Seat count, price and displacement get unit suffixes by string concatenation,
     * so a seat count of 45 shows as 45座. The method ends by starting the picture request, so that
     * request runs only when a bean exists.
     */
    private void initInfo(boolean isEdit) {
        mTvCarNumber.setText(carManagerBean.getLicenseNumber(), isEdit);
        mTvCarNumberColor.setText(carManagerBean.getLicenseColorName(), isEdit);
        mTvCarType.setText(carManagerBean.getCarTypeName(), isEdit);
        mTvCarBrand.setText(carManagerBean.getBrandAndModel(), isEdit);
        mTvCarEngineNumber.setText(carManagerBean.getEngineNumber(), isEdit);
        mTvCarFrameNumber.setText(carManagerBean.getFrameNumber(), isEdit);
        mTvCarColor.setText(carManagerBean.getCarColor(), isEdit);
        mTvCarSeatCount.setText(carManagerBean.getSeatCount() + "座", isEdit);
        mTvCarNature.setText(carManagerBean.getCarNatureName(), isEdit);
        mTvCarStatus.setText(carManagerBean.getStatusName(), isEdit);
        mTvCarPrice.setText(carManagerBean.getFee() + "万元", isEdit);
        mTvCarDisplacement.setText(carManagerBean.getDisplacement() + "毫升", isEdit);
        mTvCarCompany.setText(carManagerBean.getCompany(), isEdit);
        mTvPrompt.setText(carManagerBean.getRemarks(), isEdit);
        mTvOwner.setText(carManagerBean.getOwner(), isEdit);
        mTvOwnerAddress.setText(carManagerBean.getOwnerAddress(), isEdit);
        mTvBuyDate.setText(carManagerBean.getBuyTime(), isEdit);
        mTvRegisterDate.setText(carManagerBean.getRegistrationDate(), isEdit);
        mTvIssueDate.setText(carManagerBean.getIssueDate(), isEdit);
        mTvFuelType.setText(carManagerBean.getFuelTypeName(), isEdit);
        mTvFileNumber.setText(carManagerBean.getFileNumber(), isEdit);
        mTvTotalMass.setText(carManagerBean.getTotalMass(), isEdit);
        mTvHostingMass.setText(carManagerBean.getHostlingMass(), isEdit);
        mTvVerificationMass.setText(carManagerBean.getVerificationMass(), isEdit);
        mTvTowMass.setText(carManagerBean.getTowMass(), isEdit);

        // Outline dimension is stored as length*width*height, and the asterisk is escaped because
        // split takes a regex. For 12000*2550*3600 the text becomes three lines: 长：12000 mm,
        // 宽：2550 mm and 高：3600 mm.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(carManagerBean.getOutlineDimension())) {
            String[] str = carManagerBean.getOutlineDimension().split("\\*");
            stringBuffer.append("长：");
            // Missing parts fall back to 无, so 12000*2550 gives a height line of 高：无 mm. split
            // drops trailing empty parts, so 12000** yields only one part. A null or empty
            // dimension appends nothing, and the view gets an empty string.
            stringBuffer.append(str.length > 0 ? str[0] : "无");
            stringBuffer.append(" mm");
            stringBuffer.append("\n");
            stringBuffer.append("宽：");
            stringBuffer.append(str.length > 1 ? str[1] : "无");
            stringBuffer.append(" mm");
            stringBuffer.append("\n");
            stringBuffer.append("高：");
            stringBuffer.append(str.length > 2 ? str[2] : "无");
            stringBuffer.append(" mm");
        }
        mTvOutlineDimension.setText(stringBuffer.toString(), isEdit);

        //加载图片
        getCarImage();
    }

    /**
     * 获取车辆图片
     */
    private void getCarImage() {
        // Sends the vehicle id to LOAD_CAR_PIC, together with a loading message for the request.
        HttpParams params = new HttpParams();
        params.put("id", carManagerBean.getId());
        HttpUtils.getInstance().post(mContext, HttpApi.LOAD_CAR_PIC, params, "正在查询车辆图片...", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply must be a JSON array of CarImage groups; the TypeToken keeps the
                // generic List type that Gson needs to build the right element class.
                Gson gson = new Gson();
                Type type = new TypeToken<List<CarManagerBean.CarImage>>() {
                }.getType();
                List<CarManagerBean.CarImage> picList = gson.fromJson(result, type);
                // Replaces the adapter's data with the parsed groups, and postChange then
                // refreshes the list.
                mFileAdapter.update(picList);
                mFileAdapter.postChange();
            }

            @Override
            public void onFailed(String errorInfo) {
                // The error text from HttpUtils is shown as a short toast, and the list keeps
                // whatever it held before.
                ToastUtils.showShort(errorInfo);
            }

            @Override
            public void onTokenFailed() {

            }
        });
    }
}
