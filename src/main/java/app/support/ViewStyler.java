package app.support;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;

import res.DrawableIds;

/**
 * Styling shared by the app's tappable rows.
 */
public final class ViewStyler {

    public static final ViewStyler INSTANCE = new ViewStyler();

    private ViewStyler() {
    }

    /**
     * Whether a screen reader (touch exploration) is on.
     */
    public boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /**
     * Gives the row the theme's selectable-item background, so a tap shows feedback.
     */
    public void style(View row) {
        if (row == null) {
            return;
        }
        TypedValue value = new TypedValue();
        if (row.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            row.setBackgroundResource(value.resourceId);
        }
    }

    /**
     * Shows the back button as a close control (the close icon); the caller sets its label.
     */
    public void styleBackButton(ImageView backButton) {
        if (backButton == null) {
            return;
        }
        backButton.setImageResource(DrawableIds.ic_close);
    }
}
