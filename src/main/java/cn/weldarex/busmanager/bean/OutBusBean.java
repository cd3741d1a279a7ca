/*
 * Holds one vehicle dispatch record as a flat, mutable set of fields. These cover an area, town,
 * unit and department; the assigned car and its organisation; the driver; the initiator; the
 * trip's times, endpoints and passing points; and the task's mileage, fee and remark. Every field
 * has a plain getter and setter pair with no validation, parsing or cross-field checks, so values
 * leave in whatever form they were stored. Only getCarDispatchType and getConfirmStatus transform
 * their value, each mapping an unset int of 0 to a default code. Because the class is
 * Serializable, instances can go through standard Java serialization.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 本车接口返回数据类
 */

public class OutBusBean implements Serializable {

    /**
     * Primitive int, so a record whose fee was never set reads back as 0 and cannot be told apart
     * from a real zero fee.
     */
    private int fee;

    private String remark;
    /**
     * These task times are kept apart from startTime and endTime further down; the class never
     * copies one pair into the other.
     */
    private String taskStartTime;// 任务开始时间
    private String taskEndTime;// 任务结束时间
    /**
     * Mileage readings are strings here, while UseCarExpensesBean holds start and end mileage as
     * Double, so moving them between the two classes needs a parse or format step; a non-numeric
     * string is stored here without complaint.
     */
    private String mileageStart ;// 开始里程
    private String mileageEnd;//结束里程
    private String mileageEsTimate;// 预估里程

    /**
     * Code and display-name fields come in pairs, such as areaCode with areaCodeName; each half is
     * set on its own, so nothing keeps a name in step with its code.
     */
    private String areaCode;
    private String areaCodeName;
    private String townCode;
    private String townCodeName;
    private String unitId;
    private String unitIdName;
    private String deptId;
    private String deptIdName;
    private String createUser;
    private String updateUser;
    private String createTime;
    private String updateTime;
    private String carApplyRecordId;
    /**
     * Like licenseColor, useStatus and fee, this is a primitive int that defaults to 0 when never
     * set; unlike carDispatchType and confirmStatus, its getter returns that 0 unchanged.
     */
    private int carApplyType;
    private String carId;
    private String licenseNumber;
    /**
     * Numeric colour code; licenseColorName carries the matching text separately and is never
     * derived from this value.
     */
    private int licenseColor;
    private String licenseColorName;
    /**
     * The car fields repeat the area, town, unit and department code-name layout for the vehicle's
     * own organisation, separate from the record-level fields above.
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
     * The driver fields are independent of the car fields, so a driver and a car from different
     * units can sit in the same record.
     */
    private String driverId;
    private String driverName;
    private String drivingLicenseCode;
    private String driverAreaCode;
    private String driverAreaCodeName;
    private String driverTownCode;
    private String driverUnitCodeName;
    private String driverDeptCode;
    private String driverDeptCodeName;
    private String initiatorUnitName;
    private String initiatorName;
    /**
     * A string rather than a number, so the count arrives unparsed, and no check ties it to any
     * list of passengers.
     */
    private String passengerNum;
    private String startTime;
    private String endTime;
    private String startPoint;
    /**
     * Each endpoint's coordinates are one string beside the place name; this class does not split
     * or validate them.
     */
    private String startLonlat;
    private String endPoint;
    private String endLonlat;
    /**
     * Boxed Integer, so unlike the int fields it stays null when unset, and callers unboxing it
     * into an int must handle that case.
     */
    private Integer state;
    private String id;

    // 是否停用
    private int useStatus;

    // 车派发类型 (1,公务车调度  2,预约车调度)
    private int carDispatchType;

    // 车确认状态 (1-已确认 2-未确认 3-未查询)
    private int confirmStatus;

    private String initiatorPhone; // 发起人电话
    private String driverPhone; // 司机电话

    private String carUseReason;

    /**
     * Null until setPassingPoints is called; no empty list is created by default.
     */
    private List<PassingPointBean> passingPoints;

    /**
     * Stored apart from initiatorUnitName; each has its own accessors and neither fills in the
     * other.
     */
    private String initiatorUnitCodeName;

    public String getRemark() {
        return remark;
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    /**
     * Returns the stored string, possibly null; no numeric conversion happens here.
     */
    public String getMileageStart() {
        return mileageStart;
    }

    public void setMileageStart(String mileageStart) {
        this.mileageStart = mileageStart;
    }

    public String getMileageEnd() {
        return mileageEnd;
    }

    public void setMileageEnd(String mileageEnd) {
        this.mileageEnd = mileageEnd;
    }

    public String getMileageEsTimate() {
        return mileageEsTimate;
    }

    public void setMileageEsTimate(String mileageEsTimate) {
        this.mileageEsTimate = mileageEsTimate;
    }
    
    /**
     * Turns the int default 0, meaning never set, into 1, so a record lacking a dispatch type
     * reads as the first listed type. For example, a stored 0 returns 1 and a stored 2 returns 2.
     * Any other non-zero value, even one outside the listed codes, is returned unchanged.
     */
    public int getCarDispatchType() {
        if (carDispatchType == 0)
            return 1;
        else
            return carDispatchType;
    }

    /**
     * Stores the value as given, including 0; a later getCarDispatchType call then reports 1, so a
     * raw 0 is never visible through the getter.
     */
    public void setCarDispatchType(int carDispatchType) {
        this.carDispatchType = carDispatchType;
    }

    /**
     * Maps an unset 0 to 3, the not-queried code; a stored 1 or 2 is returned as is, and so is any
     * other non-zero value.
     */
    public int getConfirmStatus() {
        if (confirmStatus == 0)
            return 3;
        else
            return confirmStatus;
    }

    /**
     * Accepts any int without a range check; passing 0 makes getConfirmStatus report 3 again.
     */
    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getCarUseReason() {
        return carUseReason;
    }

    public void setCarUseReason(String carUseReason) {
        this.carUseReason = carUseReason;
    }

    /**
     * Returns the same list object that was set, not a copy, so changes a caller makes to it show
     * up in this bean.
     */
    public List<PassingPointBean> getPassingPoints() {
        return passingPoints;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list are visible here; null
     * is accepted.
     */
    public void setPassingPoints(List<PassingPointBean> passingPoints) {
        this.passingPoints = passingPoints;
    }

    public String getInitiatorPhone() {
        return initiatorPhone;
    }

    public void setInitiatorPhone(String initiatorPhone) {
        this.initiatorPhone = initiatorPhone;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getLicenseColorName() {
        return licenseColorName;
    }

    public void setLicenseColorName(String licenseColorName) {
        this.licenseColorName = licenseColorName;
    }

    public String getInitiatorUnitCodeName() {
        return initiatorUnitCodeName;
    }

    public void setInitiatorUnitCodeName(String initiatorUnitCodeName) {
        this.initiatorUnitCodeName = initiatorUnitCodeName;
    }

    /**
     * Returns the raw int with no default mapping, so an unset status reads as 0.
     */
    public int getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCodeName() {
        return areaCodeName;
    }

    public void setAreaCodeName(String areaCodeName) {
        this.areaCodeName = areaCodeName;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getTownCodeName() {
        return townCodeName;
    }

    public void setTownCodeName(String townCodeName) {
        this.townCodeName = townCodeName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitIdName() {
        return unitIdName;
    }

    public void setUnitIdName(String unitIdName) {
        this.unitIdName = unitIdName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptIdName() {
        return deptIdName;
    }

    public void setDeptIdName(String deptIdName) {
        this.deptIdName = deptIdName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCarApplyRecordId() {
        return carApplyRecordId;
    }

    public void setCarApplyRecordId(String carApplyRecordId) {
        this.carApplyRecordId = carApplyRecordId;
    }

    public int getCarApplyType() {
        return carApplyType;
    }

    public void setCarApplyType(int carApplyType) {
        this.carApplyType = carApplyType;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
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

    public String getDrivingLicenseCode() {
        return drivingLicenseCode;
    }

    public void setDrivingLicenseCode(String drivingLicenseCode) {
        this.drivingLicenseCode = drivingLicenseCode;
    }

    public String getDriverAreaCode() {
        return driverAreaCode;
    }

    public void setDriverAreaCode(String driverAreaCode) {
        this.driverAreaCode = driverAreaCode;
    }

    public String getDriverAreaCodeName() {
        return driverAreaCodeName;
    }

    public void setDriverAreaCodeName(String driverAreaCodeName) {
        this.driverAreaCodeName = driverAreaCodeName;
    }

    public String getDriverTownCode() {
        return driverTownCode;
    }

    public void setDriverTownCode(String driverTownCode) {
        this.driverTownCode = driverTownCode;
    }

    public String getDriverUnitCodeName() {
        return driverUnitCodeName;
    }

    public void setDriverUnitCodeName(String driverUnitCodeName) {
        this.driverUnitCodeName = driverUnitCodeName;
    }

    public String getDriverDeptCode() {
        return driverDeptCode;
    }

    public void setDriverDeptCode(String driverDeptCode) {
        this.driverDeptCode = driverDeptCode;
    }

    public String getDriverDeptCodeName() {
        return driverDeptCodeName;
    }

    public void setDriverDeptCodeName(String driverDeptCodeName) {
        this.driverDeptCodeName = driverDeptCodeName;
    }

    public String getInitiatorUnitName() {
        return initiatorUnitName;
    }

    public void setInitiatorUnitName(String initiatorUnitName) {
        this.initiatorUnitName = initiatorUnitName;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getPassengerNum() {
        return passengerNum;
    }

    public void setPassengerNum(String passengerNum) {
        this.passengerNum = passengerNum;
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

    public String getStartLonlat() {
        return startLonlat;
    }

    public void setStartLonlat(String startLonlat) {
        this.startLonlat = startLonlat;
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

    /**
     * Returns null when no state was set; unlike the two mapped getters, nothing substitutes a
     * default here.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
