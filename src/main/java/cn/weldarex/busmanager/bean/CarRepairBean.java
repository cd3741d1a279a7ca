/*
 * Holds one vehicle repair process record: its process instance, the vehicle, the applicant, the
 * repair plant, the reviewer, and the fault and repair details. Each place is given as an area,
 * town, unit and department code, each with its display name. All state lives in private fields
 * reached through plain getters and setters, so fields can be filled in any order and none depends
 * on another. Three accessors shape their output: getCompanyName joins the applicant's place names
 * into one label, getRepairType returns "1" for an empty repair type, and getCheckUserPhone
 * returns "无" for an empty phone. Because those two getters never return null or empty, copying a
 * bean field by field through get and set replaces a missing value with the substitute.
 */
package cn.weldarex.busmanager.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implementing Serializable lets the whole record go through Java object serialization; every
 * field is a String, Integer or Long, and each of those types is itself serializable.
 */
public class CarRepairBean implements Serializable {
    /**
     * The record's own identifier is a String, while the vehicle, applicant, plant and reviewer
     * ids are Long. The boxed Integer and Long fields stay null until set, and unboxing a null one
     * into int or long throws NullPointerException.
     */
    private String id;
    private String instanceId;//流程实例id
    private Integer instanceStatus;//流程状态

    //车辆信息
    private Long carId;//车辆id
    private String licenseNumber;//车牌号码
    private Integer licenseColor;//车牌颜色
    private String licenseColorName;//车牌颜色中文
    private Integer carType;//车辆类型
    private String carTypeName;//车辆类型中文

    //车辆细节
    private String carAreaCode;//车辆地区
    /**
     * Each code field in these groups is paired with a name field for its display text. The
     * setters store them independently, so a caller that changes a code must also set the matching
     * name.
     */
    private String carAreaCodeName;//车辆地区中文
    private String carTownCode;//车辆所属街道
    private String carTownCodeName;//车辆所属街道中文
    private String carUnitCode;//车辆所属公司
    private String carUnitCodeName;//车辆所属公司中文
    private String carDeptCode;//车辆所属部门
    private String carDeptCodeName;//车辆所属部门中文

    //申请人信息
    private Long applyId;//申请人id
    private String applyName;//申请人姓名
    private String applyAreaCode;//地区
    private String applyAreaCodeName;//地区中文
    private String applyTownCode;//所属街道
    private String applyTownCodeName;//所属街道中文
    private String applyUnitCode;//所属公司
    private String applyUnitCodeName;//所属公司中文
    private String applyDeptCode;//所属部门
    private String applyDeptCodeName;//所属部门中文

    //维修厂信息
    private Long plantId;
    /**
     * The plant group follows the applicant's pattern of area, town, unit and department codes
     * with names, and plantId just above it is a Long like the other ids.
     */
    private String plantAreaCode;//地区
    private String plantAreaCodeName;//地区中文
    private String plantTownCode;//所属街道
    private String plantTownCodeName;//所属街道中文
    private String plantUnitCode;//所属公司
    private String plantUnitCodeName;//所属公司中文
    private String plantDeptCode;//所属部门
    private String plantDeptCodeName;//所属部门中文

    //审核人信息
    private Long checkUserId;//审核人id
    private String checkUserName;//审核人姓名
    private String checkUserPhone;//审核人手机号
    private String checkUserAreaCode;//地区
    /**
     * The reviewer's name fields end in Name rather than CodeName, unlike the other groups, so
     * their accessors are getCheckUserAreaName, getCheckUserTownName and so on.
     */
    private String checkUserAreaName;//地区中文
    private String checkUserTownCode;//所属街道
    private String checkUserTownName;//所属街道中文
    private String checkUserUnitCode;//所属公司
    private String checkUserUnitName;//所属公司中文
    private String checkUserDeptCode;//所属部门
    private String checkUserDeptName;//所属部门中文

    //停运信息
    private String reason;//原因
    private String problemDesc;//故障描述
    private String carStatus;//故障等级
    private String repairType;//维修类型，为空时按"1"处理
    private String repairPlan;//车辆维护计划
    /**
     * Fees are kept as text; nothing in this class parses them or checks that they are numbers.
     */
    private String maintenanceFees;//保养费用

    /**
     * Both timestamps are stored exactly as given, with no parsing or format check.
     */
    private String createTime;//流程创建时间
    private String updateTime;//流程更新时间

    /**
     * Builds a label from the applicant's area, town and unit names, each of the first two
     * followed by "-". Only null parts are skipped. With area "A", town null and unit "U" the
     * result is "A-U". With area "A", town "T" and unit null it is "A-T-", with a trailing dash.
     * With all three null it is "". The car, plant and reviewer names are never used here.
     */
    public String getCompanyName() {
        StringBuffer stringBuffer = new StringBuffer();
        if (applyAreaCodeName != null) {
            stringBuffer.append(applyAreaCodeName).append("-");
        }
        if (applyTownCodeName != null) {
            stringBuffer.append(applyTownCodeName).append("-");
        }
        if (applyUnitCodeName != null) {
            stringBuffer.append(applyUnitCodeName);
        }
        return stringBuffer.toString();
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty, so either one yields
     * "1". A blank value such as " " is not empty and is returned unchanged. The getter never
     * returns null, although the field itself may still hold null or "".
     */
    public String getRepairType() {
        if (TextUtils.isEmpty(repairType)) {
            return "1";
        } else {
            return repairType;
        }
    }

    /**
     * Stores the value as given, including null or "", which the getter then reports as "1".
     */
    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * May be null when no status was set, so check for null or compare with equals before
     * unboxing.
     */
    public Integer getInstanceStatus() {
        return instanceStatus;
    }

    public void setInstanceStatus(Integer instanceStatus) {
        this.instanceStatus = instanceStatus;
    }

    /**
     * Long here but a String in CarReportBean, so passing a car id between the two beans needs a
     * conversion.
     */
    public Long getCarId() {
        return carId;
    }

    public void setCarId(Long carId) {
        this.carId = carId;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    /**
     * Boxed here, whereas CarReportBean keeps licenseColor as a primitive int, so moving a value
     * from this bean to that one needs a null check.
     */
    public Integer getLicenseColor() {
        return licenseColor;
    }

    public void setLicenseColor(Integer licenseColor) {
        this.licenseColor = licenseColor;
    }

    public String getLicenseColorName() {
        return licenseColorName;
    }

    public void setLicenseColorName(String licenseColorName) {
        this.licenseColorName = licenseColorName;
    }

    public Integer getCarType() {
        return carType;
    }

    public void setCarType(Integer carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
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

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyAreaCode() {
        return applyAreaCode;
    }

    public void setApplyAreaCode(String applyAreaCode) {
        this.applyAreaCode = applyAreaCode;
    }

    public String getApplyAreaCodeName() {
        return applyAreaCodeName;
    }

    public void setApplyAreaCodeName(String applyAreaCodeName) {
        this.applyAreaCodeName = applyAreaCodeName;
    }

    public String getApplyTownCode() {
        return applyTownCode;
    }

    public void setApplyTownCode(String applyTownCode) {
        this.applyTownCode = applyTownCode;
    }

    public String getApplyTownCodeName() {
        return applyTownCodeName;
    }

    public void setApplyTownCodeName(String applyTownCodeName) {
        this.applyTownCodeName = applyTownCodeName;
    }

    public String getApplyUnitCode() {
        return applyUnitCode;
    }

    public void setApplyUnitCode(String applyUnitCode) {
        this.applyUnitCode = applyUnitCode;
    }

    public String getApplyUnitCodeName() {
        return applyUnitCodeName;
    }

    public void setApplyUnitCodeName(String applyUnitCodeName) {
        this.applyUnitCodeName = applyUnitCodeName;
    }

    public String getApplyDeptCode() {
        return applyDeptCode;
    }

    public void setApplyDeptCode(String applyDeptCode) {
        this.applyDeptCode = applyDeptCode;
    }

    public String getApplyDeptCodeName() {
        return applyDeptCodeName;
    }

    public void setApplyDeptCodeName(String applyDeptCodeName) {
        this.applyDeptCodeName = applyDeptCodeName;
    }

    public Long getPlantId() {
        return plantId;
    }

    public void setPlantId(Long plantId) {
        this.plantId = plantId;
    }

    public String getPlantAreaCode() {
        return plantAreaCode;
    }

    public void setPlantAreaCode(String plantAreaCode) {
        this.plantAreaCode = plantAreaCode;
    }

    public String getPlantAreaCodeName() {
        return plantAreaCodeName;
    }

    public void setPlantAreaCodeName(String plantAreaCodeName) {
        this.plantAreaCodeName = plantAreaCodeName;
    }

    public String getPlantTownCode() {
        return plantTownCode;
    }

    public void setPlantTownCode(String plantTownCode) {
        this.plantTownCode = plantTownCode;
    }

    public String getPlantTownCodeName() {
        return plantTownCodeName;
    }

    public void setPlantTownCodeName(String plantTownCodeName) {
        this.plantTownCodeName = plantTownCodeName;
    }

    public String getPlantUnitCode() {
        return plantUnitCode;
    }

    public void setPlantUnitCode(String plantUnitCode) {
        this.plantUnitCode = plantUnitCode;
    }

    public String getPlantUnitCodeName() {
        return plantUnitCodeName;
    }

    public void setPlantUnitCodeName(String plantUnitCodeName) {
        this.plantUnitCodeName = plantUnitCodeName;
    }

    public String getPlantDeptCode() {
        return plantDeptCode;
    }

    public void setPlantDeptCode(String plantDeptCode) {
        this.plantDeptCode = plantDeptCode;
    }

    public String getPlantDeptCodeName() {
        return plantDeptCodeName;
    }

    public void setPlantDeptCodeName(String plantDeptCodeName) {
        this.plantDeptCodeName = plantDeptCodeName;
    }

    public Long getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(Long checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    /**
     * Returns the stored phone unless it is null or zero-length, in which case the literal "无" is
     * returned. Unlike getRepairType, this uses String.isEmpty, and a blank " " also passes
     * through. Callers cannot tell from this getter whether a phone was set, since an unset phone
     * and a stored "无" look the same.
     */
    public String getCheckUserPhone() {
        if(checkUserPhone != null &&!checkUserPhone.isEmpty()){
            return checkUserPhone;
        }else {
            return "无";
        }
    }

    /**
     * Stores null or "" as given; only the getter substitutes the placeholder.
     */
    public void setCheckUserPhone(String checkUserPhone) {
        this.checkUserPhone = checkUserPhone;
    }

    public String getCheckUserAreaCode() {
        return checkUserAreaCode;
    }

    public void setCheckUserAreaCode(String checkUserAreaCode) {
        this.checkUserAreaCode = checkUserAreaCode;
    }

    public String getCheckUserAreaName() {
        return checkUserAreaName;
    }

    public void setCheckUserAreaName(String checkUserAreaName) {
        this.checkUserAreaName = checkUserAreaName;
    }

    public String getCheckUserTownCode() {
        return checkUserTownCode;
    }

    public void setCheckUserTownCode(String checkUserTownCode) {
        this.checkUserTownCode = checkUserTownCode;
    }

    public String getCheckUserTownName() {
        return checkUserTownName;
    }

    public void setCheckUserTownName(String checkUserTownName) {
        this.checkUserTownName = checkUserTownName;
    }

    public String getCheckUserUnitCode() {
        return checkUserUnitCode;
    }

    public void setCheckUserUnitCode(String checkUserUnitCode) {
        this.checkUserUnitCode = checkUserUnitCode;
    }

    public String getCheckUserUnitName() {
        return checkUserUnitName;
    }

    public void setCheckUserUnitName(String checkUserUnitName) {
        this.checkUserUnitName = checkUserUnitName;
    }

    public String getCheckUserDeptCode() {
        return checkUserDeptCode;
    }

    public void setCheckUserDeptCode(String checkUserDeptCode) {
        this.checkUserDeptCode = checkUserDeptCode;
    }

    public String getCheckUserDeptName() {
        return checkUserDeptName;
    }

    public void setCheckUserDeptName(String checkUserDeptName) {
        this.checkUserDeptName = checkUserDeptName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getProblemDesc() {
        return problemDesc;
    }

    public void setProblemDesc(String problemDesc) {
        this.problemDesc = problemDesc;
    }

    public String getRepairPlan() {
        return repairPlan;
    }

    public void setRepairPlan(String repairPlan) {
        this.repairPlan = repairPlan;
    }

    public String getMaintenanceFees() {
        return maintenanceFees;
    }

    public void setMaintenanceFees(String maintenanceFees) {
        this.maintenanceFees = maintenanceFees;
    }
}
