package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A leased car with its driver and fee, entered by hand for an enterprise dispatch.
 */
@Getter
@Setter
public class EnterpriseCarDriverBean implements Serializable {
    private String carId;

    private String licenseNumber;

    private String fee;

    private String driverName;

    private String driverPhone;

    public EnterpriseCarDriverBean() {
    }

    public EnterpriseCarDriverBean(EnterpriseCarDriverBean other) {
        this.carId = other.carId;
        this.licenseNumber = other.licenseNumber;
        this.fee = other.fee;
        this.driverName = other.driverName;
        this.driverPhone = other.driverPhone;
    }
}
