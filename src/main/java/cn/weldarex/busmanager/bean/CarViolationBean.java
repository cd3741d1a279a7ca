/*
 * Serializable holder for one vehicle violation record: plate and driver identifiers, a fence code
 * with a longitude/latitude pair, start and end points with their own coordinates and fence codes,
 * fence type, source, position, timestamps and a reason text. Every member is a plain field with a
 * getter and setter. Nothing is validated, derived or kept in step, so the caller that fills the
 * object has to keep any paired fields consistent.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

public class CarViolationBean implements Serializable {
    
    /**
     * Plate text as supplied. CarWarningBean and GiveAnAlarmBean carry the same plateNumber and
     * plateColor pair.
     */
    private String plateNumber;
    //车辆之前的状态
    private String carStatus;
    //服务器时间
    private String serverTime;
    //围栏编码
    private String securityZoneCode;
    //gd经纬度
    private String gdLongitude;
    /**
     * Latitude partner of gdLongitude. Both are kept as strings, so parsing them to numbers and
     * checking their range is left to the caller.
     */
    private String gdLatitude;
    //线路名称
    private String startPoint;
    /**
     * Start coordinates are held in one string rather than the separate longitude and latitude
     * fields used for gd, and no separator format is fixed here.
     */
    private String startLonlat;
    /**
     * Fence code for the start point, kept apart from securityZoneCode and endSecurityZoneCode;
     * nothing ties the three together.
     */
    private String startSecurityZoneCode;
    //结束线路名称
    private String endPoint;
    //结束线路经纬度
    private String endLonlat;
    //结束线路围栏编码
    private String endSecurityZoneCode;
    //围栏类型
    private String szType;
    /**
     * Display name for szType. The two are set independently, so changing one does not update the
     * other.
     */
    private String szTypeName;
    //用于表示车牌种类
    private int plateColor;
    /**
     * Display name paired with the numeric plateColor code. As with szTypeName, no lookup links
     * the two, and plateColor reads 0 until it is set.
     */
    private String plateColorName;
    //信息来源
    private String infoSource;
    //司机工号or身份id
    private String driverId;
    /**
     * carId and id are separate identifiers. Neither is generated here, and both stay null until
     * their setter is called.
     */
    private String carId;
    private String id;

    /**
     * Primitive int, so it reads 0 when never set and cannot mark a missing value the way the
     * String fields can with null.
     */
    private int position;
    
    /**
     * Timestamp kept as text alongside serverTime. No format is parsed or enforced, so comparing
     * or sorting these values depends on the exact text the caller stores.
     */
    private String dateTime;

    /**
     * Free text that stays null when not supplied.
     */
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public String getPlateColorName() {
        return plateColorName;
    }

    public void setPlateColorName(String plateColorName) {
        this.plateColorName = plateColorName;
    }

    public String getInfoSource() {
        return infoSource;
    }

    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getSecurityZoneCode() {
        return securityZoneCode;
    }

    public void setSecurityZoneCode(String securityZoneCode) {
        this.securityZoneCode = securityZoneCode;
    }

    public String getGdLongitude() {
        return gdLongitude;
    }

    public void setGdLongitude(String gdLongitude) {
        this.gdLongitude = gdLongitude;
    }

    public String getGdLatitude() {
        return gdLatitude;
    }

    public void setGdLatitude(String gdLatitude) {
        this.gdLatitude = gdLatitude;
    }

    public String getStartPoint() {
        return startPoint;
    }

    public void setStartPoint(String startPoint) {
        this.startPoint = startPoint;
    }

    public String getStartLonlat() {
        return startLonlat;
    }

    public void setStartLonlat(String startLonlat) {
        this.startLonlat = startLonlat;
    }

    public String getStartSecurityZoneCode() {
        return startSecurityZoneCode;
    }

    public void setStartSecurityZoneCode(String startSecurityZoneCode) {
        this.startSecurityZoneCode = startSecurityZoneCode;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getEndLonlat() {
        return endLonlat;
    }

    public void setEndLonlat(String endLonlat) {
        this.endLonlat = endLonlat;
    }

    public String getEndSecurityZoneCode() {
        return endSecurityZoneCode;
    }

    public void setEndSecurityZoneCode(String endSecurityZoneCode) {
        this.endSecurityZoneCode = endSecurityZoneCode;
    }

    public String getSzType() {
        return szType;
    }

    public void setSzType(String szType) {
        this.szType = szType;
    }

    public String getSzTypeName() {
        return szTypeName;
    }

    public void setSzTypeName(String szTypeName) {
        this.szTypeName = szTypeName;
    }
}
