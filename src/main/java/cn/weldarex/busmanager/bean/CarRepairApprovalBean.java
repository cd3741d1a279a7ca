/*
 * Holds one vehicle repair approval record as a serializable bean: the requesting organization
 * chain, a second car-prefixed chain of codes and names, vehicle identity, repair shop details,
 * dates, amounts, approval state and item data carried as strings. Almost every accessor reads or
 * writes its field unchanged. The two exceptions are getType and getRepairType, which return "1"
 * when their field is null or empty. The class defines no equals or hashCode, so two instances
 * compare by identity.
 */
package cn.weldarex.busmanager.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * description:汽车维修审批
 */
public class CarRepairApprovalBean implements Serializable {
    /**
     * Every field is a String or an int, so Java serialization of an instance covers all of them.
     * id and carId are separate fields, and nothing in this class links them.
     */
    private String id;
    private String areaCode; //区域
    private String areaCodeName;
    private String townCode;//镇
    private String townCodeName;
    private String unitId; //单位
    private String unitIdName;
    private String deptId; //部门
    private String deptIdName;
    private String createUser;
    private String updateUser;
    private String createTime;
    private String updateTime;
    /**
     * Holds the raw value as set. It is read through getType, which reports "1" in place of null
     * or empty, so this field and the getter can disagree.
     */
    private String type;
    private String serialNumber;
    private String remark;
    /**
     * The car-prefixed fields form a chain parallel to areaCode through deptIdName. Their name
     * fields end in Name rather than CodeName, and nothing here keeps the two chains in step.
     */
    private String carAreaCode;
    private String carAreaName;
    private String carTownCode;
    private String carTownName;
    private String carUnitCode;
    private String carUnitName;
    private String carDeptCode;
    private String carDeptName;
    private String licenseNumber;
    /**
     * The int fields licenseColor, approvalStatus and mileNum read back as 0 when never set.
     * licenseColorName and approvalStatusName carry display text separately and are not derived
     * from the codes.
     */
    private int licenseColor;
    private String frameNumber;
    private String plantUnitName;
    private String repairDate;
    private String opratorName;
    private String procurementType;
    private int approvalStatus;
    private String approvalId;
    private String approvalName;
    private String approvalTime;
    private String plantUnitCode;
    private String songCarRen;
    private String endRepairDate;
    private String faultDescription;
    /**
     * otherFee and totalAmount are strings. This class does no parsing or summing, so totalAmount
     * is never computed from otherFee or the item data.
     */
    private String otherFee;
    private String plantOrgId;
    private int mileNum;
    private String plantPhone;
    private String carId;
    /**
     * partsData and workItemsData each hold a single string as received; this class does not parse
     * their contents.
     */
    private String partsData;
    private String workItemsData;//维修项目数据
    private String repairType; //维修类型
    private String licenseColorName;
    private String approvalStatusName;
    private String procurementTypeName;
    private String totalAmount;

    /**
     * The accessors here read and write fields directly, with no validation or conversion except
     * the two defaulting getters.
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

    /**
     * Returns "1" when type is null or zero-length, as TextUtils.isEmpty judges it. Examples: null
     * gives "1", "" gives "1", "2" gives "2". A single space is not empty, so it comes back
     * unchanged.
     */
    public String getType() {
        return TextUtils.isEmpty(type) ? "1":type;
    }

    /**
     * Stores the argument untouched. Setting null or "" does not write "1" into the field, because
     * the default is applied only on read.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCarAreaCode() {
        return carAreaCode;
    }

    public void setCarAreaCode(String carAreaCode) {
        this.carAreaCode = carAreaCode;
    }

    public String getCarAreaName() {
        return carAreaName;
    }

    public void setCarAreaName(String carAreaName) {
        this.carAreaName = carAreaName;
    }

    public String getCarTownCode() {
        return carTownCode;
    }

    public void setCarTownCode(String carTownCode) {
        this.carTownCode = carTownCode;
    }

    public String getCarTownName() {
        return carTownName;
    }

    public void setCarTownName(String carTownName) {
        this.carTownName = carTownName;
    }

    public String getCarUnitCode() {
        return carUnitCode;
    }

    public void setCarUnitCode(String carUnitCode) {
        this.carUnitCode = carUnitCode;
    }

    public String getCarUnitName() {
        return carUnitName;
    }

    public void setCarUnitName(String carUnitName) {
        this.carUnitName = carUnitName;
    }

    public String getCarDeptCode() {
        return carDeptCode;
    }

    public void setCarDeptCode(String carDeptCode) {
        this.carDeptCode = carDeptCode;
    }

    public String getCarDeptName() {
        return carDeptName;
    }

    public void setCarDeptName(String carDeptName) {
        this.carDeptName = carDeptName;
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

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public String getPlantUnitName() {
        return plantUnitName;
    }

    public void setPlantUnitName(String plantUnitName) {
        this.plantUnitName = plantUnitName;
    }

    public String getRepairDate() {
        return repairDate;
    }

    public void setRepairDate(String repairDate) {
        this.repairDate = repairDate;
    }

    public String getOpratorName() {
        return opratorName;
    }

    public void setOpratorName(String opratorName) {
        this.opratorName = opratorName;
    }

    public String getProcurementType() {
        return procurementType;
    }

    public void setProcurementType(String procurementType) {
        this.procurementType = procurementType;
    }

    public int getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(int approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(String approvalId) {
        this.approvalId = approvalId;
    }

    public String getApprovalName() {
        return approvalName;
    }

    public void setApprovalName(String approvalName) {
        this.approvalName = approvalName;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public String getPlantUnitCode() {
        return plantUnitCode;
    }

    public void setPlantUnitCode(String plantUnitCode) {
        this.plantUnitCode = plantUnitCode;
    }

    public String getSongCarRen() {
        return songCarRen;
    }

    public void setSongCarRen(String songCarRen) {
        this.songCarRen = songCarRen;
    }

    public String getEndRepairDate() {
        return endRepairDate;
    }

    public void setEndRepairDate(String endRepairDate) {
        this.endRepairDate = endRepairDate;
    }

    public String getFaultDescription() {
        return faultDescription;
    }

    public void setFaultDescription(String faultDescription) {
        this.faultDescription = faultDescription;
    }

    public String getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(String otherFee) {
        this.otherFee = otherFee;
    }

    public String getPlantOrgId() {
        return plantOrgId;
    }

    public void setPlantOrgId(String plantOrgId) {
        this.plantOrgId = plantOrgId;
    }

    public int getMileNum() {
        return mileNum;
    }

    public void setMileNum(int mileNum) {
        this.mileNum = mileNum;
    }

    public String getPlantPhone() {
        return plantPhone;
    }

    public void setPlantPhone(String plantPhone) {
        this.plantPhone = plantPhone;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPartsData() {
        return partsData;
    }

    public void setPartsData(String partsData) {
        this.partsData = partsData;
    }

    public String getWorkItemsData() {
        return workItemsData;
    }

    public void setWorkItemsData(String workItemsData) {
        this.workItemsData = workItemsData;
    }

    /**
     * Uses the same fallback as getType: a null or empty repairType reads as "1". Any other value,
     * whitespace included, is returned as stored.
     */
    public String getRepairType() {
        return TextUtils.isEmpty(repairType)?"1":repairType;
    }

    /**
     * Stores the raw value, so the field may stay null even though the getter never returns null.
     */
    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getLicenseColorName() {
        return licenseColorName;
    }

    public void setLicenseColorName(String licenseColorName) {
        this.licenseColorName = licenseColorName;
    }

    public String getApprovalStatusName() {
        return approvalStatusName;
    }

    public void setApprovalStatusName(String approvalStatusName) {
        this.approvalStatusName = approvalStatusName;
    }

    public String getProcurementTypeName() {
        return procurementTypeName;
    }

    public void setProcurementTypeName(String procurementTypeName) {
        this.procurementTypeName = procurementTypeName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
