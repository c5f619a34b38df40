/*
 * Drives the presentment and recommendation screen. loadRecommendations hands the view two cached
 * recommendation responses from the shared settings store, and recordViewedOffer records which
 * offers have scrolled into sight. fetchPresentment requests fresh presentment data and passes the
 * result, or null on error, to the view. Viewed offers are kept both in fields and in settings
 * under viewed_spm_presentment_offers_list; removing that key resets the fields on the next
 * recordViewedOffer call. Offer tracking is delegated to OfferTracking, with this presenter passed
 * as context.
 */
package app.stocks.presentment2;

import timber.log.Timber;

import dashboard.quicklinks.DisplayFormatter;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.MvpView;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.PresentmentRequest;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.Offers;
import com.lorsatix.sg.syviro.models.intelligentbanking.presentment.response.PresentmentResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.stocks.model.PresentmentResponseModel;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.api2.ApiDelegate;
import app.support.FeatureFlags2;
import tracking.OfferTracking;

public class PresentmentPresenter extends AppBasePresenter<PresentmentView> implements PresentmentContract<PresentmentView> {

    /**
     * Set by PresentmentPresenterInjector.injectAnalytics after construction.
     */
    public DisplayFormatter analytics;

    /**
     * Set by PresentmentPresenterInjector.injectRepository. fetchPresentment reads it, so it must
     * be injected before that call.
     */
    public FeatureFlags2 sessionManager;

    /**
     * Offers seen so far, without duplicates as judged by Offers.equals. This same list object is
     * put into settings.
     */
    public List<Offers> viewedOffers = new ArrayList<>();
    /**
     * Row index from the last accepted recordViewedOffer call, starting at 0, so the first call
     * marks every row from 0 up to the given one.
     */
    public int lastViewedIndex = 0;

    /**
     * Assigns the baseRepository and gson fields inherited from the superclass.
     */
    public PresentmentPresenter(Gson gson, ApiDelegate baseRepository) {
        this.baseRepository=baseRepository;
        this.gson=gson;
    }

    @Override
    public void trackOffer(ApiDelegate repo, MvpView mvpView, Offers offer, String impression, String offer2, String dashboardEnded) {
        OfferTracking.trackOffer(this, repo, mvpView, offer, impression, offer2, dashboardEnded);
    }

    /**
     * Each of the two sources uses its cached response only when its call flag is true, the
     * response is present and its price movement list is not empty; otherwise that slot is null. A
     * missing or false flag is set to true, so the first call gives null for that source and later
     * calls read the cache.
     */
    @Override
    public void loadRecommendations() {
        PresentmentResponseModel spmPresmentmentResponse = null;
        PresentmentResponseModel exdivpresentment = null;
        final PresentmentResponseModel[] data = {null};
        if (MBApplication.getSettings().get("is_spm_recommendation_call") != null &&
                Boolean.parseBoolean(MBApplication.getSettings().get("is_spm_recommendation_call").toString())) {
            if (MBApplication.getSettings().get("spm_recommendation_presenment_response") != null) {
                data[0] = (PresentmentResponseModel) MBApplication.getSettings().get("spm_recommendation_presenment_response");
                if (!(data[0] == null || data[0].getPriceMovementResponseModelList().size() <= 0)) {
                    spmPresmentmentResponse = data[0];
                } else {
                    Timber.d("Data is null OR data.getOffers().size() <=  0");
                }
            } else {
                Timber.d("MBApplication.getAppData().get(SPM_RECOMMENDATION_PRESENMENT_RESPONSE) == null");
            }
        } else {
            MBApplication.getSettings().put("is_spm_recommendation_call", true);
            Timber.d("MBApplication.getAppData().get(IS_SPM_RECOMMENDATION_CALL ERROORRRRRR)");
        }

        if (MBApplication.getSettings().get("is_exdiv_recommendation_call") != null &&
                Boolean.parseBoolean(MBApplication.getSettings().get("is_exdiv_recommendation_call").toString())) {
            if (MBApplication.getSettings().get("ex_dividend_response") != null) {
                final PresentmentResponseModel exDividendData = (PresentmentResponseModel) MBApplication.getSettings().get("ex_dividend_response");
                if (!(exDividendData == null || exDividendData.getPriceMovementResponseModelList().size() <= 0)) {
                    exdivpresentment = exDividendData;
                } else {
                    Timber.d("exDividendData Data is null OR data.getOffers().size() <=  0");
                }
            } else {
                Timber.d("eMBApplication.getAppData().get(EX_DIVIDEND_RESPONSE) == null");
            }
        } else {
            MBApplication.getSettings().put("is_exdiv_recommendation_call", true);
            Timber.d("MBApplication.getAppData().get(IS_EX_DIVIDEND_CALL ERROORRRRRR)");
        }
        // Either argument may be null, and the view must handle both cases.
        getView().showRecommendations(spmPresmentmentResponse,exdivpresentment);
    }

    @Override
    public void recordViewedOffer(int visibleRowAt) {
        // Without the settings key, local tracking starts over from an empty list and index 0.
        if (!MBApplication.getSettings().containsKey("viewed_spm_presentment_offers_list")) {
            viewedOffers = new ArrayList<>();
            lastViewedIndex = 0;
        }
        List<Offers> allOffers = (List<Offers>) MBApplication.getSettings().get("spm_recommendation_offers");
        // An out-of-range row changes nothing, but the list is still written back to settings
        // below.
        if (allOffers != null && visibleRowAt < allOffers.size() && visibleRowAt > -1) {
            // Every offer between the previously and currently visible rows counts as viewed
            int first, last;
            if (visibleRowAt > lastViewedIndex) {
                first = lastViewedIndex;
                last = visibleRowAt;
            } else {
                first = visibleRowAt;
                last = lastViewedIndex;
            }
            // For example, with lastViewedIndex 2 and row 5, offers 2 to 5 are added; a later row
            // 1 walks 1 to 5 and adds only offer 1.
            for (int i = first; i <= last; i++) {
                if (!viewedOffers.contains(allOffers.get(i))) {
                    viewedOffers.add(allOffers.get(i));
                }
            }
            lastViewedIndex = visibleRowAt;
        }
        Timber.d("VIEWED_SPM_PRESENTMENT_OFFERS_LIST : size %s", viewedOffers.size());
        MBApplication.getSettings().put("viewed_spm_presentment_offers_list", viewedOffers);

    }
    public void logOfferImpression(ApiDelegate repo, MvpView ui, List<Offers> offers, String impression, String offerClick, String label) {
        OfferTracking.logOfferImpression(this, repo, ui, offers, impression,offerClick,label);
    }

    @Override
    public void onOfferClicked(List<Offers> offerList) {
        // A null list logs nothing; otherwise a click impression is logged with type offer and no
        // label.
        if (offerList != null) {
            logOfferImpression(baseRepository, getView(), offerList, "click", "offer", null);
        }
    }

    @Override
    public void fetchPresentment(String refreshSource) {
        // The request flag comes from sessionManager and the action id from refreshSource.
        PresentmentRequest presentmentRequest = new PresentmentRequest(sessionManager.isTravelModeKonyOffloaded());
        presentmentRequest.setActionID(refreshSource);
        // The subscription is registered through addDisposable, the same way as any disposable
        // passed to trackDisposable.
        addDisposable(baseRepository.requestPresentment(presentmentRequest).
                subscribe(new BaseResponseConsumer<PresentmentResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull PresentmentResponse response) throws Exception {

                    }

                    @Override
                    public void accept(PresentmentResponse presentmentResponse) {
                        PresentmentPresenter.this.getView().showPresentmentResponse(presentmentResponse);
                    }

                }, new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // Let  the view handle the throwable and give it a null value for the response
                        PresentmentPresenter.this.getView().showPresentmentResponse(null);
                    }
                }));
    }

    @Override
    public void trackDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
