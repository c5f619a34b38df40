package webclient;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * The web view client of a trading screen's page; the cache folder names the feature whose
 * pages were pre-cached ("stocksearch").
 */
public class AppConfig extends WebViewClient {

    public final Context context;
    public final String cacheFolder;

    public AppConfig(Context context, String cacheFolder) {
        this.context = context;
        this.cacheFolder = cacheFolder;
    }
}
