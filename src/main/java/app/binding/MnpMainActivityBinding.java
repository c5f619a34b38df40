package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.syviro.R;

/**
 * View binding of layout activity_mnp_main: the Manage Notifications toolbar and its web page.
 */
public final class MnpMainActivityBinding implements ViewBinding {

    private final View rootView;
    public final AppCompatImageView mnpIvToolbarLeft;
    public final AppCompatTextView mnpTvToolbarTitle;
    public final AppCompatTextView mnpTvToolbarRight;
    public final WebView webView;

    private MnpMainActivityBinding(View rootView) {
        this.rootView = rootView;
        this.mnpIvToolbarLeft = rootView.findViewById(R.id.mnp_iv_toolbar_left);
        this.mnpTvToolbarTitle = rootView.findViewById(R.id.mnp_tv_toolbar_title);
        this.mnpTvToolbarRight = rootView.findViewById(R.id.mnp_tv_toolbar_right);
        this.webView = rootView.findViewById(R.id.webView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MnpMainActivityBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_mnp_main, null, false));
    }

    public static MnpMainActivityBinding bind(View rootView) {
        return new MnpMainActivityBinding(rootView);
    }
}
