package com.lorsatix.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * A round avatar that shows a person's initials: the first letters of the first and last words of
 * the name, in capitals ("Tan Ah Kow" shows "TK", "Mei" shows "M").
 */
public class DBSAvatarView extends AppCompatTextView {

    public DBSAvatarView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public DBSAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public DBSAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows the initials of the name; a null or blank name shows nothing.
     */
    public void setName(String name) {
        setText(initialsOf(name));
        setContentDescription(name);
    }

    static String initialsOf(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "";
        }
        String[] words = name.trim().split("\\s+");
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase(Locale.ROOT);
    }
}
