package com.lorsatix.sg.solvaza.ui.dashboard.more.contactrm;

import android.content.Context;
import android.os.Bundle;

/**
 * Opens the contact-your-RM page, from the entry point the extras name (CONTACT_RM_ENTRY_POINT_EXTRA).
 */
public final class ContactRmLauncher {

    private ContactRmLauncher() {
    }

    public static void launch(Context context, Bundle extras) {
        context.startActivity(ContactRMWebViewActivity.createIntent(context, extras.getString("CONTACT_RM_ENTRY_POINT_EXTRA")));
    }
}
