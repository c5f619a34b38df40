/*
 * Callbacks for a FAST transfer screen. It shows details with a message, the non-FAST details, or
 * the completed transfer with its details, on top of what the FX-rate view already offers.
 */
package app.transfer;

import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.Details;
import com.lorsatix.sg.syviro.models.fundtransfer.base.selection.transfer.common.model.response.NonFastDetails;
import com.lorsatix.sg.syviro.models.fundtransfer.otherlocalbanks.model.FastTransferCompletionResponse;

import presenter.FxRateView;

public interface FastTransferView extends FxRateView {
    void showDetails(Details details, String message);

    void showNonFastDetails(NonFastDetails nonFastDetails);

    void showTransferSuccess(FastTransferCompletionResponse response, Details details);
}
