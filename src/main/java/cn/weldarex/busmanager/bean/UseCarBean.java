/*
 * Holds one ordinary car application as the server returns it: the applicant, the trip from start
 * to end through its passing points, the car type, the passengers, the leasing company, and the
 * workflow instance with its status. Unlike the activity application it is not Serializable, so it
 * cannot be passed whole as a serializable Intent extra.
 */
package cn.weldarex.busmanager.bean;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A car application (用车申请): applicant, trip, car type, passengers and workflow state.
 */
@Getter
@Setter
public class UseCarBean {
    private String id;

    private String instanceId;

    private int instanceStatus;

    private String initiatorName;

    private String initiatorPhone;

    private String initiatorUnitName;

    private String startTime;

    private String endTime;

    private String startPoint;

    private String startLonlat;

    private String endPoint;

    private String endLonlat;

    private List<PassingPointBean> passingPoints;

    private String carType;

    private String carTypeName;

    private String carUseReason;

    private String carUseReasonName;

    private int ncrc;

    private String passengerNum;

    private String remark;

    private List<PassengerBean> applyPersonnels;

    private String leaseCompanyName;
}
