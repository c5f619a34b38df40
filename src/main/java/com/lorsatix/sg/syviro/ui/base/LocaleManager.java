package com.lorsatix.sg.syviro.ui.base;

import android.content.Context;

import util.LocaleHelper;

/**
 * The app's language setting, as the screens change it (AppBaseActivity.localeManager).
 */
public class LocaleManager {

    /**
     * Stores the language and applies it to the context's resources.
     */
    public void setLocale(Context context, String language) {
        LocaleHelper.setLocale(context, language);
    }
}
