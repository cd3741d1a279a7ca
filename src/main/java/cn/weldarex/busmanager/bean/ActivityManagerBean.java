package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An activity (event) that cars can be requested for, with its publish type and pictures.
 */
@Getter
@Setter
public class ActivityManagerBean implements Serializable {
    private String id;

    private String activityName;

    private String activityDesc;

    private String startDate;

    private String endDate;

    private int pubType;

    private String pubTypeName;

    private String remark;

    private List<ImageBean> imgs;
}
