package downtime;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.prelogin.model.FilteredGeneralNoticesItem;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticeLocalMessage;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesItem;
import com.lorsatix.sg.syviro.models.prelogin.model.GeneralNoticesResponse;

/**
 * Finds the down-time notice for a service among the general notices the app holds from the
 * pre-login call.
 */
public class GeneralNoticesDownTimeHelper {

    /**
     * Receives the notice found, or null when the service has none.
     */
    public interface DownTimeCallback {
        void onResult(FilteredGeneralNoticesItem item);
    }

    private static final Gson GSON = new Gson();

    /**
     * An empty locale takes the notice's first message, whatever its locale.
     */
    public void checkDownTime(Context context, String interactionPoint, String locale, DownTimeCallback callback) {
        callback.onResult(findNotice(interactionPoint, locale));
    }

    /**
     * The notice for the interaction point in the locale, read from the message body; null when
     * there is none or it cannot be read.
     */
    public static FilteredGeneralNoticesItem findNotice(String interactionPoint, String locale) {
        Object cached = MBApplication.getSettings().get("GD_GENERALNOTICES_RESPONSE");
        if (!(cached instanceof GeneralNoticesResponse) || ((GeneralNoticesResponse) cached).getNotices() == null) {
            return null;
        }
        for (GeneralNoticesItem item : ((GeneralNoticesResponse) cached).getNotices()) {
            if (item == null || !interactionPoint.equals(item.getInteractionPoint()) || item.getLocaleMessages() == null) {
                continue;
            }
            for (GeneralNoticeLocalMessage message : item.getLocaleMessages()) {
                if (message != null && (locale.isEmpty() || locale.equalsIgnoreCase(message.getLocale()))) {
                    try {
                        return GSON.fromJson(message.getMessageBody(), FilteredGeneralNoticesItem.class);
                    } catch (JsonParseException e) {
                        logging.Logger.logThrowable("Unreadable notice " + interactionPoint, e);
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
