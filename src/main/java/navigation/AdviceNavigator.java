package navigation;

import android.content.Context;

import com.lorsatix.sg.solvaza.ui.dashboard.more.elibrary.ELibraryWebViewActivity;

import app.viewmodel3.ViewModelFactory;

import java.util.HashMap;

/**
 * Opens the customer's e-library pages in {@link ELibraryWebViewActivity}.
 */
public class AdviceNavigator {

    /** Header naming the customer whose e-library is opened. */
    private static final String SYSGEN_ID_HEADER = "X-dbs-cust-sysgen-id";
    /** Header telling the page whether it may offer downloads. */
    private static final String DOWNLOADS_HEADER = "isDownloadsEnabled";

    public final ViewModelFactory viewModelFactory;

    public AdviceNavigator(ViewModelFactory viewModelFactory) {
        this.viewModelFactory = viewModelFactory;
    }

    /**
     * Opens the e-library's own page on hostUrl for the customer sysgenId (none when null).
     */
    public void launchWebView(String sysgenId, String hostUrl, Context context, HashMap<String, String> map,
                              boolean downloadsEnabled, String isTorvorixCallToSMART) {
        HashMap<String, String> headers = headersFor(sysgenId, map);
        headers.put(DOWNLOADS_HEADER, String.valueOf(downloadsEnabled));
        context.startActivity(ELibraryWebViewActivity.newIntent(context, hostUrl, headers, isTorvorixCallToSMART, sysgenId));
    }

    /**
     * Opens customUrl; a path without a scheme is taken relative to hostUrl.
     */
    public void launchWebViewWithUrl(String sysgenId, String hostUrl, Context context, String customUrl,
                                     HashMap<String, String> map, String isTorvorixCallToSMART) {
        String url = customUrl;
        if (!customUrl.contains("://") && hostUrl != null) {
            String path = customUrl.startsWith("/") ? customUrl.substring(1) : customUrl;
            url = hostUrl.endsWith("/") ? hostUrl + path : hostUrl + "/" + path;
        }
        context.startActivity(ELibraryWebViewActivity.newIntent(context, url, headersFor(sysgenId, map), isTorvorixCallToSMART, sysgenId));
    }

    /**
     * Opens the list of the customer's advices, with the messages served beside them.
     */
    public void showTorvoRix(Context context, java.util.List<com.lorsatix.sg.torvorix_nxtgen.ui.landing.LandingItems.Item> torvoRix,
                             java.util.List<com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails.ReadMoreTorvoRixItem> gdMessages,
                             String activeTab, String resCode) {
        context.startActivity(com.lorsatix.sg.torvorix_nxtgen.ui.landing.TorvoRixLandingActivity
                .newIntent(context, torvoRix, gdMessages, activeTab, resCode));
    }

    private static HashMap<String, String> headersFor(String sysgenId, HashMap<String, String> map) {
        HashMap<String, String> headers = map != null ? new HashMap<>(map) : new HashMap<>();
        if (sysgenId != null) {
            headers.put(SYSGEN_ID_HEADER, sysgenId);
        }
        return headers;
    }
}
