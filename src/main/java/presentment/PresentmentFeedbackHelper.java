package presentment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;

import java.util.Collections;
import java.util.List;

import app.api2.ApiDelegate;
import timber.log.Timber;

/**
 * Sends the customer's feedback on the offers a screen presented. Feedback is reported and not
 * waited for: the subscription is kept by the screen's presenter, and a failure is only logged,
 * so the screen goes on whatever the answer.
 */
public final class PresentmentFeedbackHelper {

    private PresentmentFeedbackHelper() {
    }

    public static void sendOfferFeedback(ScreenView presenter, ApiDelegate repository, MvpView view, Offers offers,
                                         String action, String type, String extra) {
        sendOffersFeedback(presenter, repository, view, Collections.singletonList(offers), action, type, extra);
    }

    /**
     * One request for all the offers, each sent whole as the presentment gave it.
     */
    public static void sendOffersFeedback(ScreenView presenter, ApiDelegate repository, MvpView view, List offers,
                                          String action, String type, String extra) {
        if (repository == null || offers == null || offers.isEmpty()) {
            return;
        }
        JsonObject request = new JsonObject();
        request.addProperty("action", action);
        request.addProperty("type", type);
        if (extra != null) {
            request.addProperty("extra", extra);
        }
        request.add("offers", new Gson().toJsonTree(offers));
        presenter.registerDisposable(repository.sendOfferFeedback(request).subscribe(
                body -> Timber.d("offer feedback %s sent for %d offers", action, offers.size()),
                throwable -> Timber.d(throwable, "offer feedback %s failed", action)));
    }
}
