package tracking;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import base.ResultObserver;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Reports what the customer does with the bank's offers (impressions, clicks) through the offer
 * impression service; the screen keeps each call's subscription.
 */
public final class OfferTracking {

    private static final String SERVICE_NAME = "sendPresentmentOffersImpressions";

    private OfferTracking() {
    }

    /**
     * Sends one event (e.g. "click") of one offer; label is left out when null. Success and
     * failure are only logged.
     */
    public static void trackOffer(ScreenView screen, ApiDelegate repo, MvpView mvpView, Offers offer,
                                  String eventName, String offerType, String label) {
        JsonObject request = new JsonObject();
        request.addProperty("eventName", eventName);
        request.addProperty("offerType", offerType);
        if (label != null) {
            request.addProperty("label", label);
        }
        request.add("offer", new Gson().toJsonTree(offer));
        screen.trackDisposable(repo.recordImpression(SERVICE_NAME, request, HeaderUtils.createHeaders(SERVICE_NAME))
                .subscribe(new ResultObserver<ResponseBody>(true) {
                    @Override
                    public void onResponse(@NonNull ResponseBody response) {
                        Timber.d("Offer %s tracked", eventName);
                    }
                }, new ErrorConsumer(mvpView) {
                    @Override
                    public void handleException(Throwable throwable) {
                        Timber.d("Offer tracking failed::%s ", throwable.getLocalizedMessage());
                    }
                }));
    }

    /**
     * Sends the event for each offer of the list, one call each.
     */
    public static void logOfferImpression(ScreenView screen, ApiDelegate repo, MvpView mvpView, List<Offers> offers,
                                          String eventName, String offerType, String label) {
        for (Offers offer : offers) {
            trackOffer(screen, repo, mvpView, offer, eventName, offerType, label);
        }
    }
}
