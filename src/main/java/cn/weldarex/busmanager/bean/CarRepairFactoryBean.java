/*
 * Holds one repair plant: two parallel sets of unit, town and area ids with display names (the in
 * set and the unit set), plus the plant organisation id, phone, address, license, person, bref
 * text and a coordinate string. All fields are plain strings set and read through accessors.
 * getCompany is the only derived value; it joins the in unit, area and town names into one
 * hyphenated label.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

public class CarRepairFactoryBean implements Serializable {
    /**
     * The in ids and codes are stored beside their names, but getCompany reads only the names.
     */
    private String inUnitId;
    private String inUnitIdName;
    private String inTownCode;
    private String inTownCodeName;
    private String inAreaCode;
    private String inAreaCodeName;

    /**
     * The unit group repeats the shape of the in group above, but getCompany reads only the in
     * names, so changing these fields leaves that label unchanged.
     */
    private String unitUnitId;
    private String unitUnitName;
    private String unitTownCode;
    private String unitTownCodeName;
    private String unitAreaCode;
    private String unitAreaCodeName;
    private String plantOrgId;
    /**
     * Phone is stored as given; unlike the reviewer phone in CarRepairBean, its getter substitutes
     * nothing for null or empty.
     */
    private String phone;
    private String address;
    private String license;
    private String person;
    private String bref;
    /**
     * Coordinates are kept as one string, and this class neither splits nor validates it.
     */
    private String lonLat;

    /**
     * Appends the unit, area and town names in that order, putting "-" before a part only when the
     * buffer already holds text. With unit "U", area null and town "T" the result is "U-T". With
     * only the town set it is "T", and with all three null it is "". The order differs from
     * CarRepairBean.getCompanyName, which puts the area first and the unit last.
     */
    public String getCompany() {
        StringBuffer stringBuffer = new StringBuffer();
        if (inUnitIdName != null) {
            stringBuffer.append(inUnitIdName);
        }
        // Only null is skipped; an empty name still appends a lone "-". A part after a missing
        // first one gets no leading "-".
        if (inAreaCodeName != null) {
            stringBuffer.append(stringBuffer.length() > 0 ? "-" : "").append(inAreaCodeName);
        }
        if (inTownCodeName != null) {
            stringBuffer.append(stringBuffer.length() > 0 ? "-" : "").append(inTownCodeName);
        }
        return stringBuffer.toString();
    }

    public String getPlantOrgId() {
        return plantOrgId;
    }

    public void setPlantOrgId(String plantOrgId) {
        this.plantOrgId = plantOrgId;
    }

    public String getUnitAreaCodeName() {
        return unitAreaCodeName;
    }

    public void setUnitAreaCodeName(String unitAreaCodeName) {
        this.unitAreaCodeName = unitAreaCodeName;
    }

    public String getUnitAreaCode() {
        return unitAreaCode;
    }

    public void setUnitAreaCode(String unitAreaCode) {
        this.unitAreaCode = unitAreaCode;
    }

    public String getUnitTownCodeName() {
        return unitTownCodeName;
    }

    public void setUnitTownCodeName(String unitTownCodeName) {
        this.unitTownCodeName = unitTownCodeName;
    }

    public String getUnitTownCode() {
        return unitTownCode;
    }

    public void setUnitTownCode(String unitTownCode) {
        this.unitTownCode = unitTownCode;
    }

    public String getUnitUnitName() {
        return unitUnitName;
    }

    public void setUnitUnitName(String unitUnitName) {
        this.unitUnitName = unitUnitName;
    }

    public String getUnitUnitId() {
        return unitUnitId;
    }

    public void setUnitUnitId(String unitUnitId) {
        this.unitUnitId = unitUnitId;
    }

    public String getInAreaCodeName() {
        return inAreaCodeName;
    }

    public void setInAreaCodeName(String inAreaCodeName) {
        this.inAreaCodeName = inAreaCodeName;
    }

    public String getInAreaCode() {
        return inAreaCode;
    }

    public void setInAreaCode(String inAreaCode) {
        this.inAreaCode = inAreaCode;
    }

    public String getInTownCodeName() {
        return inTownCodeName;
    }

    public void setInTownCodeName(String inTownCodeName) {
        this.inTownCodeName = inTownCodeName;
    }

    public String getInTownCode() {
        return inTownCode;
    }

    public void setInTownCode(String inTownCode) {
        this.inTownCode = inTownCode;
    }

    public String getInUnitIdName() {
        return inUnitIdName;
    }

    public void setInUnitIdName(String inUnitIdName) {
        this.inUnitIdName = inUnitIdName;
    }

    public String getInUnitId() {
        return inUnitId;
    }

    public void setInUnitId(String inUnitId) {
        this.inUnitId = inUnitId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getLonLat() {
        return lonLat;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    public String getBref() {
        return bref;
    }

    public void setBref(String bref) {
        this.bref = bref;
    }
}
