package cn.weldarex.busmanager.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * An area, unit or department of the organisation picker: code and name, shown by name.
 */
@Getter
@Setter
public class AreUnitBean {
    private String code;

    private String name;

    @Override
    public String toString() {
        return name;
    }
}
