/*
 * Lazily created singleton that connects the EVLEVIA SDK with the host app. Its constructor builds
 * a DigiCallback that turns SDK events into app actions: a launch request, a stored current
 * activity or a theme switch. Host handlers arrive later through setCallback, so getCallback
 * returns null until then.
 */
package app.evlevia.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.lorsatix.sg.evlevia.utils.EVLEVIAUtils;

import app.common.util.ThemeManager;
import core.AppContext;
import timber.log.Timber;

public class EVLEVIAManager {

    public static EVLEVIAManager instance;
    public EVLEVIACallback callback;
    public DigiCallback digiCallback;

    public EVLEVIAManager(){
        initDigiCallback();
    }

    public Context context;

    public static EVLEVIAManager getInstance() {
        if (null == instance){
            instance = new EVLEVIAManager();
        }
        return instance;
    }

    public EVLEVIACallback getCallback() {
        return callback;
    }

    public DigiCallback getDigiCallback() {
        return digiCallback;
    }

    /**
     * Final because the constructor calls it, so a subclass cannot run an override before its own
     * fields are set. Calling it again swaps in a fresh callback object.
     */
    public final void initDigiCallback(){
        digiCallback = new DigiCallback() {
            @Override
            public void onEvent(String event) {
                Timber.e("Event From Digi ", event);
                // Matched ignoring case, and any other event is only logged. event must not be
                // null.
                if (event.equalsIgnoreCase("LAUNCH_OFI")) {
                    EVLEVIAUtils.launchFundsUnitTrust();
                }
            }

            @Override
            public void onOpenActivity(Activity activity) {
                openActivity(activity);
            }

            @Override
            public void onThemeChange(String theme) {
                Timber.e("Set Theme from Digi ", theme);
                // "posb" in any letter case selects BLUE, and every other non-null value selects
                // RED.
                if (theme.equalsIgnoreCase("POSB")) {
                    ThemeManager.setCurrentTheme(ThemeManager.Theme.BLUE);
                } else {
                    ThemeManager.setCurrentTheme(ThemeManager.Theme.RED);
                }
            }
        };
    }

    public void setCallback(@NonNull EVLEVIACallback callback) {
        this.callback = callback;
    }

    public void openActivity(Activity activity) {
        AppContext.setActivity(activity);
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
