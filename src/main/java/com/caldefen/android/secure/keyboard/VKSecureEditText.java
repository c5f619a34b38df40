package com.caldefen.android.secure.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Size;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.caldefen.android.DisplayUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * A text field typed into through V-Guard's secure keyboard, shown in {@link #keyboardPopup}.
 * Each input error is reported to {@link #keyboardListener} once.
 */
public class VKSecureEditText extends EditText {
    public PopupWindow keyboardPopup;
    public OnVKSecureKeyboardListener keyboardListener;
    public final Set<String> reportedErrors = new HashSet<>();

    public VKSecureEditText(Context context) {
        super(context);
    }

    public VKSecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The screen size the app may use, without the system bars. */
    public Point getAppUsableScreenSize() {
        Size size = DisplayUtils.getUsableScreenSize(getContext());
        return new Point(size.getWidth(), size.getHeight());
    }

    public static int convertDpToPixel(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /** Where the keyboard starts horizontally: at the anchor's left edge on screen. */
    public int getPopupOffsetX(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        return location[0];
    }

    /** Makes the keyboard as wide as its anchor. */
    public void adjustToAnchor(View anchor) {
        if (keyboardPopup != null && anchor.getWidth() > 0) {
            keyboardPopup.setWidth(anchor.getWidth());
        }
    }

    public static boolean isNumericInputType(int inputType) {
        int inputClass = inputType & InputType.TYPE_MASK_CLASS;
        return inputClass == InputType.TYPE_CLASS_NUMBER || inputClass == InputType.TYPE_CLASS_PHONE;
    }

    /** True when every character of the text is one of the allowed characters. */
    public static boolean matchesAllowedInput(String text, String allowed) {
        for (int i = 0; i < text.length(); i++) {
            if (allowed.indexOf(text.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }
}
