/*
 * Watches an EditText and, after each edit, rewrites its text through
 * CommonMethods.replaceArabicNumbers whenever that changes the text, leaving the cursor at the
 * end.
 */
package css.ultimate.com.css.utilities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field in western digits: Arabic-Indic digits typed into it are replaced as they
 * come.
 */
public class NumberTextWatcher implements TextWatcher {
    private final EditText editText;

    public NumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = CommonMethods.replaceArabicNumbers(s.toString());
        if (!text.equals(s.toString())) {
            // Detaches itself around setText, because setText would otherwise call
            // afterTextChanged again for its own change. The caret is then moved to the end, since
            // setText resets it.
            editText.removeTextChangedListener(this);
            editText.setText(text);
            editText.setSelection(text.length());
            editText.addTextChangedListener(this);
        }
    }
}
