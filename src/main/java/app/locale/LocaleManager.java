package app.locale;

import android.content.Context;

import util.LocaleHelper;

/**
 * Applies the language the user picked to an activity's context, from before onCreate and again
 * after a configuration change.
 */
public class LocaleManager {

    public final Context context;

    public LocaleManager(Context context) {
        this.context = context;
    }

    /**
     * A context whose configuration uses the stored language; the given context when none is
     * stored.
     */
    public Context resolveStartupContext(Context base) {
        return LocaleHelper.wrap(base);
    }
}
