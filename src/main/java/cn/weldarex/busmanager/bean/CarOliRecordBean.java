package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A refuelling record of a car: how it was paid, fuel, amount, place and workflow state.
 */
@Getter
@Setter
public class CarOliRecordBean implements Serializable {
    private String id;

    private String carId;

    private int licenseColor;

    private String licenseColorName;

    private String licenseNumber;

    private String operatorName;

    private int operateType;

    private String oilTypeName;

    private String fuelVolume;

    private String amount;

    private String company;

    private String address;

    private String refuelingTime;

    private String remark;

    private String instanceId;

    private int instanceStatus;

    private String createTime;

    private String updateTime;
    private String oilType;
}
