/*
 * Holds one vehicle check log as a serializable bean: who recorded it, which vehicle, and the trip
 * and component readings attached to it. Every field is private and has a matching plain getter
 * and setter with no validation, defaults or derived values, so a getter returns exactly what its
 * setter last stored. Most readings are free-form strings; only licenseColor, passerNum and kmNum
 * are ints, and those read as 0 when never set. The class keeps no links between fields, so paired
 * values such as the plate colour code and its name must be set together by the caller.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID, the JVM computes one from the fields and methods, so changing any of
 * them makes earlier serialized copies fail to deserialize with InvalidClassException.
 */
public class CarCheckBean implements Serializable {
    /**
     * Kept apart from carId; the two are never compared here, and neither is copied into the
     * other.
     */
    private String id;
    private String operatorName;//操作用户姓名
    private String operatorUnitCodeName;//操作用户单位名称

    private String licenseNumber;//车牌号码
    /**
     * Numeric colour code stored alongside licenseColorName; setting one does not update the
     * other, so a caller that changes the code must also reset the name.
     */
    private int licenseColor;//车牌颜色
    private String licenseColorName;//车牌颜色名称
    private String carUnitName;//所属单位

    private String logTime;//日志时间（巡检时间）
    private String weather;//天气状况
    private String useUnitName;//使用单位
    /**
     * An int, so an unset count reads as 0 and cannot be told apart from a real zero; the setter
     * also accepts negative values.
     */
    private int passerNum;//乘客数量
    private String ry;//燃油
    private String jy;//机油
    private String zdy;//制动液
    private String lqy;//冷却液
    private String ygs;//雨刮水
    private String ltqk;
    private String lb;
    private String dg;//电瓶
    private String yb;//仪表
    private String jk;//监控
    private String csBefore;//出勤车身照片
    /**
     * Times are plain strings that nothing here parses, so their format is whatever the caller
     * supplies, and endTime is not checked to fall after startTime.
     */
    private String startTime;//出勤时间
    private String endTime;//收勤时间
    private String startPoint;//出勤地点
    private String endPoint;//行驶终点
    private String passPoint;//途经点
    /**
     * Mileage is an int: unset reads as 0, and the setter stores any value up to Integer.MAX_VALUE
     * (2147483647) with no range check.
     */
    private int kmNum;//行车里程
    private String fdj;//发动机
    private String zdxt;//制动系统
    private String zxxt;//转向系统
    private String xsxt;//悬挂系统
    private String cdxt;//传动系统
    private String dqxt;//电器系统
    private String cs;//车身
    private String description;//破损位置
    /**
     * Kept apart from id and licenseNumber; the class does not keep these consistent with one
     * another.
     */
    private String carId;
    private String remark;//备注

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorUnitCodeName() {
        return operatorUnitCodeName;
    }

    public void setOperatorUnitCodeName(String operatorUnitCodeName) {
        this.operatorUnitCodeName = operatorUnitCodeName;
    }

    public String getCarUnitName() {
        return carUnitName;
    }

    public void setCarUnitName(String carUnitName) {
        this.carUnitName = carUnitName;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public int getLicenseColor() {
        return licenseColor;
    }

    /**
     * Takes the raw code only; getLicenseColorName never derives a name from it, so display code
     * must also call setLicenseColorName.
     */
    public void setLicenseColor(int licenseColor) {
        this.licenseColor = licenseColor;
    }

    public String getLicenseColorName() {
        return licenseColorName;
    }

    public void setLicenseColorName(String licenseColorName) {
        this.licenseColorName = licenseColorName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogTime() {
        return logTime;
    }

    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getUseUnitName() {
        return useUnitName;
    }

    public void setUseUnitName(String useUnitName) {
        this.useUnitName = useUnitName;
    }

    public int getPasserNum() {
        return passerNum;
    }

    public void setPasserNum(int passerNum) {
        this.passerNum = passerNum;
    }

    public String getRy() {
        return ry;
    }

    public void setRy(String ry) {
        this.ry = ry;
    }

    public String getJy() {
        return jy;
    }

    public void setJy(String jy) {
        this.jy = jy;
    }

    public String getZdy() {
        return zdy;
    }

    public void setZdy(String zdy) {
        this.zdy = zdy;
    }

    public String getLqy() {
        return lqy;
    }

    public void setLqy(String lqy) {
        this.lqy = lqy;
    }

    public String getYgs() {
        return ygs;
    }

    public void setYgs(String ygs) {
        this.ygs = ygs;
    }

    public String getLtqk() {
        return ltqk;
    }

    public void setLtqk(String ltqk) {
        this.ltqk = ltqk;
    }

    public String getLb() {
        return lb;
    }

    public void setLb(String lb) {
        this.lb = lb;
    }

    public String getDg() {
        return dg;
    }

    public void setDg(String dg) {
        this.dg = dg;
    }

    public String getYb() {
        return yb;
    }

    public void setYb(String yb) {
        this.yb = yb;
    }

    public String getJk() {
        return jk;
    }

    public void setJk(String jk) {
        this.jk = jk;
    }

    public String getCsBefore() {
        return csBefore;
    }

    public void setCsBefore(String csBefore) {
        this.csBefore = csBefore;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getPassPoint() {
        return passPoint;
    }

    public void setPassPoint(String passPoint) {
        this.passPoint = passPoint;
    }

    public int getKmNum() {
        return kmNum;
    }

    public void setKmNum(int kmNum) {
        this.kmNum = kmNum;
    }

    public String getFdj() {
        return fdj;
    }

    public void setFdj(String fdj) {
        this.fdj = fdj;
    }

    public String getZdxt() {
        return zdxt;
    }

    public void setZdxt(String zdxt) {
        this.zdxt = zdxt;
    }

    public String getZxxt() {
        return zxxt;
    }

    public void setZxxt(String zxxt) {
        this.zxxt = zxxt;
    }

    public String getXsxt() {
        return xsxt;
    }

    public void setXsxt(String xsxt) {
        this.xsxt = xsxt;
    }

    public String getCdxt() {
        return cdxt;
    }

    public void setCdxt(String cdxt) {
        this.cdxt = cdxt;
    }

    public String getDqxt() {
        return dqxt;
    }

    public void setDqxt(String dqxt) {
        this.dqxt = dqxt;
    }

    public String getCs() {
        return cs;
    }

    public void setCs(String cs) {
        this.cs = cs;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Unlike CarInspectionBean.getRemarks, this getter returns null when nothing was set, so
     * callers must handle null before display.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
