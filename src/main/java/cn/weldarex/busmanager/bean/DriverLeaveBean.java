package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A driver's leave request: type, dates, duration, reason, pictures and workflow instance.
 */
@Getter
@Setter
public class DriverLeaveBean implements Serializable {
    private String id;

    private String driverName;

    private String leaveType;

    private String leaveTypeName;

    private String startDate;

    private String endDate;

    private String during;

    private String reason;

    private List<ImageBean> imgs;

    private String processInstanceId;

    private int instanceStatus;
}
