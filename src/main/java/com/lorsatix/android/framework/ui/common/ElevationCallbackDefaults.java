package com.lorsatix.android.framework.ui.common;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.ui.base.UnmaskedAccountsHolder;

import app.support.FeatureFlags2;

/**
 * Shared handling of elevation callbacks for screens that have no handling of their own.
 */
public final class ElevationCallbackDefaults {

    private ElevationCallbackDefaults() {
    }

    /**
     * A response asking for transaction signing goes to the EAPI or the middleware sign-in flow of
     * the view, depending on where the request came from.
     */
    public static void handleMelvaVoProcessing(BaseActivity2 view, Object response, Class activityClass) {
        if (!(response instanceof BaseResponse)) {
            return;
        }
        BaseResponse baseResponse = (BaseResponse) response;
        if ("true".equalsIgnoreCase(baseResponse.getIsFromEAPITransSignIn())) {
            view.requireEapiTransactionSignIn(baseResponse);
        } else {
            view.requireTransactionSignIn(baseResponse);
        }
    }

    /**
     * The unmasked accounts come back after elevation. They are kept in the app parameters, and
     * given to the view when it holds unmasked accounts.
     */
    public static void getUnmaskAccounts(BaseActivity2 view, Object response) {
        MBApplication.getInstance().getAppContract().getAppParams().put("unmasked_accouns", response);
        if (view instanceof UnmaskedAccountsHolder) {
            ((UnmaskedAccountsHolder) view).setUnmaskedAccounts(FeatureFlags2.updateLoginAccounts(response));
        }
    }
}
