package app.confirm.adhoc;

import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response.adhocpaytransferpreview.AdhocPayTransferSubmitResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * View contract for the ad-hoc transfer confirmation screen.
 *
 * @see ConfirmationPresenter
 */

public interface ConfirmationView extends AppView {

    void showGenericError();

    /**
     * statusMsg and statusCode are empty strings when the result was shown without polling.
     */
    void showResult(AdhocPayTransferSubmitResponse submitResponse, String statusMsg, String statusCode);
}
