package addoncc;

import android.os.Bundle;

import com.lorsatix.sg.syviro.models.dashboard.more.applycreditcard.CardApplicationDropdownResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * The presenter of the add-on card application's input step.
 */
public interface AddonCcPresenter<V extends applycard.presenter2.ApplyCardView> extends AppBaseView<V> {

    /** The reply that started the application, with the form's pick lists. */
    void setDropdownResponse(CardApplicationDropdownResponse response);

    CardApplicationDropdownResponse getDropdownResponse();

    /** Shows the applicant's details the bank holds (their address). */
    void loadApplicantDetails();

    void loadMarketingOptions();

    /** Whether the bancassurance offer is shown with the application. */
    boolean isBancaEnabled();

    /** The form is done: the review follows, with whether the insurance was opted for. */
    void onNextClicked(Bundle applicationData, boolean insuranceOpted);
}
