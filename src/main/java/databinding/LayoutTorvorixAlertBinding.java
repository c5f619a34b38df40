/*
 * Wraps an inflated alert view as a ViewBinding, keeping the LinearLayout root together with its
 * title text and contact details button, with ids taken from the torvorix resource class.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import torvorix.R;

/**
 * The views of an e-selection form's alert (layout layout_torvorix_alert), included under the id
 * the form gives it.
 */
public final class LayoutTorvorixAlertBinding implements ViewBinding {

    public final LinearLayout container;
    public final TextView alertTitle;
    public final Button btnContactDetails;

    private LayoutTorvorixAlertBinding(LinearLayout root) {
        this.container = root;
        this.alertTitle = root.findViewById(R.id.alertTitle);
        this.btnContactDetails = root.findViewById(R.id.btnContactDetails);
    }

    @Override
    public View getRoot() {
        return container;
    }

    public static LayoutTorvorixAlertBinding bind(View rootView) {
        // The given view must be the alert's LinearLayout itself, not a parent of it; any other
        // type throws ClassCastException.
        return new LayoutTorvorixAlertBinding((LinearLayout) rootView);
    }
}
