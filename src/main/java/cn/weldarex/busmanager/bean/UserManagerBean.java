package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A user to pick as applicant or passenger, with the organisation they belong to.
 */
@Getter
@Setter
public class UserManagerBean implements Serializable {
    private String userId;

    private String userName;

    private String phone;

    private String areaCode;

    private String areaName;

    private String townCode;

    private String townName;

    private String unitCode;

    private String unitName;

    private String deptCode;

    private String deptName;
}
