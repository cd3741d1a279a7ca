/*
 * Holds one vehicle record as a serializable bean: organization codes paired with display names,
 * license, body and registration details, mass figures, fuel type, and a second organization chain
 * whose fields start with "in". Besides plain accessors, getCompany builds a dash-joined label
 * from the four in-prefixed names, using the private isEmpty helper, which returns true for
 * present text. equals and hashCode compare and hash every declared field, so two instances match
 * only when all values agree. The inner CarImage class pairs a type name with a list of strings
 * and adds no behavior.
 */
package cn.weldarex.busmanager.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Implements Serializable, and every field of the outer class is a String or an int, so Java
 * serialization covers all of them without further types.
 */
public class CarManagerBean implements Serializable {
    private String areaCode; //区域
    private String areaCodeName;
    private String townCode;//镇
    private String townCodeName;
    private String unitId; //单位
    private String unitIdName;
    private String deptId; //部门
    private String deptIdName;
    /**
     * Stored as an int code, with licenseColorName holding its display text. Nothing here keeps
     * the two in step, and a value that is never set reads back as 0.
     */
    private int licenseColor;
    private int seatCount;
    /**
     * status and state are separate int codes. status pairs with statusName, while state has no
     * name field in this class.
     */
    private int status;
    private int state; //调度状态
    private int carNature; //车辆性质
    private int carType; //车辆类型
    private String createUser;
    private String updateUser;
    private String createTime;
    private String updateTime;
    /**
     * equals compares id like every other field, so two copies with the same id but different
     * remarks are not equal.
     */
    private String id;
    private String licenseNumber;
    private String carColor;
    private String displacement;
    private String engineNumber;
    private String frameNumber;
    private String statusName;
    private String licenseColorName;
    private String carNatureName;
    private String carTypeName;
    /**
     * fee is held as a string; this class does no arithmetic or formatting on it.
     */
    private String fee;
    private String remarks; //备注
    /**
     * The in-prefixed code and name pairs form a second organization chain beside areaCode through
     * deptIdName. getCompany reads only the four Name fields of this chain, never the codes.
     */
    private String inAreaCode; //入账单位区域
    private String inAreaCodeName;
    private String inTownCode;//入账单位镇
    private String inTownCodeName;
    private String inUnitId; //入账单位
    private String inUnitIdName;
    private String inDeptId; //入账部门
    private String inDeptIdName;
    private String ownerAddress; //所有人地址
    private String owner; //所有人
    private String brandAndModel; //品牌型号
    private String buyTime; //购置时间
    private String registrationDate; //注册日期
    private String issueDate; //发证日期
    private String fileNumber; //档案编号
    /**
     * Mass, dimension and date values are kept as plain strings. This class neither parses nor
     * validates them, so units and formats are whatever the setter received.
     */
    private String totalMass;
    private String hostlingMass;
    private String verificationMass; //核定载重量
    private String outlineDimension; //外廓尺寸
    private String towMass; //准拖牵引质量
    private String fuelType; //燃料类型
    private String fuelTypeName; //燃料类型名称

    /**
     * Joins inAreaCodeName, inTownCodeName, inUnitIdName and inDeptIdName in that fixed order with
     * "-", skipping any that is null or empty. Example: "A", "", "C", "D" gives "A", then the town
     * is skipped, then "A-C", then "A-C-D". If all four are missing the result is "".
     */
    public String getCompany(){
        // The buffer starts empty, and its length is what every later block checks to decide
        // whether a separator is needed.
        StringBuffer buffer = new StringBuffer();
        // The area part comes first and gets no leading "-". If the area is empty, the first
        // present later part gets no leading "-" either. Example: null, "B" gives "B".
        if(isEmpty(inAreaCodeName)){
            buffer.append(inAreaCodeName);
        }
        // Every part after the first present one is prefixed with "-" at the moment it is added,
        // so empty parts never leave a doubled separator.
        if(isEmpty(inTownCodeName)){
            if(buffer.length() > 0) buffer.append("-");
            buffer.append(inTownCodeName);
        }
        if(isEmpty(inUnitIdName)){
            if(buffer.length() > 0) buffer.append("-");
            buffer.append(inUnitIdName);

        }
        if(isEmpty(inDeptIdName)){
            if(buffer.length() > 0) buffer.append("-");
            buffer.append(inDeptIdName);

        }
        // Always returns a String and never null; when the whole chain is empty this is the empty
        // string.
        return buffer.toString();
    }

    // 注意：返回值为“非空”
    private boolean isEmpty(String str){
        // TextUtils.isEmpty counts both null and a zero-length string as empty, so the negation is
        // true only for text of at least one character. A string of spaces counts as present and
        // is joined as it is.
        return !TextUtils.isEmpty(str);
    }

    /**
     * The accessors below read and write fields directly with no checks. A setter given null
     * stores null, and getCompany then skips that part if it is one of the in-prefixed names.
     */
    public String getFuelTypeName() {
        return fuelTypeName;
    }

    public void setFuelTypeName(String fuelTypeName) {
        this.fuelTypeName = fuelTypeName;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwnerAddress() {
        return ownerAddress;
    }

    public void setOwnerAddress(String ownerAddress) {
        this.ownerAddress = ownerAddress;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getFileNumber() {
        return fileNumber;
    }

    public void setFileNumber(String fileNumber) {
        this.fileNumber = fileNumber;
    }

    public String getTotalMass() {
        return totalMass;
    }

    public void setTotalMass(String totalMass) {
        this.totalMass = totalMass;
    }

    public String getHostlingMass() {
        return hostlingMass;
    }

    public void setHostlingMass(String hostlingMass) {
        this.hostlingMass = hostlingMass;
    }

    public String getVerificationMass() {
        return verificationMass;
    }

    public void setVerificationMass(String verificationMass) {
        this.verificationMass = verificationMass;
    }

    public String getOutlineDimension() {
        return outlineDimension;
    }

    public void setOutlineDimension(String outlineDimension) {
        this.outlineDimension = outlineDimension;
    }

    public String getTowMass() {
        return towMass;
    }

    public void setTowMass(String towMass) {
        this.towMass = towMass;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getLicenseColorName() {
        return licenseColorName;
    }

    public void setLicenseColorName(String licenseColorName) {
        this.licenseColorName = licenseColorName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCarNatureName() {
        return carNatureName;
    }

    public void setCarNatureName(String carNatureName) {
        this.carNatureName = carNatureName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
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

    public String getBrandAndModel() {
        return brandAndModel;
    }

    public void setBrandAndModel(String brandAndModel) {
        this.brandAndModel = brandAndModel;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getDisplacement() {
        return displacement;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(String frameNumber) {
        this.frameNumber = frameNumber;
    }

    public int getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(int seatCount) {
        this.seatCount = seatCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCarNature() {
        return carNature;
    }

    public void setCarNature(int carNature) {
        this.carNature = carNature;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getInAreaCode() {
        return inAreaCode;
    }

    public void setInAreaCode(String inAreaCode) {
        this.inAreaCode = inAreaCode;
    }

    public String getInAreaCodeName() {
        return inAreaCodeName;
    }

    public void setInAreaCodeName(String inAreaCodeName) {
        this.inAreaCodeName = inAreaCodeName;
    }

    public String getInTownCode() {
        return inTownCode;
    }

    public void setInTownCode(String inTownCode) {
        this.inTownCode = inTownCode;
    }

    public String getInTownCodeName() {
        return inTownCodeName;
    }

    public void setInTownCodeName(String inTownCodeName) {
        this.inTownCodeName = inTownCodeName;
    }

    public String getInUnitId() {
        return inUnitId;
    }

    public void setInUnitId(String inUnitId) {
        this.inUnitId = inUnitId;
    }

    public String getInUnitIdName() {
        return inUnitIdName;
    }

    public void setInUnitIdName(String inUnitIdName) {
        this.inUnitIdName = inUnitIdName;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public String getInDeptIdName() {
        return inDeptIdName;
    }

    public void setInDeptIdName(String inDeptIdName) {
        this.inDeptIdName = inDeptIdName;
    }

    /**
     * Value equality over every declared field: the six int codes with ==, and all strings through
     * Objects.equals, which treats two nulls as equal. Any new field must be added here and to
     * hashCode together, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this compares getClass, an instance of a subclass never equals a plain
        // CarManagerBean, even when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        CarManagerBean that = (CarManagerBean) o;
        // The int fields are compared first, and any mismatch there short-circuits before the
        // string comparisons run.
        return licenseColor == that.licenseColor &&
                seatCount == that.seatCount &&
                status == that.status &&
                state == that.state &&
                carNature == that.carNature &&
                carType == that.carType &&
                Objects.equals(id, that.id) &&
                Objects.equals(areaCode, that.areaCode) &&
                Objects.equals(areaCodeName, that.areaCodeName) &&
                Objects.equals(townCode, that.townCode) &&
                Objects.equals(townCodeName, that.townCodeName) &&
                Objects.equals(unitId, that.unitId) &&
                Objects.equals(unitIdName, that.unitIdName) &&
                Objects.equals(deptId, that.deptId) &&
                Objects.equals(deptIdName, that.deptIdName) &&
                Objects.equals(createUser, that.createUser) &&
                Objects.equals(updateUser, that.updateUser) &&
                Objects.equals(createTime, that.createTime) &&
                Objects.equals(updateTime, that.updateTime) &&
                Objects.equals(licenseNumber, that.licenseNumber) &&
                Objects.equals(licenseColorName, that.licenseColorName) &&
                Objects.equals(brandAndModel, that.brandAndModel) &&
                Objects.equals(carColor, that.carColor) &&
                Objects.equals(displacement, that.displacement) &&
                Objects.equals(engineNumber, that.engineNumber) &&
                Objects.equals(frameNumber, that.frameNumber) &&
                Objects.equals(statusName, that.statusName) &&
                Objects.equals(carNatureName, that.carNatureName) &&
                Objects.equals(carTypeName, that.carTypeName) &&
                Objects.equals(fee, that.fee) &&
                Objects.equals(remarks, that.remarks) &&
                Objects.equals(inAreaCode, that.inAreaCode) &&
                Objects.equals(inAreaCodeName, that.inAreaCodeName) &&
                Objects.equals(inTownCode, that.inTownCode) &&
                Objects.equals(inTownCodeName, that.inTownCodeName) &&
                Objects.equals(inUnitId, that.inUnitId) &&
                Objects.equals(inUnitIdName, that.inUnitIdName) &&
                Objects.equals(inDeptId, that.inDeptId) &&
                Objects.equals(inDeptIdName, that.inDeptIdName) &&
                Objects.equals(owner, that.owner) &&
                Objects.equals(ownerAddress, that.ownerAddress) &&
                Objects.equals(buyTime, that.buyTime) &&
                Objects.equals(registrationDate, that.registrationDate) &&
                Objects.equals(issueDate, that.issueDate) &&
                Objects.equals(fileNumber, that.fileNumber) &&
                Objects.equals(totalMass, that.totalMass) &&
                Objects.equals(hostlingMass, that.hostlingMass) &&
                Objects.equals(verificationMass, that.verificationMass) &&
                Objects.equals(outlineDimension, that.outlineDimension) &&
                Objects.equals(towMass, that.towMass) &&
                Objects.equals(fuelType, that.fuelType) &&
                Objects.equals(fuelTypeName, that.fuelTypeName);
    }

    /**
     * Objects.hash runs over the same set of fields that equals checks, boxing the ints, so equal
     * beans get equal hashes. Any setter call changes the result, so an instance changed after it
     * was put into a HashSet, or used as a HashMap key, can no longer be found by lookup.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, areaCode, areaCodeName, townCode, townCodeName, unitId, unitIdName, deptId, deptIdName, createUser, updateUser, createTime, updateTime, licenseNumber, licenseColor, licenseColorName, brandAndModel, carColor, displacement, engineNumber, frameNumber, seatCount, status, statusName, state, carNature, carNatureName, carType, carTypeName, fee, remarks, inAreaCode, inAreaCodeName, inTownCode, inTownCodeName, inUnitId, inUnitIdName, inDeptId, inDeptIdName, owner, ownerAddress, buyTime, registrationDate, issueDate, fileNumber, totalMass, hostlingMass, verificationMass, outlineDimension, towMass, fuelType, fuelTypeName);
    }

    /**
     * CarImage is a non-static inner class, so each instance holds a reference to an enclosing
     * CarManagerBean. Outside code creates one as bean.new CarImage().
     */
    public class CarImage {
        private String typeName;
        private List<String> urlList;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by this object.
         * It is null until setUrlList is called.
         */
        public List<String> getUrlList() {
            return urlList;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setUrlList(List<String> urlList) {
            this.urlList = urlList;
        }
    }
}
