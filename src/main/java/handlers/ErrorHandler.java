package handlers;

import android.app.Activity;

/**
 * Looks up the general notice of a payment screen (errors.ErrorHandler's lookup, under the name
 * the transfer screens call).
 */
public class ErrorHandler extends errors.ErrorHandler {

    public void fetchNotice(Activity activity, String interactionPoint, String locale, NoticeCallback callback) {
        fetchNotices(activity, interactionPoint, locale, callback);
    }
}
