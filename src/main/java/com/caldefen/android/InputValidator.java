/*
 * TextWatcher that checks a VKSecureEditText's content after each edit, wipes the field when the
 * content breaks the input rule, and reports error code 20097 to the field's keyboard listener.
 * With no expected text, only numeric input types are checked, and any non-digit is rejected.
 * Otherwise VKSecureEditText.matchesAllowedInput decides.
 */
package com.caldefen.android;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.caldefen.android.secure.keyboard.OnVKSecureKeyboardListener;
import com.caldefen.android.secure.keyboard.VKSecureEditText;

public final class InputValidator implements TextWatcher {
    private VKSecureEditText editText;
    private String expectedText;
    public InputValidator(VKSecureEditText editText, String expectedText) {
        this.editText = editText;
        this.expectedText = expectedText;
    }


    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (TextUtils.isEmpty(this.expectedText)) {
            if (VKSecureEditText.isNumericInputType(this.editText.getInputType())) {
                // Matches as soon as one character falls outside 0-9. For example, "12a4" is
                // cleared, while "1234" and "" are kept.
                if (editable.toString().matches(".*[^0-9].*")) {
                    // Clearing re-enters afterTextChanged with empty text, which passes this digit
                    // check, so the recursion stops after one round.
                    this.editText.getText().clear();
                    // The listener is called only when add returns true. If reportedErrors refuses
                    // duplicates, 20097 reaches the listener once rather than on every rejected
                    // edit.
                    if (this.editText.reportedErrors.add("20097")) {
                        OnVKSecureKeyboardListener listener = this.editText.keyboardListener;
                        if (listener != null) {
                            listener.onKeyboardDisplayError("20097");
                        }
                    }
                }
                return;
            }
            return;
        }
        if (!VKSecureEditText.matchesAllowedInput(editable.toString(), this.expectedText)) {
            this.editText.getText().clear();
            if (this.editText.reportedErrors.add("20097")) {
                OnVKSecureKeyboardListener listener = this.editText.keyboardListener;
                if (listener != null) {
                    listener.onKeyboardDisplayError("20097");
                }
            }
        }
    }
}
