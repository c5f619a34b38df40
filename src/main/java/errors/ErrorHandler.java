package errors;

import android.app.Activity;

import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem;

import downtime.GeneralNoticesDownTimeHelper;

/**
 * Looks up the general notice (downtime, restriction) that applies to a service before a screen
 * opens it.
 */
public class ErrorHandler {

    /**
     * Receives the notice found, or null when none applies.
     */
    public interface NoticeCallback {
        void onNotice(FilteredGeneralNoticesItem item);
    }

    /**
     * Hands the notice for the interaction point in the given locale to the callback, on the
     * activity's UI thread.
     */
    public void fetchNotices(Activity activity, String interactionPoint, String locale, NoticeCallback callback) {
        FilteredGeneralNoticesItem notice = GeneralNoticesDownTimeHelper.findNotice(interactionPoint, locale);
        activity.runOnUiThread(() -> callback.onNotice(notice));
    }
}
