package insurance.api;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class Layouts {
    public static final int webview = R.layout.webview;
    public static final int activity_pdf_render = R.layout.activity_pdf_render;
    public static final int activity_premier_protector = R.layout.activity_premier_protector;
    public static final int fragment_premier_protector_purchase = R.layout.fragment_premier_protector_purchase;
}
