/*
 * Stand-in for wang.relish.widget.vehicleedittext.VehicleKeyboardHelper (not served here): the
 * library shows a licence-plate keyboard; here the system keyboard stays and the field only turns
 * typed letters to upper case.
 */
package wang.relish.widget.vehicleedittext;

import android.text.InputFilter;
import android.widget.EditText;

public class VehicleKeyboardHelper {
    public static void bind(EditText editText) {
        InputFilter[] old = editText.getFilters();
        for (InputFilter filter : old) {
            if (filter instanceof InputFilter.AllCaps) {
                return;
            }
        }
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter.AllCaps();
        editText.setFilters(filters);
    }
}
