// Stand-in for Material TextInputLayout's password-toggle end icon: the field it masks and its refresh.
package textinput;

import android.widget.EditText;

public class PasswordToggleHelper {
    public EditText textView;

    public void refresh() {
    }
}
