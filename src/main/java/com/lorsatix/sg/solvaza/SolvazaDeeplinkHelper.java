package com.lorsatix.sg.solvaza;

import android.net.Uri;

import java.util.List;
import java.util.Locale;

/**
 * Recognises deep links to the Solvaza (wealth) screens. Such a link carries a "wealth" path
 * segment followed by the key of the wealth screen, e.g. .../wealth/qlportfoliosummary.
 */
public final class SolvazaDeeplinkHelper {

    private static final String WEALTH_SEGMENT = "wealth";

    private SolvazaDeeplinkHelper() {
    }

    public static boolean isWealthDeeplink(String deeplink) {
        return getDeeplinkUrl(deeplink) != null;
    }

    /**
     * The wealth screen key of the link, in lower case, or null when it is not a wealth link.
     */
    public static String getDeeplinkUrl(String deeplink) {
        if (deeplink == null) {
            return null;
        }
        List<String> segments = Uri.parse(deeplink).getPathSegments();
        int index = segments.indexOf(WEALTH_SEGMENT);
        if (index < 0 || index + 1 >= segments.size()) {
            return null;
        }
        return segments.get(index + 1).toLowerCase(Locale.ROOT);
    }
}
