/*
 * Drives the settings main menu. Each of four actions sends a request, built with a no-argument
 * constructor, through the inherited baseRepository and reacts to the response. The
 * change-user-id, change-PIN and activation flows each pass a fragment built from their response
 * to the view's showFragment. Token replacement instead goes through onTokenReplacementInitiated,
 * which caches the response and its kill-token fields in MBApplication's settings and session map,
 * then either prompts about kill-token provisioning or shows the replacement result. Every
 * subscription is handed to addDisposable, and every failed override calls super.accept.
 */
package app.presenter.settings;

import timber.log.Timber;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;

import app.login.melvavo.MelvaVoUpliftPresenter;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.CustomerInfo;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationRequest;
import com.lorsatix.sg.syviro.models.settings.activateibdevice.model.InitTokenActivationResponse;
import com.lorsatix.sg.syviro.models.preloginchangeuid.requests.InitiateChangeUserIdRequest;
import com.lorsatix.sg.syviro.models.preloginchangeuid.respones.InitiateChangeUserIdResponse;
import com.lorsatix.sg.syviro.models.settings.changeuserpin.request.InitiateChangeUserPINRequest;
import com.lorsatix.sg.syviro.models.settings.changeuserpin.response.InitiateChangeUserPINResponse;
import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.InitateTokenReplaceRequest;
import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.InitiateTokenReplacementResponse;
import com.lorsatix.sg.syviro.ui.settings.activateibdevice.inputlanding.ActivateiBDeviceFragment;
import com.lorsatix.sg.syviro.ui.settings.changeuserid.ChangeUserIdFragment;
import com.lorsatix.sg.syviro.ui.settings.changeuserpin.ChangeUserPinFragment;
import com.google.gson.Gson;

public class SettingsMainMenuPresenter extends MelvaVoUpliftPresenter<SettingsMenuView>
        implements SettingsMenuPresenter<SettingsMenuView> {

    /**
     * Both dependencies go to MelvaVoUpliftPresenter. The baseRepository field and getView used
     * below come from that superclass.
     */
    public SettingsMainMenuPresenter(Gson gson, ApiDelegate apiDelegate) {
        super(gson, apiDelegate);
        Timber.d("SettingsMainMenuPresenter:: ");
    }

    @Override
    public void onTokenReplacementInitiated(InitiateTokenReplacementResponse response) {
        // Becomes 1 only when initiateKillTokenProvisioning is "true" in any letter case;
        // otherwise it stays 0.
        int killTokenProvisioning = 0;
        // A null response does nothing: nothing is cached and the view is not called.
        if(response == null) {
            return;
        }

        // The whole response is cached under "replaceiBToknresponse" before either view call, so
        // it is stored whichever branch follows.
        MBApplication.getSettings().put("replaceiBToknresponse", response);
        // The kill-token fields are copied into CustomerInfo and the session map before the view
        // reacts, so they are already in place when either view method runs.
        this.loadCustomerData(response);
        // Example: "TRUE" or "true" sets the flag, while null, "" or "yes" leave it at 0. The
        // isEmpty check runs first, so a null value never reaches equalsIgnoreCase.
        if(!TextUtils.isEmpty(response.getInitiateKillTokenProvisioning())
                && response.getInitiateKillTokenProvisioning().equalsIgnoreCase("true")) {
            killTokenProvisioning = 1;
        }

        // The prompt replaces the result screen. With the flag set, showTokenReplacementResult is
        // not called.
        if(killTokenProvisioning != 0){
            this.getView().showKillTokenPrompt();
            return;
        }
        this.getView().showTokenReplacementResult(response);

    }

    @Override
    public void initiateChangeUserId() {
        BaseResponseConsumer<InitiateChangeUserIdResponse> responseConsumer =
                new BaseResponseConsumer<InitiateChangeUserIdResponse>(true, this.getView()) {
                    @Override
                    public void process(@NonNull InitiateChangeUserIdResponse changeUserIdResponse) throws Exception {
                        SettingsMainMenuPresenter.this.getView().showFragment(ChangeUserIdFragment.newInstance(changeUserIdResponse));
                    }
                };
        // Its failed override only forwards to super.accept, so errors get ErrorConsumer's default
        // handling for this view.
        ErrorConsumer errorConsumer = new ErrorConsumer(this.getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        };
        // The same subscribe-and-addDisposable pattern repeats in replaceToken, changeUserPin and
        // activateToken. Only the request type and the success action differ.
        this.addDisposable(this.baseRepository.initiateChangeUserId(new InitiateChangeUserIdRequest()).subscribe(responseConsumer, errorConsumer));
    }

    /**
     * Merges the kill-token fields of a replacement response into the CustomerInfo kept under
     * "CUTOMER_INFO" in MBApplication settings, creating one if none is stored. It also mirrors
     * them into the session map under keys ending in _DT. With a null response nothing is written,
     * and a newly created CustomerInfo is dropped. The method is public and can be called apart
     * from onTokenReplacementInitiated, which only ever passes a non-null response.
     */
    public final void loadCustomerData(InitiateTokenReplacementResponse response){
        Timber.d("loadCustoData ....");
        CustomerInfo info = null;
        // The cast assumes whatever is stored under this key is a CustomerInfo; any other type
        // would throw ClassCastException.
        if(MBApplication.getSettings().get("CUTOMER_INFO") != null) {
            info = (CustomerInfo)MBApplication.getSettings().get("CUTOMER_INFO");
        }

        if(info == null) {
            info = new CustomerInfo();
        }

        if(response != null) {
            info.setInitiateKillTokenProvisioning(response.getInitiateKillTokenProvisioning());
            // option3Request goes straight into settings under its own key, not onto CustomerInfo.
            MBApplication.getSettings().put("option3Request", response.getOption3Request());
            info.setKillTokenGracePeriod(response.getKillTokenGracePeriod());
            info.setShowKillTokenSkipBtn(response.getShowKillTokenSkipBtn());
            info.setShowKillTokenEmailPage(response.getShowKillTokenEmailPage());
            info.setShowKillTokenEmailPageDt(response.getShowKillTokenEmailPageDt());
            // The object is stored back under the same key, so a CustomerInfo created above
            // becomes the stored one.
            MBApplication.getSettings().put("CUTOMER_INFO", info);
            // The session map receives the same values as CustomerInfo under _DT keys, except
            // initiateKillTokenProvisioning, which is kept only on CustomerInfo.
            MBApplication.getSessionMap().put("killTokenGracePeriod_DT", response.getKillTokenGracePeriod());
            MBApplication.getSessionMap().put("killTokenGracePeriod_DT", response.getKillTokenGracePeriod());
            MBApplication.getSessionMap().put("showKillTokenSkipBtn_DT", response.getShowKillTokenSkipBtn());
            MBApplication.getSessionMap().put("showKillTokenEmailPage_DT", response.getShowKillTokenEmailPage());
            MBApplication.getSessionMap().put("showKillTokenEmailPageDt_DT", response.getShowKillTokenEmailPageDt());

            Timber.d("loadCustoData -> End ");
        }
    }

    @Override
    public void replaceToken() {
        BaseResponseConsumer<InitiateTokenReplacementResponse> responseConsumer =
                new BaseResponseConsumer<InitiateTokenReplacementResponse>(true, this.getView()) {
            @Override
            public void process(@NonNull InitiateTokenReplacementResponse replacementResponse) throws Exception {
                Timber.i("process");
                // This is the only flow whose success does not open a fragment here. The response
                // is handed to onTokenReplacementInitiated instead.
                SettingsMainMenuPresenter.this.onTokenReplacementInitiated(replacementResponse);
            }
        };
        ErrorConsumer errorConsumer = new ErrorConsumer(this.getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
                // The error message is logged after the default handling has already run.
                Timber.d("Error response %s", throwable.getMessage());
            }
        };
        this.addDisposable(this.baseRepository.initiateTokenReplace
                (new InitateTokenReplaceRequest()).subscribe(responseConsumer, errorConsumer));
    }

    /**
     * Same flow as initiateChangeUserId, except that the response builds a ChangeUserPinFragment.
     */
    @Override
    public void changeUserPin() {
        BaseResponseConsumer<InitiateChangeUserPINResponse> responseConsumer =
                new BaseResponseConsumer<InitiateChangeUserPINResponse>(true, this.getView()) {
                    @Override
                    public void process(@NonNull InitiateChangeUserPINResponse changeUserPinResponse) throws Exception {
                        SettingsMainMenuPresenter.this.getView().showFragment(ChangeUserPinFragment.newInstance(changeUserPinResponse));
                    }
                };
        ErrorConsumer errorConsumer = new ErrorConsumer(this.getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
            }
        };
        this.addDisposable(this.baseRepository.initiateChangeUserPin(new InitiateChangeUserPINRequest()).
                subscribe(responseConsumer, errorConsumer));
    }

    @Override
    public void activateToken() {
        BaseResponseConsumer<InitTokenActivationResponse> responseConsumer =
            new BaseResponseConsumer<InitTokenActivationResponse>(true, this.getView()) {
            @Override
            public void process(@NonNull InitTokenActivationResponse activationResponse) throws Exception {
                SettingsMainMenuPresenter.this.getView().showFragment
                        (ActivateiBDeviceFragment.newSettingsInstance(activationResponse));
            }
        };
        ErrorConsumer errorConsumer = new ErrorConsumer(this.getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                // Logs before delegating. Of the other flows, replaceToken logs after delegating
                // and the rest only delegate.
                Timber.i("accept");
                super.accept(throwable);
            }
        };

        this.addDisposable(this.baseRepository.initTokenActivation
                (new InitTokenActivationRequest()).subscribe(responseConsumer, errorConsumer));
    }
}
