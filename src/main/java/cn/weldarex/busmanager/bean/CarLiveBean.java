package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A board-and-lodging cost record of a car trip: days, persons, amounts, route and time. The other
 * fees (feeType) and the road tolls are kept in the same shape.
 */
@Getter
@Setter
public class CarLiveBean implements Serializable {
    private String id;

    private int licenseColor;

    private String licenseNumber;

    private String operatorName;

    private String days;

    private String persons;

    private String amount;

    private String startPoint;

    private String endPoint;

    private String startTime;

    private String endTime;

    private String allowanceMoney;

    private String carId;

    private String licenseColorName;

    private int inOrOut;

    private String feeType;

    private String feeTypeName;

    private String remark;
}
