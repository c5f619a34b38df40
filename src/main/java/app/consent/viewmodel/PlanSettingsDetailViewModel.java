/*
 * Fetches the detail of one plan settings item and reports LOADING, then SUCCESS, FAILURE or ERROR
 * through state, each tagged PLAN_SETTINGS_ITEM_DETAIL. The repository's observer passes the
 * response through deliverResponse into handleResponse. A stream failure goes through
 * onPlanSettingsError to postError. Requests go through the class's own presenterImpl field.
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

public class PlanSettingsDetailViewModel extends BaseViewModel {

    /**
     * Set by the constructor and used by fetchPlanSettingsDetail. The constructor does not assign
     * the inherited repository field.
     */
    public PresenterImpl presenterImpl;
    public MutableLiveData<PlanSettingsContract> state = new MutableLiveData<>();

    public PlanSettingsDetailViewModel(PresenterImpl mPowerPointPlanRepository) {
        this.presenterImpl = mPowerPointPlanRepository;
        compositeDisposable = new CompositeDisposable();
    }

    public static void deliverResponse(PlanSettingsDetailViewModel planSettingsItemViewModel, Object response, PlanSettingsContract.Stage stage) {
        planSettingsItemViewModel.handleResponse(response, stage);
    }

    private void postLoading() {
        state.setValue(PlanSettingsContract.LOADING);
    }

    public MutableLiveData<PlanSettingsContract> getState() {
        return state;
    }

    public final void onPlanSettingsError(Throwable t) throws Exception {
        postError(t, PlanSettingsContract.Stage.PLAN_SETTINGS_ITEM_DETAIL);
    }

    /**
     * Attaches the stream's throwable to the ERROR constant with its stage.
     */
    public final void postError(Throwable message, PlanSettingsContract.Stage stage) {
        PlanSettingsContract state = PlanSettingsContract.ERROR;
        state.setStage(stage);
        state.setError(message);
        this.state.setValue(state);
    }

    /**
     * The response must extend BaseModel or the cast throws. A flagged response becomes FAILURE
     * with its data kept, while ERROR comes only from stream failures.
     */
    public final void handleResponse(Object mBWAResponseData, PlanSettingsContract.Stage stage) {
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

    /**
     * Posts LOADING first. spiValue is appended straight after "/spi", so "/x9" gives
     * "/spi/x9?version=V4&source=MBSG".
     */
    public void fetchPlanSettingsDetail(String spiValue) {
        postLoading();
        Map<String, String> planSettingsMapToDetail = new HashMap<>();
        planSettingsMapToDetail.put("REQUEST_END_POINT", "/spi"+spiValue+"?version=V4&source=MBSG");
        planSettingsMapToDetail.put("REQUEST_METHOD", "GET");
        compositeDisposable.add(presenterImpl.getSpiDetails(planSettingsMapToDetail)
                .subscribe(new ResultObserver<ErrorConsumer>(true) {
                    @Override
                    public void onResponse(@NonNull ErrorConsumer movieDetail) {
                        deliverResponse(PlanSettingsDetailViewModel.this, movieDetail, PlanSettingsContract.Stage.PLAN_SETTINGS_ITEM_DETAIL);
                    }
                }, this::onPlanSettingsError));
    }
}
