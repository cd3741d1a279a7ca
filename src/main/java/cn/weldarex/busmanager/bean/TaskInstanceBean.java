package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * One step of a request's approval trail: who handled which step, when, what they did and their
 * comment.
 */
@Getter
@Setter
public class TaskInstanceBean {
    private String taskName;

    private String assigneeName;

    private String time;

    private String result;

    private String comment;
}
