package deeplink;

import android.app.Activity;
import android.content.Intent;

/**
 * How a screen treats the intent that opened it: a deep link, a new intent, or a launch that only
 * brings the app's task forward.
 */
public final class DeepLinkDefaults {

    private DeepLinkDefaults() {
    }

    /**
     * True (and the activity finishes) when this launch was only meant to bring an existing task
     * forward: the launcher's intent reaching an activity that is not its task's root.
     */
    public static boolean exitActivity(Activity screen, Activity activity) {
        if (!activity.isTaskRoot()) {
            Intent intent = activity.getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(intent.getAction())) {
                activity.finish();
                return true;
            }
        }
        return false;
    }

    /**
     * True when the activity was opened through a link: its intent carries a URI.
     */
    public static boolean isFromDeepLink(Activity screen, Activity activity) {
        Intent intent = activity.getIntent();
        return intent != null && intent.getData() != null;
    }

    /**
     * A new intent for the screen becomes its current one.
     */
    public static void getNewIntentData(Activity screen, Intent intent) {
        screen.setIntent(intent);
    }
}
