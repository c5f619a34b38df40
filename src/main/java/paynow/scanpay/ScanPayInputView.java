package paynow.scanpay;

import com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response.ScanPayTransferResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The Scan &amp; Pay amount page: told when the bank has taken the transfer.
 */
public interface ScanPayInputView extends AppView {

    void onTransferSubmitted(ScanPayTransferResponse response);
}
