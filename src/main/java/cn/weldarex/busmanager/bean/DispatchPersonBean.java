/*
 * Serializable record with three parallel sets of organisation fields (unprefixed, target-prefixed
 * and initiator-prefixed), each holding area, town, unit and department codes plus names. It also
 * holds creator and updater audit fields, instance, serial, status, reason and result fields, and
 * a list of PassengerBean entries. getCompanyName is the only method that computes anything: it
 * joins the target names into one label. Every other member is a plain getter or setter with no
 * checks.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.List;

public class DispatchPersonBean implements Serializable {
    private String id;
    /**
     * Unprefixed organisation set. Each code field has a matching Name field, and the two are set
     * separately, so a code can change while its name stays stale.
     */
    private String areaCode;
    private String areaCodeName;
    private String townCode;
    private String townCodeName;
    private String unitId;
    private String unitIdName;
    private String deptId;
    private String deptIdName;
    /**
     * createUser, updateUser, createTime and updateTime are plain strings filled by the caller;
     * nothing here stamps them automatically.
     */
    private String createUser;
    private String updateUser;
    private String createTime;
    private String updateTime;
    /**
     * instanceId and serialNumber are identifiers distinct from id, and none of the three is
     * generated here.
     */
    private String instanceId;
    private String serialNumber;
    /**
     * Primitive int status that reads 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int instanceStatus;
    private String remark;
    /**
     * Target-prefixed set. Its area, town and unit names feed getCompanyName, while
     * targetDeptIdName is not part of that label.
     */
    private String targetAreaCode;
    private String targetAreaCodeName;
    private String targetTownCode;
    private String targetTownCodeName;
    private String targetUnitId;
    private String targetUnitIdName;
    private String targetDeptId;
    private String targetDeptIdName;
    /**
     * The initiator set uses Code/Name field pairs instead of the Id/IdName naming of the other
     * two sets, so code that copies fields between sets by name cannot match them directly.
     */
    private String initiatorAreaCode;
    private String initiatorAreaName;
    private String initiatorTownCode;
    private String initiatorTownName;
    private String initiatorUnitCode;
    private String initiatorUnitName;
    private String initiatorDeptCode;
    private String initiatorDeptName;
    private String initiatorId;
    private String initiatorName;
    /**
     * Kept as text, so leading zeros and symbols in the number survive unchanged.
     */
    private String initiatorPhone;
    private String reason;
    /**
     * Result code as text, separate from the int instanceStatus; nothing keeps the two consistent.
     */
    private String resultCode;

    /**
     * PassengerBean list that is null until set. The setter stores the given reference itself, so
     * later changes to the caller's list show through this object.
     */
    private List<PassengerBean> staffAdjustmentPersonnels;

    /**
     * Builds a dash-joined label from the target area, town and unit names, skipping any that are
     * null. For example, area "A", town "B" and unit "C" give "A-B-C". The first two names each
     * bring their own trailing dash, so a null unit name gives "A-B-". With all three null the
     * result is the empty string, never null. Empty strings are not skipped, so area "" with town
     * "B" and unit "C" gives "-B-C".
     */
    public String getCompanyName(){
        StringBuffer sb = new StringBuffer();
        if(targetAreaCodeName!=null){
            sb.append(targetAreaCodeName).append("-");
        }
        if(targetTownCodeName!=null){
            sb.append(targetTownCodeName).append("-");
        }
        if(targetUnitIdName!=null){
            sb.append(targetUnitIdName);
        }

        return sb.toString();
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

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getInitiatorAreaCode() {
        return initiatorAreaCode;
    }

    public void setInitiatorAreaCode(String initiatorAreaCode) {
        this.initiatorAreaCode = initiatorAreaCode;
    }

    public String getInitiatorAreaName() {
        return initiatorAreaName;
    }

    public void setInitiatorAreaName(String initiatorAreaName) {
        this.initiatorAreaName = initiatorAreaName;
    }

    public String getInitiatorTownCode() {
        return initiatorTownCode;
    }

    public void setInitiatorTownCode(String initiatorTownCode) {
        this.initiatorTownCode = initiatorTownCode;
    }

    public String getInitiatorTownName() {
        return initiatorTownName;
    }

    public void setInitiatorTownName(String initiatorTownName) {
        this.initiatorTownName = initiatorTownName;
    }

    public String getInitiatorUnitCode() {
        return initiatorUnitCode;
    }

    public void setInitiatorUnitCode(String initiatorUnitCode) {
        this.initiatorUnitCode = initiatorUnitCode;
    }

    public String getInitiatorUnitName() {
        return initiatorUnitName;
    }

    public void setInitiatorUnitName(String initiatorUnitName) {
        this.initiatorUnitName = initiatorUnitName;
    }

    public String getInitiatorDeptCode() {
        return initiatorDeptCode;
    }

    public void setInitiatorDeptCode(String initiatorDeptCode) {
        this.initiatorDeptCode = initiatorDeptCode;
    }

    public String getInitiatorDeptName() {
        return initiatorDeptName;
    }

    public void setInitiatorDeptName(String initiatorDeptName) {
        this.initiatorDeptName = initiatorDeptName;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getInitiatorPhone() {
        return initiatorPhone;
    }

    public void setInitiatorPhone(String initiatorPhone) {
        this.initiatorPhone = initiatorPhone;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public int getInstanceStatus() {
        return instanceStatus;
    }

    public void setInstanceStatus(int instanceStatus) {
        this.instanceStatus = instanceStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTargetAreaCode() {
        return targetAreaCode;
    }

    public void setTargetAreaCode(String targetAreaCode) {
        this.targetAreaCode = targetAreaCode;
    }

    public String getTargetTownCode() {
        return targetTownCode;
    }

    public void setTargetTownCode(String targetTownCode) {
        this.targetTownCode = targetTownCode;
    }

    public String getTargetUnitId() {
        return targetUnitId;
    }

    public void setTargetUnitId(String targetUnitId) {
        this.targetUnitId = targetUnitId;
    }

    public String getTargetDeptId() {
        return targetDeptId;
    }

    public void setTargetDeptId(String targetDeptId) {
        this.targetDeptId = targetDeptId;
    }

    public String getTargetAreaCodeName() {
        return targetAreaCodeName;
    }

    public void setTargetAreaCodeName(String targetAreaCodeName) {
        this.targetAreaCodeName = targetAreaCodeName;
    }

    public String getTargetTownCodeName() {
        return targetTownCodeName;
    }

    public void setTargetTownCodeName(String targetTownCodeName) {
        this.targetTownCodeName = targetTownCodeName;
    }

    public String getTargetUnitIdName() {
        return targetUnitIdName;
    }

    public void setTargetUnitIdName(String targetUnitIdName) {
        this.targetUnitIdName = targetUnitIdName;
    }

    public String getTargetDeptIdName() {
        return targetDeptIdName;
    }

    public void setTargetDeptIdName(String targetDeptIdName) {
        this.targetDeptIdName = targetDeptIdName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this bean's
     * contents.
     */
    public List<PassengerBean> getStaffAdjustmentPersonnels() {
        return staffAdjustmentPersonnels;
    }

    public void setStaffAdjustmentPersonnels(List<PassengerBean> staffAdjustmentPersonnels) {
        this.staffAdjustmentPersonnels = staffAdjustmentPersonnels;
    }
}
