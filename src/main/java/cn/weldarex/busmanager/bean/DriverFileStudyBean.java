package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * A study file for drivers (article or video) and whether the driver has studied it.
 */
@Getter
@Setter
public class DriverFileStudyBean {
    private String id;

    private String fileTitle;

    private int fileType;

    private String size;

    private boolean studied;
}
