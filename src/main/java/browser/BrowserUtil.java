/*
 * Opens web links in a branded Custom Tab pinned to one browser package, and falls back to a plain
 * ACTION_VIEW intent when that package cannot handle the link. Both open methods normalise the URL
 * and launch the intent from an Activity.
 */
package browser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.lorsatix.javaui.test.ActivityHelper;

import sailor.R;

import timber.log.Timber;

public class BrowserUtil {
    public static Intent getBrowserIntent(Context context, String url) {
        Uri uri = Uri.parse(url);
        // shouldUseDefaultBrowser returns false, so this branch runs on every call.
        if (!shouldUseDefaultBrowser()) {
            Timber.d("Lolipop");
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // A brand equal to either checked literal gets the red colour pair, and any other
            // brand gets the other pair. The first comparison ignores case and the second does
            // not.
            if (!ActivityHelper.getBrand().toString().equalsIgnoreCase("DBS")
                    && !ActivityHelper.getBrand().toString().equals("GOLD")) {
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.posb_color_primary));
                builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.posb_color_secondary));
            } else {
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.singapore_color_red_primary));
                builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.singapore_color_red_secondary));
            }
            builder.setStartAnimations(context, R.anim.sailor_slidedownfromtop, 0);
            builder.setExitAnimations(context, 0, R.anim.sailor_slidedown);
            builder.enableUrlBarHiding();
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.intent.setData(uri);
            // resolveActivity returns null when no installed activity matches both the pinned
            // package and the URI.
            if (customTabsIntent.intent.resolveActivity(context.getPackageManager()) != null) {
                return customTabsIntent.intent;
            }
        }
        // Falls back to a plain view intent when Chrome is not available.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(uri);
        return intent;
    }

    // Always false, so a custom tab is tried first.
    public static boolean shouldUseDefaultBrowser() {
        Timber.d("Lollipop");
        return false;
    }

    public static void openUrlForResult(Context context, String url) {
        // A URL that contains "http" anywhere is used as given; any other URL goes through
        // URLUtil.guessUrl.
        if (!url.contains("http")) {
            url = URLUtil.guessUrl(url);
        }
        // Links ending in ".pdf" are shown through the Google Docs viewer.
        String targetUrl = url.toLowerCase().indexOf(".pdf") > -1 && url.toLowerCase().indexOf(".pdf") + 4 == url.length()
                ? "https://docs.google.com/viewer?embedded=true&url=" + url : url;
        Timber.w("TAG %s", "url:-$url");
        // The context is cast to Activity, so callers must pass one; the result comes back with
        // request code 400.
        Intent intent = getBrowserIntent(context, targetUrl);
        ((Activity) context).startActivityForResult(intent, 400);
    }

    public static void openUrl(Context context, String url) {
        // Normalises the URL the same way as openUrlForResult, but does no PDF wrapping and
        // expects no result.
        String targetUrl = !url.contains("http") ? URLUtil.guessUrl(url) : url;
        Timber.w("TAG %s", "url:-$url");
        Intent intent = getBrowserIntent(context, targetUrl);
        ((Activity) context).startActivity(intent);
    }
}
