package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A workflow task of the to-do and done lists. procIns and its procDef always exist, so a push
 * notification can fill in just the process key.
 */
@Getter
@Setter
public class ToDoTaskBean implements Serializable {
    private String id;

    private String name;

    private String activityId;

    private String formatCreateTime;

    private ProcIns procIns = new ProcIns();

    /**
     * The process instance the task belongs to.
     */
    @Getter
    @Setter
    public static class ProcIns implements Serializable {
        private String id;

        private String name;

        private String startTime;

        private String endTime;

        private String formatStartTime;

        private String startUserName;

        private String startUserOrgName;

        private ProcDef procDef = new ProcDef();
    }

    /**
     * The process definition: its key names the kind of request (car_apply_code, ...).
     */
    @Getter
    @Setter
    public static class ProcDef implements Serializable {
        private String key;

        private String name;
    }
}
