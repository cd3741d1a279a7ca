/*
 * Picks the Intent.putExtra overload from a value's runtime type; null or any type not listed adds
 * nothing.
 */
package cn.weldarex.busmanager.util;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Puts a value into an Intent under the extra type that matches its runtime type.
 */
public class IntentUtility {

    public static void setValueToIntent(Intent intent, String name, Object value) {
        // String and the boxed types are Serializable too, so they must be tested before the
        // Serializable branch to be stored as typed extras.
        if (value instanceof String) {
            intent.putExtra(name, (String) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(name, (Boolean) value);
        } else if (value instanceof Integer) {
            intent.putExtra(name, (Integer) value);
        } else if (value instanceof Long) {
            intent.putExtra(name, (Long) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(name, (Serializable) value);
        } else if (value instanceof List) {
            // Only a List that is not Serializable gets here; it is copied into an ArrayList,
            // which is.
            intent.putExtra(name, new ArrayList<>((List<?>) value));
        }
    }
}
