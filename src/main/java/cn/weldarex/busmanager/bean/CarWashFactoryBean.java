package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A car wash company: name, contact and address.
 */
@Getter
@Setter
public class CarWashFactoryBean implements Serializable {
    private String company;

    private String contactPerson;

    private String contactPhone;

    private String address;
}
