package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import logging.Logger;

/**
 * Pages the trading screens open outside the app.
 */
public final class AnalyticsManager {

    private AnalyticsManager() {
    }

    /**
     * Opens the page in the browser, titled as the trading screen names it.
     */
    public static void openWebPage(Context context, String title, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.putExtra(Intent.EXTRA_TITLE, title);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
