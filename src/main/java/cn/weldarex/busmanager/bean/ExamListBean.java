package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * An exam paper, pending or taken, with its scores and duration.
 */
@Getter
@Setter
public class ExamListBean {
    private String id;

    private String name;

    private String totalScore;

    private String during;

    private String createTime;

    private String driverScore;

    private int type;
}
