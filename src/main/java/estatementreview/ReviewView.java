package estatementreview;

import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The review step of managing e-statements.
 */
public interface ReviewView extends AppView {

    /** The settings were saved under the bank's reference. */
    void onReferenceReceived(String reference);
}
