package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * A car type asked for in an activity car application and how many cars of it.
 */
@Getter
@Setter
public class UseCarTypeBean implements Serializable {
    private int carType;

    private String carTypeName;

    private int carNum;

    public UseCarTypeBean() {
    }

    public UseCarTypeBean(UseCarTypeBean other) {
        this.carType = other.carType;
        this.carTypeName = other.carTypeName;
        this.carNum = other.carNum;
    }

    /**
     * Equal by value, so a row that came back through an Intent is found in the list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UseCarTypeBean)) {
            return false;
        }
        UseCarTypeBean other = (UseCarTypeBean) o;
        return carType == other.carType && carNum == other.carNum
                && Objects.equals(carTypeName, other.carTypeName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(carType, carTypeName, carNum);
    }
}
