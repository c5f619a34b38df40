/*
 * Extends MvpPresenter and ChatCallbacks and declares the session, login, elevation, notice and
 * chat operations an implementation must provide. It holds no state or logic: every method
 * declared here is abstract, so behaviour, threading and failure handling all come from the
 * implementing class.
 */
package com.lorsatix.sg.syviro.ui.base;

import android.app.Activity;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.ui.common.ElevationResponse;
import com.lorsatix.android.framework.ui.common.MvpPresenter;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.MelvaVoAutoElevateResponse;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;

import callstate.CallEvent;

import io.reactivex.Flowable;

import org.json.JSONException;

import chat.ChatCallbacks;

public interface AppBaseView<V> extends MvpPresenter<V>, ChatCallbacks {

    /**
     * This overload takes no argument; the overload further down takes an explicit duration, which
     * its parameter name gives in milliseconds.
     */
    void resetSessionTimer();

    void resetAppSessionTimer();

    void callAutoLogOutServiceForSessionTimeout();

    void setPreLoginToken(PreLoginTokenPurpose preLoginTokenPurpose);

    String getProductBrand();

    void callGeneralNoticesAPI();

    void resetSessionTimer(long timeInMS);

    void commonLogout();

    void invokeExtendSessionForSessionHeartBeat();

    <T extends BaseResponse> void invokeValidateElevation(T response);

    void clearPortfolioInquiryCache();

    void invokeSecurityCentreNoticesCall();

    void storeTransSigningResponse(String tac, BaseResponse response);

    void getMyAccounts();

    String getTransactionSignOTP(BaseResponse response);

    String getTranscationType(String pageCode);

    void addPostLoginListener();

    void onPostLoginProcessCompleted(MelvaVoAutoElevateResponse response);

    void updateElevationInCache(ElevationResponse response);

    String getCacheDefaultElevationType();

    void setUpVKeyUrl();

    boolean checkPermission();

    void invokeSTOptInOut(String optInOutFlag);

    void invokeActivateIxvoNiaCall();

    /**
     * Declares JSONException, so every caller must catch it or rethrow it.
     */
    void launchKasistoChatBanking(Activity activity) throws JSONException;

    void continueMfeChatFlow(Activity activity);

    void continueReactMfeChatFlow(Activity activity);

    /**
     * Returns a raw Flowable, so the compiler checks no element type and callers must cast what it
     * emits.
     */
    Flowable instantiatePreLoginToken(PreLoginTokenPurpose preLoginTokenPurpose);

    void extendChatComSession(Activity activity);

    void invokeCallDetectedNonFinEvent(CallEvent callEvent);

    boolean isNotAutoElevated();
}
