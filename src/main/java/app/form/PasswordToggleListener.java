/*
 * Check-change listener that switches an EditText between masked and plain password input when a
 * toggle button changes state, and keeps the caret at the end of the text.
 */
package app.form;

import android.text.InputType;
import android.widget.CompoundButton;
import android.widget.EditText;

public class PasswordToggleListener implements CompoundButton.OnCheckedChangeListener {
    public EditText editText;

    public PasswordToggleListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked restores the masked text-class
        // password type.
        int input = isChecked ?
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;

        editText.setInputType(input);
        // 光标移到末尾
        editText.setSelection(editText.getText().length());
    }
}
