/*
 * Bundles a start time, end time and search key in public mutable fields; getInstance just calls
 * the constructor and stores all three values, including nulls, unchecked.
 */
package cn.weldarex.busmanager.bean;

public class CarAlarmSearch {
    public String sTime;
    public String eTime;
    public String searchKey;

    public static CarAlarmSearch getInstance(String sTime, String eTime, String searchKey) {
        return new CarAlarmSearch(sTime, eTime, searchKey);
    }

    public CarAlarmSearch(String sTime, String eTime, String searchKey) {
        this.sTime = sTime;
        this.eTime = eTime;
        this.searchKey = searchKey;
    }
}
