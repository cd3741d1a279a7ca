package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A move-your-car reminder sent to (or received from) the holder of a plate.
 */
@Getter
@Setter
public class CarMoveBean implements Serializable {
    private String id;

    private int licenseColor;

    private String licenseNumber;

    private String sendResultName;

    private String company;

    private String createTime;

    private String msg;

    private String remark;
}
