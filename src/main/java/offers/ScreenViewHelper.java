package offers;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.api2.ApiDelegate;
import app.notice.HeaderUtils;
import base.ResultObserver;
import okhttp3.ResponseBody;
import timber.log.Timber;

/**
 * Places the offer a customer accepts on a screen of offers: the offer goes to the offer
 * service as accepted, with the terms (tncId), sequence number and effective date it was taken
 * under. The screen keeps the call's subscription.
 */
public final class ScreenViewHelper {

    private static final String SERVICE_NAME = "sendPresentmentOffersImpressions";

    private ScreenViewHelper() {
    }

    public static void placeOffer(ScreenView screen, ApiDelegate repo, MvpView mvpView, Offers offer,
                                  String tncId, String seqNumber, String effDate) {
        JsonObject request = new JsonObject();
        request.addProperty("eventName", "accept");
        request.addProperty("tncId", tncId);
        request.addProperty("seqNumber", seqNumber);
        request.addProperty("effDate", effDate);
        request.add("offer", new Gson().toJsonTree(offer));
        screen.trackDisposable(repo.recordImpression(SERVICE_NAME, request, HeaderUtils.createHeaders(SERVICE_NAME))
                .subscribe(new ResultObserver<ResponseBody>(true) {
                    @Override
                    public void onResponse(@NonNull ResponseBody response) {
                        Timber.d("Offer placed with terms %s", tncId);
                    }
                }, new ErrorConsumer(mvpView) {
                    @Override
                    public void handleException(Throwable throwable) {
                        super.handleException(throwable);
                        Timber.d("Offer placement failed::%s ", throwable.getLocalizedMessage());
                    }
                }));
    }
}
