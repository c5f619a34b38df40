/*
 * Callbacks through which the own-account transfer entry screen's presenter hands back flexi
 * quotes, FX rates and their errors, reports an unavailable service, asks for dialogs, and passes
 * on the finished transfer details for the confirmation screen.
 */
package gj0;

import android.text.SpannableStringBuilder;

import com.lorsatix.sg.syviro.models.fundtransfer.own.model.FxRateEAPI;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;

import java.util.HashMap;

import presenter.TransferDetailView;

/**
 * The own-account transfer entry screen.
 */
public interface OwnTransferView extends TransferDetailView {

    void onFlexiResponse(FlexiResponse flexiResponse);

    void onFxRateReceived(FxRateEAPI fxRateEAPI);

    void onFxRateError(String responseCode, String responseMsg);

    void onServiceUnavailable(String tag, String analyticsError);

    void onMyAccountSelected();

    void showSpannableDialog(SpannableStringBuilder message, int okButtonName, int cancelButtonName);

    /**
     * The transfer's details are ready for its confirmation.
     */
    void onTransferParamsReady(HashMap<String, String> params);
}
