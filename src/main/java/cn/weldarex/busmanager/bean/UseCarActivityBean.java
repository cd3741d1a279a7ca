/*
 * Carries an activity car application between the server and the app's screens. Like the other
 * Serializable beans, it can be put whole into an Intent. Its three lists hold the passing points,
 * the car types asked for and the car/driver pairs.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A car application for an activity: applicant, trip, passengers, the car types asked for and
 * the car/driver pairs.
 */
@Getter
@Setter
public class UseCarActivityBean implements Serializable {
    private String id;

    private String instanceId;

    private int instanceStatus;

    private String initiatorName;

    private String initiatorUnitName;

    private String eventsId;

    private String activityName;

    private String passengerNum;

    private String startTime;

    private String endTime;

    private String startPoint;

    private String startLonlat;

    private String endPoint;

    private String endLonlat;

    /**
     * Points compare and print by address only, so two points with the same address count as equal
     * when this list is searched.
     */
    private List<PassingPointBean> passingPoints;

    private String carUseReason;

    private String carUseReasonName;

    private String remark;

    private List<UseCarTypeBean> carTypeLists;

    private List<CarDriverBean> carDriverBeans;
}
