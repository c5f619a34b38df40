/*
 * Requests an authorization code from the backend for the "game" client by sending the stored
 * session token and fixed OAuth-style parameters through the API delegate. The request is sent
 * only when the context is a BaseActivity2, because both consumers cast the context to it to hide
 * progress and show dialogs. A successful reply either opens an unavailable alert when its code is
 * missing or short, or goes on to the base consumer's handling. Errors are logged and handed to
 * the base error handling. The subscription lives in a CompositeDisposable that is disposed on the
 * activity's ON_DESTROY when the context is also a LifecycleOwner.
 */
package app.gamification.auth;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import common.TokenStore;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

import app.api2.ApiDelegate;

import app.support.AlertDialogs;

import res.StringRes;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import logging.Logger;

import action.ActionHandler;

public class DigiAuthorizer implements ActionHandler {
    /**
     * Delegate set once by the constructor and used for the single authorization request.
     */
    public ApiDelegate apiService;

    public DigiAuthorizer(ApiDelegate apiService) {
        this.apiService = apiService;
    }

    @Override
    public void authorize(final Context context, View view) {
        HashMap<String, String> params = new HashMap<>();
        // The token is read from the singleton on every call, so a token stored after this object
        // was built is still the one sent.
        params.put("token", TokenStore
                .getInstance()
                .getToken());
        params.put("clientId", "game");
        params.put("response_type", "code");
        params.put("redirect_uri",
                "https://www.bank.example/oauth2-redirect-digi");
        params.put("scope", "view");
        if (context instanceof BaseActivity2) {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            // The same string is passed as both the first and second arguments, and the
            // subscription is added to the composite so the lifecycle observer below can dispose
            // it.
            compositeDisposable.add(apiService.<BaseResponse>getBaseByParams("digiAuthorize", "digiAuthorize", params)
                    .subscribe(new BaseResponseConsumer<BaseResponse>(false, (BaseActivity2) context) {
                        @Override
                        public void process(@NonNull BaseResponse responseObject) throws Exception {

                        }

                        // Progress is hidden first, so the spinner is cleared on both branches
                        // below.
                        @Override
                        public void accept(BaseResponse responseObject) {
                            ((BaseActivity2) context).hideProgress();

                            // A response without a code longer than five characters shows the unavailable alert
                            if (responseObject != null && (responseObject.getCode() == null || responseObject.getCode().isEmpty() || responseObject.getCode().length() <= 5)) {
                                // Example: a code of "AB12" (4 characters) or an empty code lands
                                // here; "ABC123" (6 characters) goes to the base handling.
                                AlertDialogs.showFragmentMessageText(null, responseObject, "error",
                                        "This service isn't available right now. Please try again later, or call 1800 555 0100 for assistance.",
                                        context.getString(StringRes.syviro_alert),
                                        null, context);
                            } else {
                                // A null response also reaches this branch, because the alert
                                // condition requires a non-null response.
                                super.accept(responseObject);
                            }
                        }
    
                    }, new ErrorConsumer((BaseActivity2) context) {
                        @Override
                        public void handleException(Throwable pe) {
                            Logger.log("GAMIFICATION handleException = " + pe.getLocalizedMessage());
                            // The base error handling runs before progress is hidden.
                            super.handleException(pe);
                            ((BaseActivity2) context).hideProgress();
                        }
                    }));
            // Released when the screen is destroyed, so a late answer reaches no destroyed screen.
            if (context instanceof LifecycleOwner) {
                ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) compositeDisposable.dispose();
                });
            }
        }

    }
}
