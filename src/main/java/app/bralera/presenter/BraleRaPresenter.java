package app.bralera.presenter;

import com.lorsatix.sg.syviro.models.login.model.response.melvavo.IbBraleRaResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

/**
 * Presenter of the internet banking sign-in approval: it shows the approval's outcome and pulls a
 * message still waiting for the customer.
 */
public interface BraleRaPresenter<V extends BraleRaView> extends AppBaseView<V> {

    /**
     * The message time as the screen shows it.
     */
    String formatTimestamp(String timestamp);

    void onIbAuthSuccess(IbBraleRaResponse response);

    /**
     * Whether the response names a message still waiting to be pulled.
     */
    boolean hasPendingMessage(IbBraleRaResponse response);

    void pullMessage(int code, IbBraleRaResponse response);

    /**
     * Whether the message is a customer authentication request (CRA) rather than a sign-in.
     */
    boolean isCraMessage(String message);

    boolean isNexGenEnabled();

    /**
     * Sends the customer's approval or rejection; the outcome comes back through showBraleRa.
     */
    void invokeIbBraleRa(com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest request, boolean showProgress);

    void invokeNexGenAuth(com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest request, boolean showProgress);

    void invokeNexGenReject(com.lorsatix.sg.syviro.models.login.model.request.melvavo.IbBraleRaRequest request);

    /**
     * Approves with the soft token's own OTP when the request brought no value to sign.
     */
    void invokeGetBraleRaOtp();
}
