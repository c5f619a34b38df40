package navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorsatix.sg.syviro.ui.privacypolicy.PrivacyPolicyWebViewActivity;

/**
 * Opens the pages of the pre-login Info and FAQ screen by their index: 0 the privacy policy (in
 * the app's own web view, tracked as a pre-login page), 1 the FAQ, 2 the security tips and 3 the
 * page about the app, these three on the bank's site in the browser.
 */
public final class InfoPageNavigator {

    /** The bank's site; the privacy web view allows only this host. */
    public static final String SITE = "https://www.bank.example";

    private static final String[] SITE_PAGES = {
            "/privacy/index.html", "/faq/index.html", "/security/index.html", "/digibank/index.html"
    };

    private static final InfoPageNavigator INSTANCE = new InfoPageNavigator();

    private InfoPageNavigator() {
    }

    public static InfoPageNavigator getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the page of the given index from the activity; an index out of range opens nothing.
     */
    public void openPage(int index, Activity activity) {
        if (index == 0) {
            Intent privacyIntent = new Intent(activity, PrivacyPolicyWebViewActivity.class);
            privacyIntent.putExtra("is_from_pre_login", true);
            activity.startActivity(privacyIntent);
        } else if (index > 0 && index < SITE_PAGES.length) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SITE + SITE_PAGES[index])));
        }
    }
}
