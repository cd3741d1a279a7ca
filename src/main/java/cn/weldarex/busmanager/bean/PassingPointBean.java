package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * A point a trip passes: the server's preset points come as name/longitude/latitude, and the app
 * keeps every point as address/lon/lat. Equal by address, shown by address.
 */
@Getter
@Setter
public class PassingPointBean implements Serializable {
    private String name;

    private String longitude;

    private String latitude;

    private String address;

    private String lon;

    private String lat;

    @Override
    public boolean equals(Object o) {
        return o instanceof PassingPointBean
                && Objects.equals(address, ((PassingPointBean) o).address);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(address);
    }

    @Override
    public String toString() {
        return address;
    }
}
