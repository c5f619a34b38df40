/*
 * Collects listeners waiting for post-login completion, keyed by id and held weakly. They are
 * called when notifyListeners runs. After that, registerListener calls each new listener at once
 * with the login response stored in settings. reset empties the registry and clears the processed
 * flag so the cycle can start again.
 */
package app.ui.util;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.MelvaVoAutoElevateResponse;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public class PostLoginProcess {

    /**
     * Weak references let a listener be garbage-collected without unregistering, and a collected
     * one is skipped during notification. Registering the same id again replaces the earlier
     * entry.
     */
    public Map<String, WeakReference<PostLoginListener>> listeners;
    public boolean processed;

    public PostLoginProcess() {
        listeners = new HashMap<>();
        processed = false;
    }

    public void registerListener(String id, PostLoginListener listener) {

        if (listeners == null) {
            listeners = new HashMap<>();
        }
        // Once processed, the listener is called immediately and not stored, with the settings'
        // login response and a null auto-elevate response.
        if (isProcessed()) {
            Logger.debug("PostLoginProcess Process Status :: " + processed);
            listener.onPostLoginDone(getLoginResponse(), getMelvaVoResponse());
        } else {
            listeners.put(id, new WeakReference<>(listener));
            Logger.debug("PostLoginProcess Listeners :: " + listeners.size());
        }
    }

    public void reset() {
        Logger.debug("Clear called in PostLoginProcess ");
        listeners.clear();
        processed = false;
    }

    public MelvaVoAutoElevateResponse getMelvaVoResponse() {
        return null;
    }

    public LoginResponse getLoginResponse() {
        return (LoginResponse) MBApplication.getSettings().get("appDataLoginResponse");
    }

    public final boolean isProcessed() {
        return this.processed;
    }

    /**
     * Listeners receive the passed responses, not the stored ones, and stay in the map afterwards.
     * processed is set only after the loop, so an exception from a listener leaves it false.
     */
    public void notifyListeners(LoginResponse loginResponse, MelvaVoAutoElevateResponse melvaVoAutoElevateResponse) {

        Logger.debug("onLoginDone:: %s", listeners.size());

        for (Map.Entry<String, WeakReference<PostLoginListener>> entry : listeners.entrySet()) {
            WeakReference<PostLoginListener> sub = entry.getValue();
            if (sub != null) {
                PostLoginListener postLoginListener = sub.get();
                if (postLoginListener != null) {
                    postLoginListener.onPostLoginDone(loginResponse, melvaVoAutoElevateResponse);
                }
            }
        }
        this.processed = true;
    }

}
