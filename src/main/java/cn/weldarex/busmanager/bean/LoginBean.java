package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The logged-in user (LOAD_USER); the token is kept here only on the way to the preferences.
 */
@Getter
@Setter
public class LoginBean implements Serializable {
    private String token;

    private String id;

    private String name;

    private String phone;

    private String email;

    private String birthday;

    private int sex;

    private String avatar;

    private String wxUnionid;

    private String currentRoleId;

    private String currentRoleName;
}
