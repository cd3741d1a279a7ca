package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The detail of a dispatch record: car, applicant, and the start and end of the task with
 * mileage and photos.
 */
@Getter
@Setter
public class DispatchDetailBean {
    private int licenseColor;

    private String licenseNumber;

    private String initiatorName;

    private String initiatorUnitCodeName;

    private String taskStartTime;

    private String mileageStart;

    private String remark;

    private String startUrl;

    private String taskEndTime;

    private String mileageEnd;

    private String remark2;

    private String endUrl;
}
