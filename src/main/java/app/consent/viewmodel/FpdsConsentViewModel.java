/*
 * Runs the network calls of a consent screen and reports each outcome through a single LiveData of
 * contract states. Each public request method builds a map of endpoint, HTTP method and, for
 * terms, a body, passes it to the repository, and adds the subscription to the inherited composite
 * disposable. Successful emissions go through deliverResponse into handleResponse, which posts
 * SUCCESS or ERROR. Stream failures go to a per-request error method that posts ERROR. Every
 * posted state carries a Stage naming the request it answers, so one observer of state can tell
 * the four results apart.
 */
package app.consent.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model.BookmarkResponse;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model.DaasCore;
import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.fpdsjourney.model.FpdsRefreshState;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import consent.ApplyPLWithoutCCCLInputForm1Contract;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

import org.json.JSONObject;

import spi.ErrorConsumer;

import base.BaseViewModel;
import base.ResultObserver;

import base.BaseModel;

import api2.PresenterImpl;

public class FpdsConsentViewModel extends BaseViewModel {
    /**
     * Holds the latest state. Every update uses setValue, so under the LiveData rule each update
     * must run on the main thread.
     */
    public MutableLiveData<ApplyPLWithoutCCCLInputForm1Contract> state = new MutableLiveData<>();

    public FpdsConsentViewModel(PresenterImpl repository) {
        this.repository = repository;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Takes the ERROR constant and sets the stream's throwable and the stage on it before
     * publishing it. The error branch of handleResponse differs because it sets no throwable.
     */
    private void postError(Throwable message, ApplyPLWithoutCCCLInputForm1Contract.Stage stage) {
        ApplyPLWithoutCCCLInputForm1Contract state = ApplyPLWithoutCCCLInputForm1Contract.ERROR;
        state.setError(message);
        state.setStage(stage);
        this.state.setValue(state);
    }

    private void postLoading() {
        state.setValue(ApplyPLWithoutCCCLInputForm1Contract.LOADING);
    }
    /**
     * Casts the response to BaseModel, so every response type routed here must extend it or a
     * ClassCastException is thrown. onResponseReceived runs before either state is posted. On
     * success the whole response object becomes the state's data.
     */
    private void handleResponse(Object mBWAResponseData, ApplyPLWithoutCCCLInputForm1Contract.Stage stage) {
        BaseModel baseModel = (BaseModel) mBWAResponseData;
        Logger.debug(baseModel.toString());
        onResponseReceived();
        if (baseModel.isHasError()) {
            // A response flagged with an error is posted as an error state without a throwable
            ApplyPLWithoutCCCLInputForm1Contract state = ApplyPLWithoutCCCLInputForm1Contract.ERROR;
            state.setError(null);
            state.setStage(stage);
            this.state.setValue(state);
        } else {
            ApplyPLWithoutCCCLInputForm1Contract state = ApplyPLWithoutCCCLInputForm1Contract.SUCCESS;
            state.setData(mBWAResponseData);
            state.setStage(stage);
            this.state.setValue(state);
        }
    }

    /**
     * Sends the terms as a POST without posting LOADING first. Appending "" turns the Gson object
     * into its JSON text: ("Card", "Body") gives
     * {"termsAndConditionsTitle":"Card","termsAndConditionsBody":"Body"}. Success and failure are
     * both tagged FPDS_LETS_GO.
     */
    public void submitTerms(String paymentType, String displayName, String endPoint) {
        Map<String, String> map = new HashMap<>();
        map.put("REQUEST_END_POINT", endPoint);
        map.put("REQUEST_METHOD", "POST");
        map.put("REQUEST_BODY", buildTermsBody(paymentType, displayName) + "");
        compositeDisposable.add(repository.postTerms(map)
                .subscribe(new ResultObserver<BookmarkResponse>(true) {
                    @Override
                    public void onResponse(@NonNull BookmarkResponse response) {
                        Logger.debug("Response" + response.toString());
                        deliverResponse(FpdsConsentViewModel.this, response, ApplyPLWithoutCCCLInputForm1Contract.Stage.FPDS_LETS_GO);
                    }
                }, this::onSubmitError));
    }

    /**
     * Issues a GET to a fixed endpoint, again without a LOADING state. Both outcomes are tagged
     * ACCOUNTS_LINKED_STATUS.
     */
    public void fetchAccountsConnected() {
        Map<String, String> map = new HashMap<>();
        map.put("REQUEST_END_POINT", "/pbs/fpds/accountsConnected");
        map.put("REQUEST_METHOD", "GET");
        compositeDisposable.add(repository.getAccountsConnected(map)
                .subscribe(new ResultObserver<FpdsRefreshState>(true) {
                    @Override
                    public void onResponse(@NonNull FpdsRefreshState response) {
                        deliverResponse(FpdsConsentViewModel.this, response, ApplyPLWithoutCCCLInputForm1Contract.Stage.ACCOUNTS_LINKED_STATUS);
                    }
                }, this::onAccountsError));
    }


    public MutableLiveData<ApplyPLWithoutCCCLInputForm1Contract> getState() {
        return state;
    }

    /**
     * Builds the body with org.json and then reparses its text into a Gson JsonObject. If adding a
     * key throws, the exception is only logged, and the object is returned with whatever keys were
     * already added.
     */
    public final JsonObject buildTermsBody(String paymentTypeData, String fundingIdDisp) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("termsAndConditionsTitle", paymentTypeData);
            jsonObject.put("termsAndConditionsBody", fundingIdDisp);
        } catch (Exception ex) {
            Logger.exception(ex);
        }
        return (JsonObject) JsonParser.parseString(jsonObject.toString());
    }

    /**
     * Static bridge that lets the anonymous observers reach the private handleResponse of the
     * enclosing instance.
     */
    public static void deliverResponse(FpdsConsentViewModel fpdsConsentViewModel, Object object, ApplyPLWithoutCCCLInputForm1Contract.Stage stage) {
        fpdsConsentViewModel.handleResponse(object, stage);
    }

    /**
     * Tags the failure with the same stage as submitTerms' success, so the screen can match either
     * outcome to that request.
     */
    public final void onSubmitError(Throwable t) throws Exception {
        Logger.error("Failed");
        postError(t, ApplyPLWithoutCCCLInputForm1Contract.Stage.FPDS_LETS_GO);
    }

    public final void onAccountsError(Throwable t) throws Exception {
        postError(t, ApplyPLWithoutCCCLInputForm1Contract.Stage.ACCOUNTS_LINKED_STATUS);
    }

    /**
     * Posts LOADING before the request. The argument is appended directly after "/spi" with no
     * separator, so "/abc" gives "/spi/abc?version=V5".
     */
    public void fetchExternalAccounts(String version) {
        postLoading();
        Map<String, String> externalAccountMap = new HashMap<>();
        externalAccountMap.put("REQUEST_END_POINT", "/spi" + version + "?version=V5");
        externalAccountMap.put("REQUEST_METHOD", "GET");
        compositeDisposable.add(repository.getSpiDetails(externalAccountMap)
                .subscribe(new ResultObserver<ErrorConsumer>(true) {
                    @Override
                    public void onResponse(@NonNull ErrorConsumer response) {
                        deliverResponse(FpdsConsentViewModel.this, response, ApplyPLWithoutCCCLInputForm1Contract.Stage.EXTERNAL_ACCOUNTS);
                    }
                }, this::onExternalAccountsError));
    }

    public final void onExternalAccountsError(Throwable t) throws Exception {
        postError(t, ApplyPLWithoutCCCLInputForm1Contract.Stage.EXTERNAL_ACCOUNTS);
    }

    /**
     * Posts LOADING, then sends a PUT to the revoke endpoint. Both outcomes are tagged
     * STOP_SHARING_DBS_DATA.
     */
    public void revokeSharing() {
        postLoading();
        Map<String, String> externalAccountMap = new HashMap<>();
        externalAccountMap.put("REQUEST_END_POINT", "/pbs/fpds/revoke");
        externalAccountMap.put("REQUEST_METHOD", "PUT");
        compositeDisposable.add(repository.revoke(externalAccountMap)
                .subscribe(new ResultObserver<DaasCore>(true) {
                    @Override
                    public void onResponse(@NonNull DaasCore response) {
                        deliverResponse(FpdsConsentViewModel.this, response, ApplyPLWithoutCCCLInputForm1Contract.Stage.STOP_SHARING_DBS_DATA);
                    }
                }, this::onRevokeError));
    }

    public final void onRevokeError(Throwable t) throws Exception {
        postError(t, ApplyPLWithoutCCCLInputForm1Contract.Stage.STOP_SHARING_DBS_DATA);
    }
}
