/*
 * Serializable bean for one vehicle inspection entry: the plate and car identity, the inspection
 * date, fee, place and problem notes, and three parallel organisational hierarchies. One hierarchy
 * is for the record itself, one for the operator and one for the car, each holding area, town,
 * unit and department identifiers paired with names. An instance id and an int instance status sit
 * alongside creator, updater and time audit fields. Every accessor is a direct pass-through except
 * getRemarks, which substitutes a fixed string for null or empty remarks. No field is derived from
 * another, so codes and names must be set together by the caller.
 */
package cn.weldarex.busmanager.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the fields and methods; any change
 * to them makes previously serialized instances unreadable.
 */
public class CarInspectionBean implements Serializable {
    /**
     * The record's own hierarchy: unitId and deptId hold identifiers and the ...Name fields hold
     * display names; none of them are filled from the operator or car hierarchies.
     */
    private String id;
    private String areaCode;
    private String areaCodeName;
    private String townCode;
    private String townCodeName;
    private String unitId;
    private String unitIdName;
    private String deptId;
    private String deptIdName;
    /**
     * The class never sets these audit strings itself, so they stay null until a caller or the
     * deserializer fills them.
     */
    private String createUser;
    private String updateUser;
    private String createTime;
    private String updateTime;
    /**
     * Kept separate from id; the class only stores both strings and does not link them in any
     * other way.
     */
    private String instanceId;//实例ID
    /**
     * Operator hierarchy: codes and names are stored independently, so changing operatorUnitCode
     * leaves operatorUnitCodeName unchanged.
     */
    private String operatorUnitCode;
    private String operatorUnitCodeName;
    private String operatorAreaCode;
    private String operatorAreaCodeName;
    private String operatorTownCode;
    private String operatorTownCodeName;
    private String operatorDeptCode;
    private String operatorDeptCodeName;
    private String operatorName;//操作人名称
    /**
     * Car hierarchy, parallel to the operator one; the two may hold different values, and nothing
     * here compares them.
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
     * An int, so an unset status reads as 0 and cannot be told apart from an explicit 0; no
     * mapping of values is defined in this class.
     */
    private int instanceStatus;//实例状态
    private int licenseColor;//车牌颜色
    private String licenseNumber;//车牌号码
    private String licenseColorName;//车牌颜色名称
    /**
     * Dates are kept as raw strings that nothing parses, so endDate is not checked against
     * checkDate and the format depends entirely on the caller.
     */
    private String endDate;//运营证有效期
    private String checkDate;//检测日期
    /**
     * The fee is a string, so totals need parsing first, and non-numeric text is accepted
     * unchanged.
     */
    private String checkFee;//检测费
    private String checkAddress;//检测地点
    private String problemRecode;//问题记录
    private String remarks;//备注
    private String carId;

    /**
     * Only names are kept for this side, with no matching codes, so this bean offers no code to
     * look it up by.
     */
    private String inAreaCodeName;//调检方省名称
    private String inTownCodeName;//调检方市名称
    private String inUnitIdName;//调检方单位名称
    private String inDeptIdName;//调检方部门名称

    /**
     * A boxed Long, so it can be null; assigning getOperatorId() to a long unboxes it and throws
     * NullPointerException when the field is unset.
     */
    private Long operatorId;//操作人ID

    public String getLicenseColorName() {
        return licenseColorName;
    }

    public void setLicenseColorName(String licenseColorName) {
        this.licenseColorName = licenseColorName;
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

    public String getOperatorAreaCode() {
        return operatorAreaCode;
    }

    public void setOperatorAreaCode(String operatorAreaCode) {
        this.operatorAreaCode = operatorAreaCode;
    }

    public String getOperatorAreaCodeName() {
        return operatorAreaCodeName;
    }

    public void setOperatorAreaCodeName(String operatorAreaCodeName) {
        this.operatorAreaCodeName = operatorAreaCodeName;
    }

    public String getOperatorTownCode() {
        return operatorTownCode;
    }

    public void setOperatorTownCode(String operatorTownCode) {
        this.operatorTownCode = operatorTownCode;
    }

    public String getOperatorTownCodeName() {
        return operatorTownCodeName;
    }

    public void setOperatorTownCodeName(String operatorTownCodeName) {
        this.operatorTownCodeName = operatorTownCodeName;
    }

    public String getOperatorUnitCode() {
        return operatorUnitCode;
    }

    public void setOperatorUnitCode(String operatorUnitCode) {
        this.operatorUnitCode = operatorUnitCode;
    }

    public String getOperatorUnitCodeName() {
        return operatorUnitCodeName;
    }

    public void setOperatorUnitCodeName(String operatorUnitCodeName) {
        this.operatorUnitCodeName = operatorUnitCodeName;
    }

    public String getOperatorDeptCode() {
        return operatorDeptCode;
    }

    public void setOperatorDeptCode(String operatorDeptCode) {
        this.operatorDeptCode = operatorDeptCode;
    }

    public String getOperatorDeptCodeName() {
        return operatorDeptCodeName;
    }

    public void setOperatorDeptCodeName(String operatorDeptCodeName) {
        this.operatorDeptCodeName = operatorDeptCodeName;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public int getInstanceStatus() {
        return instanceStatus;
    }

    public void setInstanceStatus(int instanceStatus) {
        this.instanceStatus = instanceStatus;
    }

    /**
     * Distinct from carId and instanceId; no setter copies one of them into another.
     */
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

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    /**
     * Raw plate colour code; licenseColorName is a separate field and is not recomputed from this
     * value.
     */
    public int getLicenseColor() {
        return licenseColor;
    }

    public void setLicenseColor(int licenseColor) {
        this.licenseColor = licenseColor;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckFee() {
        return checkFee;
    }

    public void setCheckFee(String checkFee) {
        this.checkFee = checkFee;
    }

    public String getCheckAddress() {
        return checkAddress;
    }

    public void setCheckAddress(String checkAddress) {
        this.checkAddress = checkAddress;
    }

    public String getProblemRecode() {
        return problemRecode;
    }

    public void setProblemRecode(String problemRecode) {
        this.problemRecode = problemRecode;
    }

    /**
     * Returns the fixed string 无 when remarks is null or empty, so display code never sees null.
     * For example, after setRemarks(null) or setRemarks("") the getter gives 无, while setRemarks("
     * ") returns the single space, because whitespace does not count as empty. The field still
     * holds null or "", and that is what serialization writes.
     */
    public String getRemarks() {
        return TextUtils.isEmpty(remarks)?"无":remarks;
    }

    /**
     * Stores the raw value with no substitution, so for null or empty input getRemarks does not
     * return what was passed to setRemarks.
     */
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getInAreaCodeName() {
        return inAreaCodeName;
    }

    public void setInAreaCodeName(String inAreaCodeName) {
        this.inAreaCodeName = inAreaCodeName;
    }

    public String getInTownCodeName() {
        return inTownCodeName;
    }

    public void setInTownCodeName(String inTownCodeName) {
        this.inTownCodeName = inTownCodeName;
    }

    public String getInUnitIdName() {
        return inUnitIdName;
    }

    public void setInUnitIdName(String inUnitIdName) {
        this.inUnitIdName = inUnitIdName;
    }

    public String getInDeptIdName() {
        return inDeptIdName;
    }

    public void setInDeptIdName(String inDeptIdName) {
        this.inDeptIdName = inDeptIdName;
    }
}
