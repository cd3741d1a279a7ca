package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The photo and mileage a driver recorded at the start of a task.
 */
@Getter
@Setter
public class DriverTaskFileBean {
    private String attachmentId;

    private String attachmentUrl;

    private String mileage;
}
