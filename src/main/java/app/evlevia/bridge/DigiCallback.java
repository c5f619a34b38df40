package app.evlevia.bridge;

import android.app.Activity;

/**
 * Events sent from the SDK into the app. EVLEVIAManager provides the implementation.
 */
public interface DigiCallback {

    void onEvent(String event);

    void onOpenActivity(Activity activity);

    void onThemeChange(String theme);
}
