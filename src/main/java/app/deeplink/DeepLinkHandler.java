package app.deeplink;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Handles one kind of AppsFlyer deep link that DeepLinkDispatcher receives.
 */
public interface DeepLinkHandler {

    /**
     * Opens what the link stands for from the given screen.
     */
    void handleDeepLink(@NonNull Activity activity);

    /**
     * Whether this handler takes the given deep link type.
     */
    boolean matchesDeepLink(@NonNull String deepLink);
}
