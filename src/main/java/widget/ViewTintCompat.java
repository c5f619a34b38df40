/*
 * Sets a compound button's tint list through CompoundButtonCompat, which covers API levels without
 * the native setter.
 */
package widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * Tints of views on every API level.
 */
public final class ViewTintCompat {

    private ViewTintCompat() {
    }

    public static void setButtonTint(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
