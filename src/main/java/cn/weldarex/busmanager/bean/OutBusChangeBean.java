package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A change request for a dispatched trip; a push notification knows only its id.
 */
@Getter
@Setter
public class OutBusChangeBean implements Serializable {
    private String id;
    private String carDispatchRecordId;
    private String carId;
    private String licenseNumber;
    private int licenseColor;
    private String driverId;
    private String driverName;
    private String startTime;
    private String endTime;
    private String startPoint;
    private String endPoint;
    private String changeReason;
    private String instanceId;
    private int instanceStatus;
}
