/*
 * View callbacks the add-payee presenter drives: one receives an adhoc pay transfer response, and
 * the other receives any BaseResponse tagged with its PAYEE_FLOW.
 */
package app.elrinix.addpayee;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.AddPayeeActivity;

public interface AddPayeeView extends AppView
{
    void showAdhocPayTransfer(InitiateAdhocApcPayTransferResponse initiateAdhocPayTransferResp);

    <T extends BaseResponse> void showPayeeResult(AddPayeeActivity.PAYEE_FLOW payeeType, T response);
}
