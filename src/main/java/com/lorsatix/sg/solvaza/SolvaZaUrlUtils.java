package com.lorsatix.sg.solvaza;

import java.util.Locale;

/**
 * Classifies the deep-link urls that reach pre-login in its "bundle_info".
 */
public final class SolvaZaUrlUtils {

    private SolvaZaUrlUtils() {
    }

    /**
     * Research content links (curated-for-you and how-to videos): pre-login only drops its loading
     * indicator for them.
     */
    public static boolean isBlockingUrl(String url) {
        if (url == null) {
            return false;
        }
        String lower = url.toLowerCase(Locale.ENGLISH);
        return lower.contains("qlcuratedfor") || lower.contains("qlhowtovid");
    }

    /**
     * Inbox links, which open a message.
     */
    public static boolean isMessageUrl(String url) {
        return url != null && url.toLowerCase(Locale.ENGLISH).contains("inbox");
    }
}
