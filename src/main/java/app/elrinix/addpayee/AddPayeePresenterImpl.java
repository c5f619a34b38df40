/*
 * Presenter for adding payees and starting adhoc pay transfers. It builds each request, hands it
 * to BasePresenter's invokeRequest or invokeAddPayee, and routes results to the AddPayeeView.
 * Adhoc transfer responses go to showAdhocPayTransfer. Add-payee responses come back through
 * onAddPayeeResponse and are routed by payee-type string to showPayeeResult with the matching
 * PAYEE_FLOW.
 */
package app.elrinix.addpayee;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.models.fundtransfer.adhoc.initial.InitiateAdhocApcPayTransferResponse;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateAddPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.InitiateAddPayeeCardResponse;
import com.lorsatix.sg.syviro.models.elrinix.paynow.paynowtransfer.pojo.request.adhocpay.InitiateAdhocPayTransferRequest;
import com.lorsatix.sg.syviro.ui.elrinix.addpayee.AddPayeeActivity;

import app.api2.ApiDelegate;

import logging.Logger;

import presenter.BasePresenter;

public class AddPayeePresenterImpl extends BasePresenter<AddPayeeView> implements AddPayeePresenter<AddPayeeView>
{

    public AddPayeePresenterImpl(ApiDelegate apiDelegate)
    {
        super(apiDelegate);
        // Also stores the ApiDelegate in baseRepository besides passing it to super.
        baseRepository = apiDelegate;
    }

    @Override
    public void initiateAdhocPayTransfer(InitiateAdhocPayTransferRequest initiateAdhocPayTransferRequest)
    {
        Logger.d("initiateAdhocPayTransfer ");
        // The anonymous request names the response class to parse into, asks for progress to be
        // shown and hidden, and sends a successful response to onResponse.
        JsonRequest<InitiateAdhocApcPayTransferResponse> jsonRequest = new JsonRequest<InitiateAdhocApcPayTransferResponse>()
        {
            @Override
            public Class<InitiateAdhocApcPayTransferResponse> getResponseClass()
            {
                return InitiateAdhocApcPayTransferResponse.class;
            }

            @Override
            public ResponseCallback<InitiateAdhocApcPayTransferResponse> getResponseCallback()
            {
                return this::onResponse;
            }

            @Override
            public boolean hideProgress()
            {
                return true;
            }

            @Override
            public boolean showProgress()
            {
                return true;
            }

            public final void onResponse(InitiateAdhocApcPayTransferResponse initiateAdhocPayTransferResp)
            {
                // getView() is read when the response arrives, not when the request was built.
                getView().showAdhocPayTransfer(initiateAdhocPayTransferResp);
            }
        };

        invokeRequest(jsonRequest, initiateAdhocPayTransferRequest, new ErrorConsumer(getView())
        {
            @Override
            public void failed(Throwable throwable) throws Exception
            {
                Logger.d("initiateAdhocPayTransfer:: Failure  :: ");
                // Logs the failure, then defers to ErrorConsumer.accept, which holds the view
                // captured when invokeRequest was called.
                super.accept(throwable);
            }
        });
    }

    @Override
    public void onAddPayeeResponse(InitiateAddPayeeCardResponse initiateAddPayeeCardResponse, String payeeType)
    {
        // Base handling runs first, then the response is routed to the view by type.
        super.onAddPayeeResponse(initiateAddPayeeCardResponse, payeeType);
        dispatchPayeeResponse(initiateAddPayeeCardResponse, payeeType);
    }

    public final <T extends BaseResponse> void dispatchPayeeResponse(T response, String payeeType)
    {
        // Only "BILL_ORG" and "Cards" reach the view; any other string does nothing, and a null
        // payeeType throws NullPointerException from the string switch.
        switch (payeeType)
        {
            case "BILL_ORG":
                getView().showPayeeResult(AddPayeeActivity.PAYEE_FLOW.BILL_ORG, response);
                break;
            case "Cards":
                getView().showPayeeResult(AddPayeeActivity.PAYEE_FLOW.CREDIT_CARD, response);
                break;
        }
    }

    @Override
    public String getPayeeType(String payee)
    {
        // "BILL_ORG" gives "BOR"; "Cards" and every other non-null string give "APC"; null throws
        // NullPointerException.
        switch (payee)
        {
            case "BILL_ORG":
                return "BOR";

            case "Cards":
                return "APC";

            default:
                return "APC";

        }
    }

    @Override
    public void initiateAddPayee(String payeeFlow)
    {
        InitiateAddPayeeRequest initiateAddPayeeRequest = new InitiateAddPayeeRequest();
        // payeeFlow serves both as the request filter and as the type tag passed to
        // invokeAddPayee.
        initiateAddPayeeRequest.setPayeeFilter(payeeFlow);
        invokeAddPayee(initiateAddPayeeRequest, payeeFlow);
    }
}
