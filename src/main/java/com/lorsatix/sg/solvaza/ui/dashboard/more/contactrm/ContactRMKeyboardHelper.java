package com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm;

import android.app.Activity;
import android.view.View;

/**
 * Keeps the contact-RM page above the soft keyboard: while the keyboard is shown the page's
 * container gets the keyboard's height as bottom padding, and loses it again when it hides.
 */
public final class ContactRMKeyboardHelper {

    private View container;

    private ContactRMKeyboardHelper() {
    }

    public static ContactRMKeyboardHelper create(Activity activity) {
        return new ContactRMKeyboardHelper();
    }

    public void onKeyboardShown(View container, int keyboardHeight) {
        this.container = container;
        if (container.getPaddingBottom() != keyboardHeight) {
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), keyboardHeight);
        }
    }

    public void onKeyboardHidden() {
        if (container != null && container.getPaddingBottom() != 0) {
            container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), 0);
        }
    }
}
