package estatementreview;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the review step of managing e-statements: saves the settings and hands the view
 * the reference (ReviewView.onReferenceReceived).
 */
public interface ApplyPLWithoutCCCLInputForm1Contract<V extends ReviewView> extends AppBaseView<V> {

    void submitPreferences(String serviceconfigparam);
}
