package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A car and the driver dispatched with it; a list of them is sent as dispatchData.
 */
@Getter
@Setter
public class CarDriverBean implements Serializable {
    private String carId;

    private String licenseNumber;

    private String driverId;

    private String driverName;

    /**
     * Two pairs clash when they share the car (plate) or the driver (name): a car and a driver
     * can each go in one pair only ("车辆或者驾驶员重复").
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarDriverBean)) {
            return false;
        }
        CarDriverBean other = (CarDriverBean) o;
        return (licenseNumber != null && licenseNumber.equals(other.licenseNumber))
                || (driverName != null && driverName.equals(other.driverName));
    }

    /**
     * Constant, since pairs that share only the car or only the driver are equal.
     */
    @Override
    public int hashCode() {
        return 0;
    }
}
