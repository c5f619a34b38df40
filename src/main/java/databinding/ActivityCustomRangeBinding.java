/*
 * Holds the views of the custom range screen, each found once by id when the binding is made.
 * Several public fields are second names for the same view objects, so the date-range, P&L and
 * years screens each use their own names while touching one view. Setting text through
 * startDateText therefore also changes what startDateValue and startYearText show. inflate builds
 * the layout without a parent, and bind wraps a root that is already inflated.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lorsatix.sg.iwealthcore.components.SolvaZaToolBar;
import com.lorsatix.sg.syviro.R;

/**
 * The views of the custom date range screen (layout activity_custom_range).
 */
public final class ActivityCustomRangeBinding implements ViewBinding {

    private final View rootView;
    public final SolvaZaToolBar toolBar;
    public final View startDateLayout;
    public final TextView startDateValue;
    public final View endDateLayout;
    public final TextView endDateValue;
    public final Button resetButton;
    public final Button submitButton;
    /** The views above under the names the P&L range screen binds them by. */
    public final SolvaZaToolBar toolbar;
    public final TextView startDateText;
    public final TextView endDateText;
    public final Button applyButton;
    /** The same start and end views under the names the maturity (years) range screen binds. */
    public final View startYearLayout;
    public final TextView startYearText;
    public final View endYearLayout;
    public final TextView endYearText;
    /** What the range is for, above the dates. */
    public final TextView descriptionText;

    private ActivityCustomRangeBinding(View rootView) {
        this.rootView = rootView;
        this.toolBar = rootView.findViewById(R.id.toolBar);
        this.startDateLayout = rootView.findViewById(R.id.startDateLayout);
        this.startDateValue = rootView.findViewById(R.id.startDateValue);
        this.endDateLayout = rootView.findViewById(R.id.endDateLayout);
        this.endDateValue = rootView.findViewById(R.id.endDateValue);
        this.resetButton = rootView.findViewById(R.id.resetButton);
        this.submitButton = rootView.findViewById(R.id.submitButton);
        // The aliases copy the references found above, so they must come after those lookups;
        // placed earlier, they would all copy null.
        this.toolbar = toolBar;
        this.startDateText = startDateValue;
        this.endDateText = endDateValue;
        this.applyButton = submitButton;
        this.startYearLayout = startDateLayout;
        this.startYearText = startDateValue;
        this.endYearLayout = endDateLayout;
        this.endYearText = endDateValue;
        // Besides the first seven views, this is the only field looked up by its own id rather
        // than copied from another field; findViewById gives null if the layout has no such id.
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityCustomRangeBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot()
        // itself, for example by passing it to setContentView.
        return bind(inflater.inflate(R.layout.activity_custom_range, null, false));
    }

    /**
     * Wraps an already inflated root without checking it, so every field depends on that root's
     * ids.
     */
    public static ActivityCustomRangeBinding bind(View rootView) {
        return new ActivityCustomRangeBinding(rootView);
    }
}
