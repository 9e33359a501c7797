// Stand-in for Material TextInputLayout's clear-text end icon: the field it clears and its refresh.
package textinput;

import android.widget.EditText;

public class SearchClearHelper {
    public EditText editText;

    public void refresh() {
    }
}
