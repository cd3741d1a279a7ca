package cn.weldarex.busmanager.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A car leasing company: its name, contact, address and unit id.
 */
@Getter
@Setter
public class CarEnterpriseBean implements Serializable {
    private String companyName;

    private String person;

    private String phone;

    private String address;

    private String inUnitid;
}
