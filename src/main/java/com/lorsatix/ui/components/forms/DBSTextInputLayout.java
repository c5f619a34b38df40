package com.lorsatix.ui.components.forms;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A text input layout whose field is a TextInputEditText: the one declared inside it in the layout,
 * or, when the layout declares none, one it adds itself the first time the field is asked for.
 */
public class DBSTextInputLayout extends TextInputLayout {

    public DBSTextInputLayout(Context context) {
        super(context);
    }

    public DBSTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DBSTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextInputEditText getTextInputEditTextView() {
        EditText editText = getEditText();
        if (editText instanceof TextInputEditText) {
            return (TextInputEditText) editText;
        }
        TextInputEditText field = new TextInputEditText(getContext());
        addView(field);
        return field;
    }
}
