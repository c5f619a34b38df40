package com.lorsatix.dbskeyboard.customkbrd;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import keyboard.KeyboardCallback;
import keyboard.ObservableString;

/**
 * The app's own numeric keypad for OTP and PIN fields, shown as a bottom sheet. Digits are added to
 * the observable text up to the maximum length, delete removes the last one and enter goes to the
 * callback.
 */
public class DBSKeyboardFragment extends BottomSheetDialogFragment {

    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "\u232B", "0", "\u21B5"};

    private ObservableString text;
    private KeyboardCallback keyboardCallback;
    private int maxLength = Integer.MAX_VALUE;
    private boolean enterEnabled = true;
    private boolean showing;

    public static DBSKeyboardFragment newInstance(ObservableString text) {
        DBSKeyboardFragment fragment = new DBSKeyboardFragment();
        fragment.text = text;
        return fragment;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setKeyboardCallback(KeyboardCallback keyboardCallback) {
        this.keyboardCallback = keyboardCallback;
    }

    public void setEnterEnabled(boolean enterEnabled) {
        this.enterEnabled = enterEnabled;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Makes the keypad ready to show again: enter is enabled.
     */
    public void prepareToShow() {
        enterEnabled = true;
    }

    /**
     * Clears what was typed and makes the keypad ready to show again.
     */
    public void resetState() {
        if (text != null) {
            text.set("");
        }
        prepareToShow();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return keypad(inflater.getContext(), KEYS, this::onKey);
    }

    /** Three columns of key buttons; a tap hands the key's label on. */
    static GridLayout keypad(android.content.Context context, String[] keys, java.util.function.Consumer<String> onKey) {
        GridLayout keypad = new GridLayout(context);
        keypad.setColumnCount(3);
        for (String key : keys) {
            Button button = new Button(context);
            button.setText(key);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> onKey.accept(key));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            keypad.addView(button, params);
        }
        return keypad;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        showing = false;
    }

    private void onKey(String key) {
        String current = text == null || text.get() == null ? "" : String.valueOf(text.get());
        if ("\u232B".equals(key)) {
            if (!current.isEmpty() && text != null) {
                text.set(current.substring(0, current.length() - 1));
            }
        } else if ("\u21B5".equals(key)) {
            if (enterEnabled && keyboardCallback != null) {
                keyboardCallback.onSubmit();
            }
        } else if (current.length() < maxLength && text != null) {
            text.set(current + key);
        }
    }
}
