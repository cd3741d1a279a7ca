package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * A town of an area, as the organisation picker lists it: code and name (value), shown by value.
 */
@Getter
@Setter
public class AreCompanyBean {
    private String code;

    private String value;

    @Override
    public String toString() {
        return value;
    }
}
