/*
 * Holds label, value and resource-id tuples plus the static tables used to fill pickers, menus and
 * status text. A static initializer fills the code-to-label maps and the fixed option lists once,
 * when the class loads. The map lookups return null for codes not in a table, while
 * getLicenseColor falls back to a default style. The list builders for check items, menus and
 * action sheets create a new list on each call, but the option-list getters return the same shared
 * list every time. toString returns the label, so these objects display as their text.
 */
package cn.weldarex.busmanager.bean;

import android.content.Context;
import android.widget.TextView;

import cn.weldarex.busmanager.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalVo implements Serializable {
    /**
     * Usually a drawable or mipmap resource id. In licenseColors it is a background drawable. In
     * the payment, wash, repair and dispatch option lists it holds the numeric code 1 or 2
     * instead.
     */
    private int drawableId;
    /**
     * Only the two-int constructor sets this resource id. In licenseColors it holds a color
     * resource, which getLicenseColor applies as the text color.
     */
    private int stringId;
    /**
     * Display label, also returned by toString.
     */
    private String string;
    /**
     * Value paired with the label, such as a check item's state or "1", "0" or "-1" from
     * getUserSex.
     */
    private String value;
    /**
     * Static, so one value is shared by all code in the process. It is not written out when a
     * LocalVo is serialized.
     */
    public static String unionId;

    private static Map<Integer, String> statusType = new HashMap<>();

    /**
     * Keys are codes 1, 2, 3, 4 and 6. There is no entry for 5, so code 5 takes the fallback path
     * in getLicenseColor.
     */
    private static Map<Integer, LocalVo> licenseColors = new HashMap<>();

    private static Map<Integer, String> pubType = new HashMap<>();

    private static Map<Integer, String> confirmStatus = new HashMap<>();

    private static Map<Integer, String> dispatchType = new HashMap<>();

    private static List<LocalVo> mOliPriceType = new ArrayList<>();

    private static List<LocalVo> mWashType = new ArrayList<>();

    private static List<LocalVo> mRepairType = new ArrayList<>();

    /**
     * A different table from the dispatchType map above: it has different labels and is reached
     * through the no-argument getDispatchType.
     */
    private static List<LocalVo> mDispatchType = new ArrayList<>();


    public LocalVo() {
    }

    public LocalVo(String string) {
        this.string = string;
    }

    public LocalVo(int drawableId, String string) {
        this.drawableId = drawableId;
        this.string = string;
    }

    public LocalVo(String string, String value) {
        this.string = string;
        this.value = value;
    }

    public LocalVo(String string, String value, int drawableId) {
        this.drawableId = drawableId;
        this.string = string;
        this.value = value;
    }

    /**
     * Used by licenseColors, where the first argument is a color resource that ends up in
     * stringId.
     */
    public LocalVo(int stringId, int drawableId) {
        this.stringId = stringId;
        this.drawableId = drawableId;
    }

    public LocalVo(int drawableId, int stringId, String string, String value) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.string = string;
        this.value = value;
    }

    static {
        // Runs once when the class loads, before any static getter can run, so the tables are
        // already filled when read.
        statusType.put(10, "待提交");
        statusType.put(20, "审核中");
        statusType.put(30, "审核通过");
        statusType.put(40, "审核驳回");
        statusType.put(50, "审核不通过");
        statusType.put(60, "已取消");
        pubType.put(1, "已发布");
        pubType.put(2, "未发布");
        pubType.put(3, "活动已结束");
        confirmStatus.put(1, "接受任务");
        confirmStatus.put(2, "拒绝任务");
        confirmStatus.put(3, "待确认");
        dispatchType.put(1, "单位内部派车");
        dispatchType.put(2, "保障中心派车");
        dispatchType.put(3, "租赁公司派车");

        // Each entry pairs a text color, stored as stringId, with a plate background drawable; for
        // example, key 2 gives black text on the yellow background.
        licenseColors.put(1, new LocalVo(R.color.colorWhite, R.drawable.bg_license_color_blue));
        licenseColors.put(2, new LocalVo(R.color.colorBlack, R.drawable.bg_license_color_yellow));
        licenseColors.put(3, new LocalVo(R.color.colorWhite, R.drawable.bg_license_color_black));
        licenseColors.put(4, new LocalVo(R.color.colorBlack, R.drawable.bg_license_color_white));
        licenseColors.put(6, new LocalVo(R.color.colorBlack, R.drawable.bg_license_color_green));
        // The first argument here is a code (1 or 2) stored in drawableId, not a drawable
        // resource.
        mOliPriceType.add(new LocalVo(1, "油卡"));
        mOliPriceType.add(new LocalVo(2, "现金"));

        mWashType.add(new LocalVo(1, "定点洗车"));
        mWashType.add(new LocalVo(2, "非定点洗车"));

        mRepairType.add(new LocalVo(1, "定点维修"));
        mRepairType.add(new LocalVo(2, "非定点维修"));

        mDispatchType.add(new LocalVo(1, "单位直接派车"));
        mDispatchType.add(new LocalVo(2, "转保障中心派车"));
    }

    /**
     * Builds a new 11-item list in fixed order. When carCheckBean is null every value defaults to
     * "1". Otherwise each value comes straight from the bean's getter, null included.
     */
    public static List<LocalVo> getCarCheckXcq(CarCheckBean carCheckBean) {
        List<LocalVo> mListVo = new ArrayList<>();
        mListVo.add(new LocalVo("燃油", carCheckBean != null ? carCheckBean.getRy() : "1"));
        mListVo.add(new LocalVo("机油", carCheckBean != null ? carCheckBean.getJy() : "1"));
        mListVo.add(new LocalVo("制动液", carCheckBean != null ? carCheckBean.getZdy() : "1"));
        mListVo.add(new LocalVo("冷却液", carCheckBean != null ? carCheckBean.getLqy() : "1"));
        mListVo.add(new LocalVo("雨刮水", carCheckBean != null ? carCheckBean.getYgs() : "1"));
        mListVo.add(new LocalVo("轮胎", carCheckBean != null ? carCheckBean.getLtqk() : "1"));
        mListVo.add(new LocalVo("喇叭", carCheckBean != null ? carCheckBean.getLb() : "1"));
        mListVo.add(new LocalVo("灯光", carCheckBean != null ? carCheckBean.getDg() : "1"));
        mListVo.add(new LocalVo("仪表", carCheckBean != null ? carCheckBean.getYb() : "1"));
        mListVo.add(new LocalVo("监控", carCheckBean != null ? carCheckBean.getJk() : "1"));
        mListVo.add(new LocalVo("行车前车身", carCheckBean != null ? carCheckBean.getCsBefore() : "1"));
        return mListVo;
    }

    /**
     * Same pattern as getCarCheckXcq but with 7 items, again defaulting each value to "1" when the
     * bean is null.
     */
    public static List<LocalVo> getCarCheckXcz(CarCheckBean carCheckBean) {
        List<LocalVo> mListVo = new ArrayList<>();
        mListVo.add(new LocalVo("发动机", carCheckBean != null ? carCheckBean.getFdj() : "1"));
        mListVo.add(new LocalVo("制动系统", carCheckBean != null ? carCheckBean.getZdxt() : "1"));
        mListVo.add(new LocalVo("转向系统", carCheckBean != null ? carCheckBean.getZxxt() : "1"));
        mListVo.add(new LocalVo("行驶系统", carCheckBean != null ? carCheckBean.getXsxt() : "1"));
        mListVo.add(new LocalVo("传动系统", carCheckBean != null ? carCheckBean.getCdxt() : "1"));
        mListVo.add(new LocalVo("电气系统", carCheckBean != null ? carCheckBean.getDqxt() : "1"));
        mListVo.add(new LocalVo("行车中车身", carCheckBean != null ? carCheckBean.getCs() : "1"));
        return mListVo;
    }

    /**
     * Returns the shared static list itself, so any change a caller makes is seen by every later
     * caller. The same holds for the three getters below.
     */
    public static List<LocalVo> getDispatchType() {
        return mDispatchType;
    }

    public static List<LocalVo> getmOliPriceType() {
        return mOliPriceType;
    }

    public static List<LocalVo> getWashType() {
        return mWashType;
    }

    public static List<LocalVo> getRepairType() {
        return mRepairType;
    }

    /**
     * Looks up the label for dispatch codes 1 to 3 in the map. Any other key returns null.
     */
    public static String getDispatchType(int key) {
        return dispatchType.get(key);
    }

    public static String getConfirmStatus(int key) {
        return confirmStatus.get(key);
    }

    /**
     * Styles a plate TextView from licenseColors, using the entry's stringId as the text color and
     * drawableId as the background. For a key without an entry, such as 5, the text gets
     * colorTitle and the background gets the transparent color resource.
     */
    public static void getLicenseColor(int key, TextView textView, Context context) {
        LocalVo value = licenseColors.get(key);
        if (value != null) {
            textView.setTextColor(context.getResources().getColor(value.getStringId()));
            int drawableId1 = value.getDrawableId();
            textView.setBackground(context.getResources().getDrawable(drawableId1));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.colorTitle));
            textView.setBackground(context.getResources().getDrawable(R.color.transparent));
        }
    }

    /**
     * Each call returns a new list of 8 icon and label entries in a fixed display order.
     */
    public static List<LocalVo> getCarCostDetail() {
        List<LocalVo> mListVo = new ArrayList<>();
        mListVo.add(new LocalVo(R.mipmap.icon_app_jyfy, "现金加油费用"));
        mListVo.add(new LocalVo(R.mipmap.icon_app_lqfy, "现金路桥费用"));
        mListVo.add(new LocalVo(R.mipmap.icon_app_qxfy, "清洗费用"));
        mListVo.add(new LocalVo(R.mipmap.icon_app_qtfy, "其它费用"));
        mListVo.add(new LocalVo(R.mipmap.icon_app_jifei, "住宿费用"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_detail, "申请和用车信息"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_trajectory, "历史轨迹"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_dispatch_record, "开钥匙柜"));
        return mListVo;
    }

    public static List<LocalVo> getDriverNavigation() {
        List<LocalVo> mListVo = new ArrayList<>();
        mListVo.add(new LocalVo(R.mipmap.icon_car_detail, "基本信息"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_insurance, "派车记录"));
        return mListVo;
    }

    public static List<LocalVo> getCarNavigation() {
        List<LocalVo> mListVo = new ArrayList<>();
        mListVo.add(new LocalVo(R.mipmap.icon_car_detail, "基本信息"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_insurance, "车辆保险"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_inspection, "车辆年检"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_maintain, "维护保养"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_warning, "实时定位"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_trajectory, "历史轨迹"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_break_rule, "车辆告警"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_dispatch_record, "派车记录"));
        mListVo.add(new LocalVo(R.mipmap.icon_app_ysg, "开钥匙柜"));
        mListVo.add(new LocalVo(R.mipmap.icon_car_dispatch_record, "无任务用车"));
        return mListVo;
    }

    /**
     * The last option is a cancel entry with value "-1"; the other two carry "1" and "0".
     */
    public static List<LocalVo> getUserSex() {
        List<LocalVo> mListVo = new ArrayList<>();
        mListVo.add(new LocalVo("男", String.valueOf(1)));
        mListVo.add(new LocalVo("女", String.valueOf(0)));
        mListVo.add(new LocalVo("取消", String.valueOf(-1)));
        return mListVo;
    }

    /**
     * Label-only entries whose values stay null; the last entry is the cancel option.
     */
    public static List<LocalVo> getPassPoint() {
        List<LocalVo> mListVo = new ArrayList<>();
        mListVo.add(new LocalVo("八县市途经点"));
        mListVo.add(new LocalVo("定位途经点"));
        mListVo.add(new LocalVo("取消"));
        return mListVo;
    }

    public static List<LocalVo> getUserIcon() {
        List<LocalVo> mListVo = new ArrayList<>();
        mListVo.add(new LocalVo("相机"));
        mListVo.add(new LocalVo("从相册选择"));
        mListVo.add(new LocalVo("取消"));
        return mListVo;
    }

    /**
     * Returns null for any code other than 1, 2 or 3.
     */
    public static String getPubType(int key) {
        return pubType.get(key);
    }

    /**
     * Status codes are the multiples of 10 from 10 to 60; any other key, such as 15, returns null.
     */
    public static String getLeaveStatusType(int key) {
        return statusType.get(key);
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the label, which is null for entries built without one, such as the license-color
     * entries.
     */
    @Override
    public String toString() {
        return this.string;
    }
}
