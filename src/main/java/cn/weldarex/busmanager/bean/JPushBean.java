package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The extras of a push message: what it is about (businessKey, businessId) and, for a task, which
 * task and process; extra1 names the roles it is meant for, extra2 a message to show.
 */
@Getter
@Setter
public class JPushBean {
    private String extra1;

    private String extra2;

    private String businessKey;

    private String businessId;

    private String taskId;

    private String processKey;

    private String activityId;
}
