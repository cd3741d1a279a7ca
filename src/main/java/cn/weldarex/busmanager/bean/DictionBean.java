/*
 * Holds one dictionary entry: a code and its display value.
 */
package cn.weldarex.busmanager.bean;

import java.io.Serializable;
import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

/**
 * One dictionary entry (sysDictType/dropDown): equal by code, shown by its value.
 */
@Getter
@Setter
public class DictionBean implements Serializable {
    private String code;

    private String value;

    public DictionBean(String code) {
        this.code = code;
    }

    public DictionBean(String code, String value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Only code counts. For example, new DictionBean("1") equals new DictionBean("1", "x"), so
        // a bare code can find its entry in a list; two null codes are also equal.
        return o instanceof DictionBean && Objects.equals(code, ((DictionBean) o).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        // Null for an entry built from a code alone.
        return value;
    }
}
