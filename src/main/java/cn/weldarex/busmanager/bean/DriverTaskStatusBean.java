package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The state of a driver's task for a dispatch record, as LOAD_DRIVE_TASK_STATUS returns it.
 */
@Getter
@Setter
public class DriverTaskStatusBean {
    private int useStatus;
    private int confirmStatus;
}
