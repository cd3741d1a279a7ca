/*
 * Holds one driver record as the server sends it. Lombok adds a getter and setter for each field;
 * sex and status are ints, and statusName is status's display text.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A driver: personal data, licence, unit and status.
 */
@Getter
@Setter
public class DriverBean implements Serializable {
    private String id;

    private String name;

    private int sex;

    private String account;

    private String phone;

    private String idCard;

    private String company;

    private String unitName;

    private String drivingTypeName;

    private String drivingLicenseCode;

    private String licenseStartDate;

    private String licenseEndDate;

    private int status;

    private String statusName;

    private String remarks;
}
