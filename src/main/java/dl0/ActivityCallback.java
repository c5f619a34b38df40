package dl0;

import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowrecipients.pojo.response.recipientspay.InitiatePayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

/**
 * What a payee screen asks of the activity hosting it: go back to a dashboard tab, or go on to a
 * transfer to the payee just added.
 */
public interface ActivityCallback {

    void showDashboardTab(int tabPosition);

    void proceedToTransfer(InitiatePayTransferResponse response, Payee payee);
}
