/*
 * Runs hybrid requests end to end. storeRequest records the entry, may show a progress dialog, and
 * puts the calling activity into appState under "context". It then hands params, serviceId, the
 * shared listener and appState to the EVLEVIA callback registered under registerId. The reply
 * comes back through ActivityContextListener.handle, which posts a ResponseTask to the activity's
 * UI thread; the task runs handleResponse, then updates loadingCount and may close the dialog. The
 * dialog, its counter and the listener's activity are shared by all requests on one handler.
 */
package hybrid;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

import org.json.JSONObject;

import app.common.util.ServiceResponseHandler;
import app.evlevia.bridge.EVLEVIAManager;
import core.AppContext;
import com.lorsatix.sg.iwapplib.progress.NetworkProgressDialog;
import com.lorsatix.sg.evlevia.utils.EVLEVIAUtils;
import dialog.AlertDialogBuilder;
import dispatch.ActionHandler;
import logging.Logger;
import resources.StringRes;

/**
 * Sends hybrid requests through the EVLEVIA callback, matches each response to its stored entry, and
 * shares one progress dialog across requests.
 */
public class HybridDataHandler extends BaseHybridHandler {
    public static final String TAG = "e";

    /**
     * Counts extra shows on the same host activity; a response dismisses the dialog only when this
     * is zero. With two requests on one activity, the first show leaves 0 and the second makes 1.
     * The first response sees 1, keeps the dialog and drops the count to 0; the second sees 0,
     * dismisses, and leaves -1.
     */
    public int loadingCount = 0;
    public NetworkProgressDialog progressDialog;
    /**
     * One listener serves every request, so its activity field holds whichever activity delivered
     * the latest response.
     */
    public ActionHandler listener = new ActivityContextListener(this);

    public static class ActivityContextListener implements ActionHandler {

        public Activity activity;

        private final HybridDataHandler owner;

        public ActivityContextListener(HybridDataHandler owner) {
            this.owner = owner;
        }

        @Override
        public void handle(Context context, Object... objects) {
            // With no payload, only an open progress dialog is dismissed, on the activity last
            // stored in this listener, or on the dialog's own before one is stored. requestMap is
            // not touched.
            if (objects == null) {
                if (owner.progressDialog != null && owner.progressDialog.isShowing()) {
                    Logger.debug(owner.TAG, "actOnResponseData:result:startActivityContext equals:" + (owner.progressDialog.getHostActivity() == this.activity));
                    (this.activity != null ? this.activity : owner.progressDialog.getHostActivity()).runOnUiThread(owner.progressDialog::dismissLoading);
                }
                return;
            }

            Hashtable infoObject = (Hashtable) objects[2];
            // The context must be an Activity. It is remembered for the dialog checks in
            // ResponseTask and for later calls that carry no payload.
            this.activity = (Activity) context;  // Reference from context
            Logger.debug(owner.TAG, "actOnResponseData:result:startActivityContext:" + this.activity);
            Logger.debug(owner.TAG, "actOnResponseData:result:startActivityContext: des:-" + this.activity.isDestroyed());
            Logger.debug(owner.TAG, "actOnResponseData:result:startActivityContext iwNetworkProgress:" + owner.progressDialog);
            // A response for a missing or destroyed activity is dropped: its entry stays in
            // requestMap and the dialog state is unchanged.
            if (this.activity != null && !this.activity.isDestroyed())
                this.activity.runOnUiThread(new ResponseTask(this, objects));
        }

        public static class ResponseTask implements Runnable {

            private final ActivityContextListener listener;
            private final Object[] args;

            public ResponseTask(ActivityContextListener listener, Object[] args) {
                this.listener = listener;
                this.args = args;
            }

            @Override
            public void run() {
                boolean isValid = listener.owner.handleResponse(listener.activity, args);
                Logger.debug(listener.owner.TAG, "onHybridMethodComplete:isValid:" + isValid);
                synchronized (this) {
                    if (listener.owner.progressDialog != null && listener.owner.progressDialog.isShowing()) {
                        Logger.debug(listener.owner.TAG, "actOnResponseData:result:startActivityContext equals:" + (listener.owner.progressDialog.getHostActivity() == listener.activity));
                        // Only the activity hosting the dialog may dismiss it, and only when no
                        // extra shows remain. The counter still drops whenever the dialog is
                        // showing, whether or not the host matches.
                        if (listener.owner.progressDialog.getHostActivity() == listener.activity && listener.owner.loadingCount == 0) {
                            listener.activity.runOnUiThread(listener.owner.progressDialog::dismissLoading);
                        }
                        listener.owner.loadingCount--;
                    }
                }
                // The EVLEVIA progress indicator is dismissed for every response, whatever the
                // counter says.
                listener.activity.runOnUiThread(EVLEVIAUtils::dismissProgress);
            }
        }
    }


    @Override
    public String storeRequest(Activity context, short screenId, Hashtable params, HybridCallback callback, Hashtable appState) {
        // The entry is stored before invokeAction, so the response path can find it even if the
        // callback answers at once.
        super.storeRequest(context, screenId, params, callback, appState);
        Logger.debug(TAG, "getData for screen ID:" + screenId);

        showProgressIfRequested(context, params);

        // The stored entry holds this same appState table, so it also sees the activity added
        // here.
        appState.put("context", context);

        String serviceId = (String) params.get("serviceId");
        String registerId = (String) params.get("registerId");
        // The receiver gets this four-element array by position. handleResponse reads the reply's
        // index 1 as the JSON string and index 2 as an info table carrying the reference number.
        EVLEVIAManager.getInstance().getCallback().invokeAction(registerId, new Object[]{params, serviceId, listener, appState});

        return (String) params.get("clientReferenceNumber");
    }

    /**
     * Returns true only when the JSON parses and passes ServiceResponseHandler.isResponseValid.
     * Any exception returns false through the catch, including bad JSON or a valid reply whose
     * reference number has no entry, because reqEntry is then null.
     */
    public final boolean handleResponse(Activity startActivityContext, Object... objects) {
        String result = (String) objects[1];
        Hashtable infoObject = (Hashtable) objects[2];

        Logger.debug(TAG, "actOnResponseData:result:" + result);
        Logger.debug(TAG, "actOnResponseData:infoObject:" + infoObject);

        boolean isValid = false;
        String referenceNumberKey = (String) infoObject.get("clientReferenceNumber");

        try {
            JSONObject jsonObject = new JSONObject(result);
            isValid = ServiceResponseHandler.isResponseValid(startActivityContext, jsonObject, false);
            Logger.debug(TAG, "actOnResponseData isvalid:" + isValid);

            RequestEntry reqEntry = (RequestEntry) requestMap.get(referenceNumberKey);

            if (isValid) {
                requestMap.remove(referenceNumberKey);

                if (reqEntry.callback != null) {
                    // The callback receives the response's info table as app state, not the stored
                    // requestData.
                    reqEntry.callback.onDataReceived(reqEntry.screenId, reqEntry.params, jsonObject, infoObject);
                }
            } else {
                // On failure, handleServiceFailure runs against the current foreground activity
                // and decides whether the entry is removed.
                boolean shouldRemoveRequestMap = ServiceResponseHandler.handleServiceFailure(AppContext.getCurrentActivity(), jsonObject, referenceNumberKey, infoObject, reqEntry);
                Logger.debug(TAG, "shouldRemoveRequestMap:" + shouldRemoveRequestMap);
                if (shouldRemoveRequestMap) {
                    requestMap.remove(referenceNumberKey);
                }
                if (reqEntry == null) {
                    Logger.debug(TAG, "requestObject not found:" + reqEntry);
                    // With no stored entry, a one-button alert carrying the common
                    // service-not-available message is shown on the starting activity.
                    new AlertDialogBuilder(startActivityContext, AlertDialogBuilder.ButtonType.SINGLE_BUTTON, "", startActivityContext.getString(StringRes.native_app_error_common_serviceNotAvailableCall), startActivityContext.getString(StringRes.native_app_button_common_okComps), "", null, true, "doNothing").show();
                }
                return false;
            }
        } catch (Exception e) {
            Logger.debug(TAG, "actOnResponseData: exception ", e);
            return false;
        }

        return isValid;
    }

    /**
     * There are three cases. With no dialog yet, one is created and shown and the counter is left
     * alone. A dialog hosted by another activity is dismissed and replaced, and the counter resets
     * to 0. The same host shows again and the counter rises by one.
     */
    public final void showLoadingIndicator(Activity context) {
        Logger.info(TAG, "showLoadingIndicator");
        if (progressDialog == null) {
            progressDialog = new NetworkProgressDialog(context);
            progressDialog.showLoading();
            Logger.info(TAG, "iwNetworkProgress is null and showLoadingIndicator");
        } else {
            if (progressDialog.getHostActivity() != context) {
                loadingCount = 0;
                progressDialog.dismissLoading();
                progressDialog = new NetworkProgressDialog(context);
                progressDialog.showLoading();
                Logger.info(TAG, "iwNetworkProgress different context and showLoadingIndicator");
            } else {
                loadingCount++;
                progressDialog.showLoading();
            }
        }
    }


    public void showLoadingIndicatorOnUiThread(final Activity context) {
        context.runOnUiThread(() -> {
            showLoadingIndicator(context);
        });
    }

    /**
     * A "progress" value that is not a Boolean throws ClassCastException, which is logged and
     * leaves no dialog; an absent or false value shows nothing.
     */
    public final void showProgressIfRequested(Activity context, Hashtable params) {
        try {
            if (params.get("progress") != null) {
                if ((boolean) params.get("progress"))
                    showLoadingIndicatorOnUiThread(context);
            }
        } catch (Exception e) {
            Logger.error(TAG, "Error while showing progress indicator", e);
        }
    }
}
