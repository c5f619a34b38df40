/*
 * Loads one plan settings item and reports LOADING, then SUCCESS, FAILURE or ERROR through state,
 * each tagged PLAN_SETTINGS_ITEM_DETAIL. The repository's observer passes a response through
 * deliverResponse into handleResponse. A stream failure goes through onPlanSettingsError to
 * postError, which attaches the throwable.
 */
package app.consent.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import plansettings.PlanSettingsContract;

import spi.ErrorConsumer;

import base.BaseViewModel;
import base.ResultObserver;

import base.BaseModel;

import api2.PresenterImpl;

public class LegacyPlanSettingsViewModel extends BaseViewModel {

    public MutableLiveData<PlanSettingsContract> state = new MutableLiveData<>();

    public LegacyPlanSettingsViewModel(PresenterImpl presenterImpl) {
        repository = presenterImpl;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Static bridge from the anonymous observer to the private handleResponse.
     */
    public static void deliverResponse(LegacyPlanSettingsViewModel legacyPlanSettingsViewModel, Object response, PlanSettingsContract.Stage stage) {
        legacyPlanSettingsViewModel.handleResponse(response, stage);
    }

    private void onPlanSettingsError(Throwable t) throws Exception {
        postError(t, PlanSettingsContract.Stage.PLAN_SETTINGS_ITEM_DETAIL);
    }

    private void postError(Throwable message, PlanSettingsContract.Stage stage) {
        PlanSettingsContract state = PlanSettingsContract.ERROR;
        state.setStage(stage);
        state.setError(message);
        this.state.setValue(state);
    }

    private void postLoading() {
        state.setValue(PlanSettingsContract.LOADING);
    }

    /**
     * Requires a BaseModel response or the cast fails. A flagged response posts FAILURE and keeps
     * the data so the screen can still read it. ERROR appears only through postError, for failures
     * of the stream itself.
     */
    private void handleResponse(Object mBWAResponseData, PlanSettingsContract.Stage stage) {
        BaseModel baseModel = (BaseModel) mBWAResponseData;
        Logger.debug(mBWAResponseData.toString());
        onResponseReceived();
        if (baseModel.isHasError()) {
            // A response flagged with an error still carries its data
            PlanSettingsContract state = PlanSettingsContract.FAILURE;
            state.setStage(stage);
            state.setData(mBWAResponseData);
            this.state.setValue(state);
        } else {
            PlanSettingsContract state = PlanSettingsContract.SUCCESS;
            state.setStage(stage);
            state.setData(mBWAResponseData);
            this.state.setValue(state);
        }
    }

    public MutableLiveData<PlanSettingsContract> getState() {
        return state;
    }

    /**
     * Posts LOADING first. spiValue follows "/spi" directly, so "/p1" gives "/spi/p1?version=V3".
     */
    public void fetchLegacyPlanSettings(String spiValue) {
        postLoading();
        Map<String, String> timeLineMapToDetail = new HashMap<>();
        timeLineMapToDetail.put("REQUEST_END_POINT", "/spi" + spiValue + "?version=V3");
        timeLineMapToDetail.put("REQUEST_METHOD", "GET");
        compositeDisposable.add(repository.getSpiDetails(timeLineMapToDetail)
                .subscribe(new ResultObserver<ErrorConsumer>(true) {
                    @Override
                    public void onResponse(@NonNull ErrorConsumer data) {
                        deliverResponse(LegacyPlanSettingsViewModel.this, data, PlanSettingsContract.Stage.PLAN_SETTINGS_ITEM_DETAIL);
                    }
                }, this::onPlanSettingsError));
    }
}
