package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * One insurance policy of a car: type, company, amounts and period.
 */
@Getter
@Setter
public class CarInsuranceBean {
    private String id;

    private int insuranceType;

    private String insuranceTypeName;

    private String insuranceCompany;

    private String insuranceFee;

    private String payFee;

    private String taxFee;

    private String startDate;

    private String endDate;
}
