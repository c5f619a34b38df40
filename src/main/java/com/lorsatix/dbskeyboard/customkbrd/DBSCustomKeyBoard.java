package com.lorsatix.dbskeyboard.customkbrd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * The app's numeric keypad embedded in a screen's container (the token challenge's): digits are
 * added to the value up to the maximum length, delete removes the last one, and done goes to the
 * done listener. Each change hands the whole value and the cursor to the text change listener.
 */
public class DBSCustomKeyBoard extends Fragment {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "\u232B", "0", "\u2713"};

    /** Called when done is pressed. */
    public interface OnDoneListener {
        void onDone();
    }

    /** Called with the whole value and the cursor after each key. */
    public interface OnTextChangeListener {
        void onTextChanged(String value, int cursorPosition);
    }

    private final StringBuilder value = new StringBuilder();
    private int maxLength = Integer.MAX_VALUE;
    private boolean pinNumberType;
    private InputConnection inputConnection;
    private OnDoneListener onDoneListener;
    private OnTextChangeListener onTextChangeListener;

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /** Starts from an empty value. */
    public void initialize() {
        value.setLength(0);
    }

    public void setOnDoneListener(OnDoneListener onDoneListener) {
        this.onDoneListener = onDoneListener;
    }

    /** Whether the value is a PIN (digits only, as this keypad types). */
    public void setPinNumberType(boolean pinNumberType) {
        this.pinNumberType = pinNumberType;
    }

    /** The field's connection, through which the screen places the cursor after each change. */
    public void setInputConnection(InputConnection inputConnection) {
        this.inputConnection = inputConnection;
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DBSKeyboardFragment.keypad(inflater.getContext(), KEYS, this::onKey);
    }

    private void onKey(String key) {
        // The field's text is the value, so a field that the screen has cleared starts again empty.
        if (inputConnection != null) {
            CharSequence text = inputConnection.getTextBeforeCursor(maxLength, 0);
            value.setLength(0);
            value.append(text == null ? "" : text);
        }
        if (key.equals("\u2713")) {
            if (onDoneListener != null) {
                onDoneListener.onDone();
            }
            return;
        }
        if (key.equals("\u232B")) {
            if (value.length() > 0) {
                value.setLength(value.length() - 1);
            }
        } else if (value.length() < maxLength) {
            value.append(key);
        } else {
            return;
        }
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChanged(value.toString(), value.length());
        }
    }
}
