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

    /**
     * True while the app's language is other than English, the default.
     */
    public boolean isNonDefaultLocale() {
        return !"en".equals(java.util.Locale.getDefault().getLanguage());
    }

    /**
     * True while the app's language (the default locale that setLocale applies) is Chinese.
     */
    public boolean isChineseLocale() {
        return "zh".equals(java.util.Locale.getDefault().getLanguage());
    }

    /**
     * The app's language ("en", "zh"), the default locale that setLocale applies.
     */
    public String getLocale() {
        return java.util.Locale.getDefault().getLanguage();
    }
}
