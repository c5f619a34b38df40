/*
 * Loads the customer's insights and the bank's offers into two live data on an io thread, turning
 * a failed load into an empty model so observers get a value either way. The tap and scroll
 * handlers log what they receive; savePresentments alone keeps something, storing the offer JSON
 * in the app settings. Loads still running are cut off when the model is cleared.
 */
package viewmodel;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api2.ApiDelegate;

import com.lorsatix.personeticmfe.model.paybill.PayBillModelResponse;
import com.lorsatix.personeticmfe.model.quasadex.InsightResponseModel;
import com.lorsatix.personeticmfe.model.recommendation.PresentmentResponseModel;
import com.lorsatix.sg.syviro.MBApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import logging.Logger;

import presenter.InsightPresenter;

/**
 * The view model of the insights list: the customer's insights and the bank's offers, as the bank
 * computes them (an answer whose status is not "0000" when they could not be had), and the taps
 * on them.
 */
public class InsightViewModel extends ViewModel implements InsightPresenter {

    private final ApiDelegate api;
    private final MutableLiveData<InsightResponseModel> insights = new MutableLiveData<>();
    private final MutableLiveData<PresentmentResponseModel> presentments = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public InsightViewModel(ApiDelegate api) {
        this.api = api;
    }

    public LiveData<InsightResponseModel> getInsights() {
        return insights;
    }

    public LiveData<PresentmentResponseModel> getPresentments() {
        return presentments;
    }

    /**
     * postValue rather than setValue, because the subscriber runs on the io scheduler; with two
     * loads in flight, the value posted last is the one observers keep.
     */
    public void loadInsights() {
        disposables.add(api.getSpendingInsights()
                .onErrorReturnItem(new InsightResponseModel())
                .subscribeOn(Schedulers.io())
                .subscribe(insights::postValue));
    }

    public void loadPresentments() {
        disposables.add(api.getPresentments()
                .onErrorReturnItem(new PresentmentResponseModel())
                .subscribeOn(Schedulers.io())
                .subscribe(presentments::postValue));
    }

    /** Keeps the offers the bank sent (their JSON) for the offer pages to read. */
    public void savePresentments(Activity activity, String presentmentData) {
        // Overwrites any offers saved earlier under the same key.
        MBApplication.getSettings().put("insightsPresentments", presentmentData);
    }

    public void trackTeaserClick(Activity activity, HashMap<String, String> teaserClick) {
        Logger.d("InsightMFE: teaser click %s", teaserClick);
    }

    public void onPayBillClicked(Activity activity, PayBillModelResponse payBill, HashMap<String, String> teaserClick) {
        // A pay bill tap logs the same teaser data that trackTeaserClick gets.
        trackTeaserClick(activity, teaserClick);
    }

    public void openOffer(Activity activity, String offer, int position) {
        Logger.d("InsightMFE: offer %s at %s", offer, position);
    }

    @Override
    public void handleOfferAction(Activity activity, Bundle bundle) {
        Logger.d("InsightMFE: offer action %s", bundle);
    }

    public void onOfferScrolled(Activity activity, int position) {
        Logger.d("InsightMFE: offers seen to %s", position);
    }

    @Override
    protected void onCleared() {
        // clear rather than dispose: the pending loads stop, and the composite can still take new
        // subscriptions.
        disposables.clear();
        super.onCleared();
    }
}
