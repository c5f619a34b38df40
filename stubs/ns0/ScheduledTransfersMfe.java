package ns0;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the scheduled-transfers MFE SDK (not served by any registry): its factory creates
 * the MFE's screen for a module name. The stand-in's screen is an empty fragment.
 */
public final class ScheduledTransfersMfe {

    public static final Factory factory = new Factory();

    private ScheduledTransfersMfe() {
    }

    public static final class Factory {
        public Fragment create(String moduleName, Context context, String environment) {
            return new Fragment();
        }
    }
}
