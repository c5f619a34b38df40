/*
 * Adds nothing to AppCompatEditText; its one constructor, taking attributes, suits layout
 * inflation.
 */
package components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field.
 */
public class SGMBEditTextView extends AppCompatEditText {

    public SGMBEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
