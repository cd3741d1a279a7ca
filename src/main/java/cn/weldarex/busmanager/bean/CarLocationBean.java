package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * The last reported position and state of a car from its on-board device.
 */
@Getter
@Setter
public class CarLocationBean {
    private String latitude;

    private String longitude;

    private float direction;

    private String dateTime;

    private String statusMsg;

    private String mileage;

    private String altitude;

    private String speed;

    private String pressure;
}
