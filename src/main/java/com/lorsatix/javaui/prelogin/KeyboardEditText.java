package com.lorsatix.javaui.prelogin;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An edit text that tells its listener when the keyboard comes up for it (it gains focus) and
 * when it goes away (it loses focus, or the back key closes the keyboard).
 */
public class KeyboardEditText extends AppCompatEditText {

    /**
     * Told when the keyboard comes up for the field (true) or goes away (false).
     */
    public interface KeyboardListener {
        void onKeyboardFocusChanged(KeyboardEditText editText, boolean hasFocus);
    }

    private KeyboardListener keyboardListener;

    public KeyboardEditText(Context context) {
        super(context);
    }

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (keyboardListener != null) {
            keyboardListener.onKeyboardFocusChanged(this, focused);
        }
    }

    /**
     * The back key that closes the keyboard reaches the field before the keyboard goes.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && keyboardListener != null) {
            keyboardListener.onKeyboardFocusChanged(this, false);
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
