package actions;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import daas.bridge.DaasClient;

/**
 * Handles the actions a web (DAAS) page sends the app, and loads the customer's CPF investment
 * accounts that those pages show.
 */
public interface ActionHandler {

    /**
     * Told when a load has ended, whether it succeeded or not.
     */
    interface ProcessCompleteListener {
        void onComplete();
    }

    /**
     * Carries out the action the page named under "action" in dataObj.
     */
    void handleAction(JSONObject dataObj, Activity context, DaasClient daas) throws JSONException;

    /**
     * True when the customer's CPF accounts are known to be there.
     */
    boolean hasCpfAccounts();

    void loadCpfAccounts(Activity activity, ProcessCompleteListener processCompleteListener);
}
