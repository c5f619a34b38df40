package app.fundtransfer.di2;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter contract of the ad hoc transfer screens. V is the view it drives.
 */
public interface ElriNixPresenter<V extends ElriNixView> extends AppBaseView<V> {

    /**
     * Loads the customer's payees; the view gets them through showGlobalPayees.
     */
    void fetchGlobalPayees();

    /**
     * Starts the overseas Visa limit enquiry; the view gets it through showInputLimit.
     */
    void initiateOverseasVisaLimit();
}
