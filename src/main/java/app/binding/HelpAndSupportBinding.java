/*
 * Wraps the help_and_support layout's root together with the web view found by R.id.webview when
 * bind runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of layout help_and_support: the web view of a help or information page.
 */
public final class HelpAndSupportBinding implements ViewBinding {

    private final View rootView;
    public final WebView webview;

    private HelpAndSupportBinding(View rootView, WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static HelpAndSupportBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return bind(inflater.inflate(R.layout.help_and_support, null, false));
    }

    public static HelpAndSupportBinding bind(View rootView) {
        // findViewById searches the whole view tree below the given root.
        return new HelpAndSupportBinding(rootView, rootView.findViewById(R.id.webview));
    }
}
