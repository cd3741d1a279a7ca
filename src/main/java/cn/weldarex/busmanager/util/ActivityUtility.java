/*
 * Static helpers for activity work. They convert between dp and px, count pages, switch to full
 * screen, hide the keyboard and start activities with or without parameters and request codes.
 * They also open the picture selector for picking, previewing or camera capture, show date pickers
 * and two-button dialogs, show a bottom list popup that dims the window, and request a single AMap
 * location. The class keeps no state. Many overloads only fill in defaults and delegate, so a
 * change to behaviour belongs in the variant that does the work.
 */
package cn.weldarex.busmanager.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import cn.weldarex.busmanager.R;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 功能:Activity助手，帮助处理Activity相关的任务
 */
public final class ActivityUtility {
    /**
     * @param context 上下文
     * @param dpValue 需要转换尺寸的dp值
     * @return 尺寸的px值
     */
    public static int dip2px(Context context, float dpValue) {
        // Density is pixels per dp. Adding 0.5 before the int cast rounds positive results to the
        // nearest pixel: 11dp at density 1.5 gives 16.5 + 0.5 = 17px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @param context 上下文
     * @param pxValue 需要转换尺寸的px值
     * @return 尺寸的dp值
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The inverse of dip2px with the same rounding: 17px at density 1.5 gives 11.33 + 0.5 =
        // 11.83, which the cast turns into 11dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * @param items 设置显示Message List的表格所需要显示的Message总量
     * @return 显示Message List中表格所需要的页数
     */
    public static int calculatePaging(final int items) {
        // The page size is fixed at 15 items.
        final int pageSize = 15;
        int paging;
        int harfPages = items / pageSize;
        // An exact multiple adds one page and any remainder adds two: 30 items give 2 + 1 = 3, 31
        // items give 2 + 2 = 4, and 0 items give 1.
        if (items % pageSize == 0) {
            paging = harfPages + 1;
        } else {
            paging = harfPages + 2;
        }
        return paging;
    }

    /**
     * 隐藏Android的系统状态栏
     *
     * @param activity 当前Activity对象
     */
    public static void hintStatus(Activity activity) {
        final int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        // FLAG_FULLSCREEN is passed as both the value and the mask, so only that bit of the window
        // flags changes.
        activity.getWindow().setFlags(flag, flag);
    }

    /**
     * 隐藏Activity上显示的键盘
     *
     * @param activity activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN.
        // Otherwise the focused view supplies the window token, so with no focused view the
        // keyboard stays as it is.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * 切换到指定的Activity
     *
     * @param context         切换时所在的Activity
     * @param targetActivityc 目标对象的Class
     */
    public static void switchTo(Activity context, Class<? extends Activity> targetActivityc) {
        Intent i = new Intent(context, targetActivityc);
        // Starts the activity with no extras and expects no result.
        switchTo(context, i);
    }

    /**
     * 切换到指定的Activity
     *
     * @param context 切换时所在的Activity
     * @param i       对应的Intent
     */
    public static void switchTo(Activity context, Intent i) {
        context.startActivity(i);
    }

    /**
     * 切换到指定的Activity
     *
     * @param context         切换时所在的Activity
     * @param targetActivityc 目标对象的Class
     * @param requestCode     Request Code
     */
    public static void switchTo(Activity context, Class<? extends Activity> targetActivityc, int requestCode) {
        Intent i = new Intent(context, targetActivityc);
        // The started activity's result comes back to context's onActivityResult under
        // requestCode.
        context.startActivityForResult(i, requestCode);
    }

    /**
     * 切换到指定的Activity,加入交换参数的位置
     *
     * @param context         切换时所在的Activty
     * @param targetActivityc 目标对象的Class
     * @param params          交换参数列表
     */
    public static void switchTo(Activity context, Class<? extends Activity> targetActivityc, Params params) {
        Intent i = new Intent(context, targetActivityc);
        // Null params start the activity without extras; otherwise each name and value pair is
        // copied in through IntentUtility.setValueToIntent.
        if (params != null) {
            for (Params.NameValue na : params.nameValueArray) {
                IntentUtility.setValueToIntent(i, na.name, na.value);
            }
        }
        switchTo(context, i);
    }

    /**
     * 跳转到指定的Activity，加入交换参数的位置
     *
     * @param context         切换时所在的Activity
     * @param targetActivityc 目标对象的Class
     * @param params          交换参数列表
     * @param requestCode     Request Code
     */
    public static void switchTo(Activity context, Class<? extends Activity> targetActivityc, Params params, int requestCode) {
        Intent i = new Intent(context, targetActivityc);
        if (params != null) {
            for (Params.NameValue na : params.nameValueArray) {
                IntentUtility.setValueToIntent(i, na.name, na.value);
            }
        }
        // Same as the Params overload above, except that it waits for a result under requestCode.
        context.startActivityForResult(i, requestCode);
    }

    /**
     * Both short overloads select images only and return the result under request code 188.
     */
    public static void switchToImg(Activity context, int maxSelectNum, List<LocalMedia> selected) {
        switchToImg(context, SelectMimeType.ofImage(), true, maxSelectNum, selected, 188, false);
    }

    public static void switchToImg(Activity context, int maxSelectNum, List<LocalMedia> selected, boolean camera) {
        switchToImg(context, SelectMimeType.ofImage(), true, maxSelectNum, selected, 188, camera);
    }

    /**
     * 图片 默认 等...
     *
     * @param context   上下文
     * @param type      类型
     * @param camera    是否启动相机
     * @param selected  已选数据
     * @param forResult Code
     */
    public static void switchToImg(Activity context, int type, boolean camera, int maxSelectNum, List<LocalMedia> selected, int forResult, boolean isCompress) {
        // Opens the gallery for the given mime type, loads images with Glide, compresses through
        // ImageCompressEngine and caps the selection at maxSelectNum. The items in selected start
        // out checked, and the result returns under forResult.
        PictureSelector.create(context)
                .openGallery(type)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setMaxSelectNum(maxSelectNum)
                .setSelectedData(selected)
                .forResult(forResult);
    }

    public static void switchToImgDetail(Activity context, int position, List<LocalMedia> media) {
        switchToImgDetail(context, true, position, media);
    }

    public static void switchToImgDetail(Activity context, boolean isDownload, int position, List<LocalMedia> media) {
        // Previews media starting at position. The list handed over is a new ArrayList, so the
        // preview never holds the caller's list object.
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {

                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, false, new ArrayList<>(media));
    }

    public static void openCamera(Activity context, int forResult) {
        // Goes straight to the camera for an image, compresses it through ImageCompressEngine and
        // returns the result under forResult.
        PictureSelector.create(context)
                .openCamera(SelectMimeType.ofImage())
                .setCompressEngine(new ImageCompressEngine())
                .forResultActivity(forResult);
    }

    /**
     * Receives the picked date already formatted with the picker's pattern.
     */
    public interface onTimeSelect {
        /**
         * 选中时间的回调
         *
         * @param time 格式化后的时间
         */
        void onTimeSelect(String time);
    }

    /**
     * @param activity Activity
     * @param select   onTimeSelect
     */
    public static void chooseTime(Activity activity, onTimeSelect select) {
        // Opens without a preselected date, so the picker starts at its own default.
        chooseTime(activity, select, null);
    }

    /**
     * @param activity    Activity
     * @param select      onTimeSelect
     * @param selectLocal 默认选择时间
     */
    public static void chooseTime(Activity activity, onTimeSelect select, String selectLocal) {
        // Uses the pattern yyyy-MM-dd and enables only the first three of the six picker fields,
        // to match that pattern.
        chooseTime(activity, select, "yyyy-MM-dd", new boolean[]{true, true, true, false, false, false}, selectLocal);
    }

    public static void chooseTime(Activity activity, onTimeSelect select, String formatDate, boolean[] type, String selectLocal) {
        // The keyboard is hidden first so that it does not cover the picker.
        hideKeyboard(activity);
        // The same formatter formats the picked date and parses selectLocal, so selectLocal must
        // follow formatDate.
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate, Locale.CHINA);
        TimePickerBuilder buildTime = new TimePickerBuilder(activity, (date, v) -> {
            String time = sdf.format(date);
            select.onTimeSelect(time);
        }).setType(type)
                .setBgColor(0xFFEEEEEE);
        if (selectLocal != null) {
            Calendar selectedDate = Calendar.getInstance();
            // If selectLocal cannot be parsed, the stack trace is printed and selectedDate keeps
            // the current time, so the picker opens at now.
            try {
                selectedDate.setTime(sdf.parse(selectLocal));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            buildTime.setDate(selectedDate);
        }
        TimePickerView timePickerView = buildTime.build();
        timePickerView.show();
    }

    /**
     * 日期选择框
     * select选中时间
     * 最大时间
     * 最小时间
     */
    public static void chooseTime(Activity activity, onTimeSelect select, String selectLocal, String minDate, String maxDate) {
        // Same defaults as the three-argument overload, with the dates limited to the range from
        // minDate to maxDate.
        chooseTime(activity, select, "yyyy-MM-dd", new boolean[]{true, true, true, false, false, false}, selectLocal, minDate, maxDate);
    }

    /**
     * 日期选择框
     *
     * @param activity    Activity
     * @param select      onTimeSelect
     * @param formatDate  日期格式
     * @param type        显示的日期类型，默认是yyyy-MM-dd
     * @param selectLocal 默认选择时间
     */
    public static void chooseTime(Activity activity, onTimeSelect select, String formatDate, boolean[] type, String selectLocal, String minDate, String maxDate) {
        hideKeyboard(activity);
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate, Locale.CHINA);
        Calendar startDate = Calendar.getInstance();
        // The range limits are parsed by DateUtils.parseDate, not by sdf, so they do not go
        // through formatDate.
        startDate.setTime(DateUtils.parseDate(minDate));
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(DateUtils.parseDate(maxDate));
        TimePickerBuilder buildTime = new TimePickerBuilder(activity, (date, v) -> {
            String time = sdf.format(date);
            select.onTimeSelect(time);
        }).setRangDate(startDate, endDate)
                .setType(type)
                .setBgColor(0xFFEEEEEE);
        if (selectLocal != null) {
            Calendar selectedDate = Calendar.getInstance();
            try {
                selectedDate.setTime(sdf.parse(selectLocal));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            buildTime.setDate(selectedDate);
        }
        TimePickerView timePickerView = buildTime.build();
        timePickerView.show();
    }

    /**
     * 警示框
     *
     * @param context Context
     * @param content 内容
     */
    public static void showDialog(Context context, String content, MaterialDialog.SingleButtonCallback onPositive) {
        // Uses a fixed title and fixed button texts. The dialog can be cancelled, and the cancel
        // button has no callback.
        showDialog(context, "温馨提示", content, true, "确定", "取消", null, onPositive);
    }

    /**
     * 警示框
     *
     * @param context    Context
     * @param title      标题
     * @param content    内容
     * @param isCanceled 点击外部是否可以取消
     * @param onPositive 确定点击事件
     * @param onNeutral  取消点击事件
     */
    public static void showDialog(Context context, String title, CharSequence content, boolean isCanceled, String ok, String cancel, MaterialDialog.SingleButtonCallback onNeutral, MaterialDialog.SingleButtonCallback onPositive) {
        // The cancel text goes on the neutral button. isCanceled controls both cancelling by a
        // touch outside and cancelling by the back key.
        new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .canceledOnTouchOutside(isCanceled)
                .cancelable(isCanceled)
                .neutralText(cancel)
                .positiveText(ok)
                .onNeutral(onNeutral)
                .onPositive(onPositive)
                .build().show();
    }

    /**
     * Fills the popup's RecyclerView and receives the window so that the handler can dismiss it
     * after a choice.
     */
    public interface onInitList {

        void initList(RecyclerView rvView, PopupWindow window);
    }

    /**
     * 弹窗列表
     *
     * @param activity Activity
     * @param v        依附View
     * @param list     onInitList
     */
    public static void showDialog(Activity activity, View v, onInitList list) {
        // Dims the window behind the popup by default.
        showDialog(activity, v, list, true);
    }

    /**
     * 弹窗列表
     *
     * @param activity Activity
     * @param v        依附View
     * @param list     onInitList
     */
    public static void showDialog(Activity activity, View v, onInitList list, boolean isGray) {
        PopupWindow mSharePopWindow;
        mSharePopWindow = new PopupWindow(activity);
        // The root of this layout is cast to RecyclerView further down, so dialog_share_view must
        // have a RecyclerView as its root.
        View shareView = View.inflate(activity, R.layout.dialog_share_view, null);
        mSharePopWindow.setContentView(shareView);
        mSharePopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSharePopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus, outside touch and a fully transparent background drawable are set together so
        // that a tap outside the popup or the back key dismisses it.
        mSharePopWindow.setFocusable(true);
        mSharePopWindow.setOutsideTouchable(true);
        mSharePopWindow.setBackgroundDrawable(new ColorDrawable(0));
        mSharePopWindow.setAnimationStyle(R.style.AnimBottom);
        // Shown at the bottom of the window that v belongs to, at full width.
        mSharePopWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        //设置背景半透明
        if (isGray)
            backgroundAlpha(0.4f, activity);
        // initList runs after the popup is already showing, so the list fills in place.
        list.initList((RecyclerView) shareView, mSharePopWindow);
        mSharePopWindow.setOnDismissListener(() -> {
            // Dismissal always restores full opacity, which has no effect when isGray was false.
            backgroundAlpha(1f, activity);
        });
    }

    /**
     * 设置背景用了多大的透明度
     */
    public static void backgroundAlpha(float bgAlpha, Activity activity) {
        // Sets the alpha of the whole activity window; the attributes must be set again for the
        // change to take effect. For example, 0.4 dims the window and 1 restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 开启定位
     *
     * @param activity Activity
     * @param listener AMapLocationListener
     */
    public static void startLocation(Activity activity, AMapLocationListener listener) {
        // The network provider is checked first and its absence ends in a toast. GPS is checked
        // only after that, and its absence opens the settings prompt instead of locating.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (isNetworkEnabled == true) {
            if (isGpsEnabled) {
                //开始定位
                DialogUtils.showProgress(activity, "正在定位，请稍等.....");
                // The client is local. It uses the one-shot option below and is destroyed once the
                // single result has been delivered.
                AMapLocationClient mLocationClient = new AMapLocationClient(activity.getApplicationContext());
                // Forwards the first result to the caller's listener.
                mLocationClient.setLocationListener(location -> {
                    listener.onLocationChanged(location);
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                });
                AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                // 设置回调内需要地址信息
                mLocationOption.setNeedAddress(true);
                // 设置定位模式为低功耗模式
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                // 设置是否只定位一次 ，true定位一次 false,会定位多次
                mLocationOption.setOnceLocation(true);
                // 单次定位时获取最新的定位结果
                mLocationOption.setOnceLocationLatest(true);
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.startLocation();
            } else {
                startGPS(activity);
            }
        } else {
            ToastUtils.showShort("请检查网络");
        }
    }

    public static void startGPS(Activity context) {
        // The dialog cannot be dismissed by an outside touch or the back key, so the only way out
        // is the settings button.
        new MaterialDialog.Builder(context)
                .title("需要打开系统开关")
                .content("用于提供定位信息")
                .positiveText("去设置")
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // Request code 1003 lets the calling activity see the return from location
                    // settings in onActivityResult and try again.
                    context.startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1003);
                }).build().show();
    }

}
