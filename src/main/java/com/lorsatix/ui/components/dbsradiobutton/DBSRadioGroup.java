/*
 * Keeps at most one of its direct CompoundButton children checked and reports changes to one
 * listener. onFinishInflate records the button inflated as checked and hooks each button, so a
 * user's check goes through setCheckedStateForView. That method unchecks the previous button,
 * stores the new id, then calls onUnChecked followed by onChecked. The updating flag stops the
 * group's own setChecked calls from re-entering that path.
 */
package com.lorsatix.ui.components.dbsradiobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A group of radio buttons (its CompoundButton children, by id) of which one at most is checked;
 * the listener hears which one was checked and which one that unchecked.
 */
public class DBSRadioGroup extends LinearLayout {

    /** Hears the group's changes. */
    public interface OnCheckedChangeListener {

        void onChecked(View group, View checkedRadioButton, String checkedRadioView, int checkedId);

        void onUnChecked(View checkedRadioButton, View uncheckedRadioButton, String uncheckedRadioView, int uncheckedId);
    }

    private OnCheckedChangeListener listener;
    /**
     * Holds View.NO_ID until a button is checked.
     */
    private int checkedId = View.NO_ID;
    /**
     * True while the group changes buttons itself, so their change listeners do nothing.
     */
    private boolean updating;

    public DBSRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CompoundButton) {
                CompoundButton button = (CompoundButton) getChildAt(i);
                if (button.isChecked()) {
                    // If several children are inflated as checked, the last one in child order
                    // becomes checkedId, and the others stay checked on screen.
                    checkedId = button.getId();
                }
                button.setOnCheckedChangeListener((view, isChecked) -> {
                    // Only checks are routed to the group; an uncheck of a button is not reported
                    // from here.
                    if (isChecked && !updating) {
                        setCheckedStateForView(view.getId(), true);
                    }
                });
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * The id of the checked button; View.NO_ID when none is.
     */
    public int getCheckedId() {
        return checkedId;
    }

    /**
     * Checks (or unchecks) the button id, unchecking the one checked before.
     */
    public void setCheckedStateForView(int id, boolean checked) {
        // Searches the group's descendants; an unknown id returns without any change or callback.
        CompoundButton button = findViewById(id);
        if (button == null) {
            return;
        }
        updating = true;
        if (checked) {
            // No previous button when nothing was checked or the same id is checked again, so
            // re-checking the current button reports onChecked alone.
            View previous = checkedId == View.NO_ID || checkedId == id ? null : findViewById(checkedId);
            if (previous instanceof CompoundButton) {
                ((CompoundButton) previous).setChecked(false);
            }
            button.setChecked(true);
            checkedId = id;
            // Cleared before the callbacks, so a listener that checks another button is handled
            // like a user check.
            updating = false;
            if (previous != null && listener != null) {
                listener.onUnChecked(button, previous, String.valueOf(((CompoundButton) previous).getText()), previous.getId());
            }
            if (listener != null) {
                listener.onChecked(this, button, String.valueOf(button.getText()), id);
            }
        } else {
            button.setChecked(false);
            // Unchecking clears checkedId only when it is the current button, and it calls no
            // listener method.
            if (checkedId == id) {
                checkedId = View.NO_ID;
            }
            updating = false;
        }
    }
}
