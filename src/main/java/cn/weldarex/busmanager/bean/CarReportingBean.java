package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A holiday report (报备) of a car: date range, reason and the car.
 */
@Getter
@Setter
public class CarReportingBean implements Serializable {
    private String id;

    private String applyStartDate;

    private String applyEndDate;

    private String reason;

    private String licenseNumber;

    private String licenseColorName;
}
