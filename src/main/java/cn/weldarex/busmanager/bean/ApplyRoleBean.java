package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's application for roles; roleCode holds the codes joined by commas.
 */
@Getter
@Setter
public class ApplyRoleBean implements Serializable {
    private String id;

    private int instanceStatus;

    private String instanceId;

    private String initiatorName;

    private String initiatorUnitName;

    private String roleCode;

    private String roleCodeName;

    private String createTime;

    private String remark;
}
