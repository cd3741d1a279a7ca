/*
 * Describes one accompanying passenger: an id, a name, a phone number, and four organisational
 * levels (area, town, unit and department), each held as a code and a name. All fields are Strings
 * that start as null. Each getter returns its field, and each setter stores its value, with no
 * checks or conversions. Being Serializable, instances can go through standard Java serialization.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

// 同行人员对象
public class PassengerBean implements Serializable {

    /**
     * Nothing here checks the id for null, emptiness or duplicates among several passengers.
     */
    private String passengerId;
    private String passengerName;
    private String passengerPhone;
    /**
     * Each level is a code followed by its name, set separately, so a caller changing a code must
     * also change the matching name to keep them consistent.
     */
    private String passengerAreaCode;
    private String passengerAreaName;
    private String passengerTownCode;
    private String passengerTownName;
    private String passengerUnitCode;
    private String passengerUnitName;
    private String passengerDeptCode;
    private String passengerDeptName;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public void setPassengerPhone(String passengerPhone) {
        this.passengerPhone = passengerPhone;
    }

    public String getPassengerAreaCode() {
        return passengerAreaCode;
    }

    public void setPassengerAreaCode(String passengerAreaCode) {
        this.passengerAreaCode = passengerAreaCode;
    }

    public String getPassengerAreaName() {
        return passengerAreaName;
    }

    public void setPassengerAreaName(String passengerAreaName) {
        this.passengerAreaName = passengerAreaName;
    }

    public String getPassengerTownCode() {
        return passengerTownCode;
    }

    public void setPassengerTownCode(String passengerTownCode) {
        this.passengerTownCode = passengerTownCode;
    }

    public String getPassengerTownName() {
        return passengerTownName;
    }

    public void setPassengerTownName(String passengerTownName) {
        this.passengerTownName = passengerTownName;
    }

    public String getPassengerUnitCode() {
        return passengerUnitCode;
    }

    public void setPassengerUnitCode(String passengerUnitCode) {
        this.passengerUnitCode = passengerUnitCode;
    }

    public String getPassengerUnitName() {
        return passengerUnitName;
    }

    public void setPassengerUnitName(String passengerUnitName) {
        this.passengerUnitName = passengerUnitName;
    }

    public String getPassengerDeptCode() {
        return passengerDeptCode;
    }

    public void setPassengerDeptCode(String passengerDeptCode) {
        this.passengerDeptCode = passengerDeptCode;
    }

    public String getPassengerDeptName() {
        return passengerDeptName;
    }

    public void setPassengerDeptName(String passengerDeptName) {
        this.passengerDeptName = passengerDeptName;
    }
}
