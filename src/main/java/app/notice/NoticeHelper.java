/*
 * Static helpers that turn notice items and application settings into values the UI can use: yes
 * checks, the payments GD setting, HTML rendered to Spanned, a downtime config and intent extras
 * for a service-down screen. None of the methods keep state; each reads only its arguments or
 * MBApplication settings.
 */
package app.notice;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import app.util.StringUtils;

import app.support.FeatureFlags2;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem;
import com.lorsatix.sg.syviro.ui.elrinix.paynow.scanpay.downtime.DownTimeConfig;

public class NoticeHelper {
    /**
     * Matches "yes" in any letter case; null or empty gives false.
     */
    public static boolean isYes(String attribute6) {
        return StringUtils.isNotEmpty(attribute6) && "yes".equalsIgnoreCase(attribute6);
    }

    /**
     * True only when the settings flag is on and the notice text is non-empty.
     */
    public static boolean isPaymentsGdEnabledFor(String notice) {
        return isPaymentsGdEnabled() && StringUtils.isNotEmpty(notice);
    }

    /**
     * Returns an empty string instead of null for a missing item or empty message.
     */
    public static String getNoticeMessage(FilteredGeneralNoticesItem filteredGeneralNoticesItem) {
        if (filteredGeneralNoticesItem != null && StringUtils.isNotEmpty(filteredGeneralNoticesItem.getMessage()))
            return filteredGeneralNoticesItem.getMessage();
        return "";
    }


    public static boolean isPaymentsGdEnabled() {
        // A missing key gives false; a present value is cast to String and tested with
        // FeatureFlags2.isTrueString.
        return MBApplication.getSettings().get("isPaymentsGDEnabled") != null &&
                FeatureFlags2.isTrueString((String) MBApplication.getSettings().get("isPaymentsGDEnabled"));
    }

    @SuppressWarnings("deprecation")
    public static Spanned toSpanned(String message) {
        // From API 24 on, compact mode is used with line breaks after div, heading and list
        // blocks; older releases fall back to the single-argument form, hence the suppressed
        // deprecation warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT | Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST);

        return Html.fromHtml(message);

    }


    /**
     * Returns null for a null item or any status other than "active" (case-insensitive);
     * restriction becomes true only for "yes".
     */
    public static DownTimeConfig toDownTimeConfig(FilteredGeneralNoticesItem paynowDowntime) {
        if (paynowDowntime == null) {
            return null;
        }

        if ("active".equalsIgnoreCase(paynowDowntime.getStatus())) {
            return new DownTimeConfig(
                    paynowDowntime.getKey(),
                    paynowDowntime.getStatus(),
                    "yes".equalsIgnoreCase(paynowDowntime.getRestriction()),
                    paynowDowntime.getTitle(),
                    paynowDowntime.getMessage()
            );
        }

        return null;
    }

    public static void putServiceDownExtras(FilteredGeneralNoticesItem paynowDowntime, Intent intent) {
        // Extras are added only when the item's key matches PAYNOW_PROFILE_KEY case-insensitively;
        // otherwise the intent is left unchanged. The restriction is passed as its raw string, not
        // as a boolean.
        if (paynowDowntime != null && AppConstants.PAYNOW_PROFILE_KEY.equalsIgnoreCase(paynowDowntime.getKey())) {
            intent.putExtra(AppConstants.EXTRA_PN_SVC_DOWN, true);
            intent.putExtra(AppConstants.EXTRA_PN_RESTR, paynowDowntime.getRestriction());
            intent.putExtra(AppConstants.EXTRA_PN_BODY, paynowDowntime.getMessage());
            intent.putExtra(AppConstants.EXTRA_PN_TITLE, paynowDowntime.getTitle());
        }
    }

    /**
     * Null or empty text gives null, so callers can skip a view instead of showing blank HTML.
     */
    public static Spanned toSpannedOrNull(String transactionNotice) {
        if (StringUtils.isNotEmpty(transactionNotice)) {
            return toSpanned(transactionNotice);
        }

        return null;
    }


    /**
     * Intent extra keys; whatever reads the intent must use the same strings.
     */
    private static final class AppConstants {
        private static final String EXTRA_PN_SVC_DOWN = "PayNowServiceDownMessageActive";
        private static final String PAYNOW_PROFILE_KEY = "GD_M_TorbeLia";
        static final String EXTRA_PN_RESTR = "PNServiceRestrictionOn";
        static final String EXTRA_PN_BODY = "PNServiceDownMsgBody";
        static final String EXTRA_PN_TITLE = "PNServiceDownMsgTitle";
    }
}
