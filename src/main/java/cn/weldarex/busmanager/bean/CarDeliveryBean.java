/*
 * Describes a vehicle record: its plate, the area, town, unit and department codes with their
 * names, a driver, task start and end times, and an end mileage. All of these are private fields
 * behind plain getters and setters. Nothing is computed or validated, so every getter returns
 * exactly what its setter last stored, or null or 0 if it was never set. Times and mileage are
 * held as strings, so any comparison or arithmetic needs the caller to parse them first.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID, the JVM derives one from the class shape, so renaming or adding a
 * field breaks the reading of instances serialized before the change.
 */
public class CarDeliveryBean implements Serializable {

    private String id;
    private String licenseNumber;
    private int licenseColor;
    /**
     * Each organisational level stores a code and a display name separately; setCarAreaCode does
     * not refresh carAreaCodeName, so both must be set together to stay in step.
     */
    private String carAreaCode;
    private String carAreaCodeName;
    private String carTownCode;
    private String carTownCodeName;
    private String carUnitCode;
    private String carUnitCodeName;
    private String carDeptCode;
    private String carDeptCodeName;
    /**
     * driverId and driverName are independent fields, and changing one leaves the other as it was.
     */
    private String driverId;
    private String driverName;
    /**
     * A string, not a number: summing or comparing mileage needs parsing, and null or non-numeric
     * text reaches callers unchanged.
     */
    private String mileageEndStr;
    private String taskEndTimeStr;
    private String taskStartTimeStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setLicenseColor(int licenseColor) {
        this.licenseColor = licenseColor;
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

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getMileageEndStr() {
        return mileageEndStr;
    }

    public void setMileageEndStr(String mileageEndStr) {
        this.mileageEndStr = mileageEndStr;
    }

    public String getTaskEndTimeStr() {
        return taskEndTimeStr;
    }

    public void setTaskEndTimeStr(String taskEndTimeStr) {
        this.taskEndTimeStr = taskEndTimeStr;
    }

    public String getTaskStartTimeStr() {
        return taskStartTimeStr;
    }

    public void setTaskStartTimeStr(String taskStartTimeStr) {
        this.taskStartTimeStr = taskStartTimeStr;
    }
}
