/*
 * Serializable holder for one vehicle warning entry: alarm number, plate number, numeric plate
 * color, a timestamp string and a text description, each with a plain getter and setter and no
 * validation.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

public class CarWarningBean implements Serializable {
    
    private String alarmNo;
    private String plateNumber;
    /**
     * Numeric color code. Being an int, it reads 0 when never set.
     */
    private int plateColor;
    private String datetime;
    private String alarmStr;

    public String getAlarmNo() {
        return alarmNo;
    }

    public void setAlarmNo(String alarmNo) {
        this.alarmNo = alarmNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int getPlateColor() {
        return plateColor;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getAlarmStr() {
        return alarmStr;
    }

    public void setAlarmStr(String alarmStr) {
        this.alarmStr = alarmStr;
    }
}
