/*
 * Collects name/value pairs in insertion order for an Intent; duplicate names are kept as separate
 * entries.
 */
package cn.weldarex.busmanager.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Ordered name/value pairs that ActivityUtility.switchTo puts into the started Intent.
 */
public class Params {
    public final List<NameValue> nameValueArray = new ArrayList<>();

    public Params() {
    }

    public Params(String name, Object value) {
        put(name, value);
    }

    public Params put(String name, Object value) {
        nameValueArray.add(new NameValue(name, value));
        // Returns this so calls can be chained, as in new Params("id", 1).put("type", 2).
        return this;
    }

    public static class NameValue {
        public final String name;
        public final Object value;

        public NameValue(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }
}
