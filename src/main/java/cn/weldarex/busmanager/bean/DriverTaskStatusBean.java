package cn.weldarex.busmanager.bean;

/**
 * The state of a driver's task for a dispatch record, as LOAD_DRIVE_TASK_STATUS returns it.
 */
public class DriverTaskStatusBean {
}
