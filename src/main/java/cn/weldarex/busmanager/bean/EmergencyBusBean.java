/*
 * Holds one emergency car request as the server sends it, together with its list of passing points
 * and its list of passengers. Lombok adds a getter and setter for each field, and Serializable
 * lets a whole request be put into an Intent or Bundle.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An emergency or cross-department car request: applicant, trip, passengers, car, driver and
 * workflow state.
 */
@Getter
@Setter
public class EmergencyBusBean implements Serializable {
    private String id;

    private String instanceId;

    private int instanceStatus;

    private int carApplyType;

    private String carTypeName;

    private String applyUserName;

    private String applyUserPhone;

    private String applyUserUnitName;

    private String initiatorUnitName;

    private String passengerNum;

    private String startTime;

    private String endTime;

    private String startPoint;

    private String endPoint;

    private List<PassingPointBean> passingPoints;

    private int licenseColor;

    private String licenseNumber;

    private String driverName;

    private String carUseReasonName;

    private String remark;

    private List<PassengerBean> personnelsList;
}
