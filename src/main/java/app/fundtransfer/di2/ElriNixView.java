/*
 * Declares the callbacks a presenter uses to show transfer and add-payee results: payees, the
 * transfer limit, the three add-payee steps, and errors in two forms, either a message string or a
 * whole response.
 */
package app.fundtransfer.di2;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.AddPayeeSubmitResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.addpayeemno.pojo.request.addpayeepreview.AddPayeePreviewRequest;
import com.lorsatix.sg.syviro.models.elrinix.response.Details;
import com.lorsatix.sg.syviro.models.settings.changelimit.base.response.InputLimitResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * View contract of the ad hoc transfer and add-payee screens, driven by an ElriNixPresenter.
 */
public interface ElriNixView extends AppView {

    void showPayTransfer(Object payee, Object payeeDetails);

    void clearBackStack(int index);

    void onError(String msg);

    void showGlobalPayees(Details details);

    void showInputLimit(InputLimitResponse inputLimitResponse);

    /**
     * The preview step gets a bank code, the confirmation step a reference id and the success step
     * the submit response, each along with the purpose list and the request.
     */
    void showPayeePreview(PurposeTitleBodyModel[] purposeList, AddPayeePreviewRequest addPayeePreviewRequest, String bankCode);

    void showPayeeConfirmation(PurposeTitleBodyModel[] purposeList, AddPayeePreviewRequest request, String referenceId);

    void showAddPayeeSuccess(PurposeTitleBodyModel[] purposeList, AddPayeePreviewRequest request, AddPayeeSubmitResponse addPayeeSubmitResponse);

    void showError(BaseResponse response);

    void userInCoolingPeriod(Object response);
}
