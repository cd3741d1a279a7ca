/*
 * Holds one car wash record as the server sends it. Lombok adds a getter and setter for each
 * field, and Serializable lets a whole record be put into an Intent or Bundle.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A car wash record: wash type, company, place, amount and workflow instance.
 */
@Getter
@Setter
public class CarWashBean implements Serializable {
    private String id;

    private String instanceId;

    private String licenseNumber;

    private String licenseColorName;

    private String refuelingTime;

    private int washType;

    private String company;

    private String address;

    private String amount;

    private String remark;
    private String carId;
    private int licenseColor;
    private String operatorName;
    private String createTime;
    private int instanceStatus;
}
