/*
 * Shows an alert for the card application state passed in the Intent extra "CARD_STATE" and logs
 * an analytics error page for three of those states. A missing or empty state does nothing,
 * "Services" shows a service-down alert with no tracking, "DELETED" and "EXPIRED" share one
 * message under different titles, and "SUBMITTED" shows the completed message. Matching is
 * case-sensitive and any other value is ignored.
 */
package app.support;

import android.content.Intent;

import analytics.AnalyticsTracker;

import util.StringUtils;

import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import resources.StringRes;

public final class CardStateHandler {

    public static void handleCardState(AppBaseActivity activity, Intent intent){
        final String cardState = intent.getStringExtra("CARD_STATE");
        // These strings are looked up before the empty check, so the lookups run even when no
        // dialog is shown.
        final String okStr = activity.getString(StringRes.ok);
        final String expiredStr = activity.getString(StringRes.expired_del_error_msg);
        if(StringUtils.isEmpty(cardState)) {
            return;
        }

        if("Services".equals(cardState)){
            activity.showDialog(null, null, "",
                    activity.getString(StringRes.supp_card_service_down_msg),
                    activity.getString(StringRes.syviro_alert),
                    okStr);
        }else if("DELETED".equals(cardState)){
            activity.showDialog(null, null, "", expiredStr,
                    activity.getString(StringRes.deleted_error_title),
                    okStr);
            trackErrorPage("login:apply:cards:credit:supp_card:supp_error:appln_deleted");
        }else if("EXPIRED".equals(cardState)){
            activity.showDialog(null, null, "", expiredStr,
                    activity.getString(StringRes.expired_error_title),
                    okStr);
            trackErrorPage("login:apply:cards:credit:supp_card:supp_error:expired_appln");
        }else if("SUBMITTED".equals(cardState)){
            activity.showDialog(null, null, "",
                    activity.getString(StringRes.completed_error_msg),
                    activity.getString(StringRes.completed_error_title),
                    okStr);
            trackErrorPage("login:apply:cards:credit:supp_card:supp_error:completed_appln");
        }

    }

    /**
     * Sends a page view with fixed category values, the given page name and an empty form name,
     * without an activity context.
     */
    public static void trackErrorPage(String pageName) {
        new AnalyticsTracker.TrackerBuilder()
                .put("app.page.category.pageType", "content - info")
                .put("app.page.pageInfo.pageName", pageName)
                .put("app.page.category.subCategory1", "apply")
                .put("app.page.category.subCategory2", "apply:cards")
                .put("app.form.name", "")
                .build()
                .trackWithoutContext(true);
    }
}
