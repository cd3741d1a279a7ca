/*
 * Holds the basic vehicle identity for a report: the plate number, the plate colour code and name,
 * the frame number, the vehicle's area, town, unit and department codes with display names, and a
 * car id. Every field is read and written only through plain accessors, with no derived values and
 * no defaults beyond Java's own.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

public class CarReportBean implements Serializable {

    private String licenseNumber;//车牌号码
    /**
     * A primitive int, so an unset colour reads as 0 rather than null, unlike the Integer
     * licenseColor in CarRepairBean. A caller cannot tell an unset colour from a stored 0.
     */
    private int licenseColor;//车牌颜色
    private String licenseColorName;//车牌颜色名
    private String frameNumber;//车架号

    //车辆细节
    private String carAreaCode;//地区
    /**
     * Each name field holds display text for the code declared just above it. The setters store
     * them independently, so nothing keeps a code and its name in step.
     */
    private String carAreaCodeName;//地区中文
    private String carTownCode;//所属街道
    private String carTownCodeName;//所属街道中文
    private String carUnitCode;//所属公司
    private String carUnitCodeName;//所属公司中文
    private String carDeptCode;//所属部门
    private String carDeptCodeName;//所属部门中文

    /**
     * Kept as a String, whereas CarRepairBean.carId is a Long, so moving an id between the two
     * needs parsing or formatting, and a non-numeric string cannot become a Long.
     */
    private String carId;//车辆id

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public int getLicenseColor() {
        return licenseColor;
    }

    public void setLicenseColor(int licenseColor) {
        this.licenseColor = licenseColor;
    }

    public String getLicenseColorName() {
        return licenseColorName;
    }

    public void setLicenseColorName(String licenseColorName) {
        this.licenseColorName = licenseColorName;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getCarAreaCode() {
        return carAreaCode;
    }

    public void setCarAreaCode(String carAreaCode) {
        this.carAreaCode = carAreaCode;
    }

    public String getCarAreaCodeName() {
        return carAreaCodeName;
    }

    public void setCarAreaCodeName(String carAreaCodeName) {
        this.carAreaCodeName = carAreaCodeName;
    }

    public String getCarTownCode() {
        return carTownCode;
    }

    public void setCarTownCode(String carTownCode) {
        this.carTownCode = carTownCode;
    }

    public String getCarTownCodeName() {
        return carTownCodeName;
    }

    public void setCarTownCodeName(String carTownCodeName) {
        this.carTownCodeName = carTownCodeName;
    }

    public String getCarUnitCode() {
        return carUnitCode;
    }

    public void setCarUnitCode(String carUnitCode) {
        this.carUnitCode = carUnitCode;
    }

    public String getCarUnitCodeName() {
        return carUnitCodeName;
    }

    public void setCarUnitCodeName(String carUnitCodeName) {
        this.carUnitCodeName = carUnitCodeName;
    }

    public String getCarDeptCode() {
        return carDeptCode;
    }

    public void setCarDeptCode(String carDeptCode) {
        this.carDeptCode = carDeptCode;
    }

    public String getCarDeptCodeName() {
        return carDeptCodeName;
    }

    public void setCarDeptCodeName(String carDeptCodeName) {
        this.carDeptCodeName = carDeptCodeName;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
