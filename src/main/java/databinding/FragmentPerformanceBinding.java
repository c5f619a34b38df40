/*
 * Inflates fragment_performance and keeps its web view and service-not-available block, both found
 * once by id. It is a plain ViewBinding, not a data binding: inflate is the only way to create it,
 * and getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * The views of the portfolio performance tab (layout fragment_performance): the page's web view
 * and the service-not-available message in its place.
 */
public final class FragmentPerformanceBinding implements ViewBinding {

    private final View rootView;
    public final WebView webView;
    public final SnaError snaError;

    /** The service-not-available block: its container and its text. */
    public static final class SnaError {
        public final View container;
        public final TextView text;

        SnaError(View root) {
            this.container = root.findViewById(R.id.sna_error_container);
            this.text = root.findViewById(R.id.sna_error_text);
        }
    }

    private FragmentPerformanceBinding(View rootView) {
        this.rootView = rootView;
        this.webView = rootView.findViewById(R.id.webView);
        // The error block's views are searched from the same root, so its ids must be unique in
        // the layout.
        this.snaError = new SnaError(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentPerformanceBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view itself when asked, so the returned
        // root is always the inflated layout rather than the parent; passing true for
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentPerformanceBinding(root);
    }
}
