package presenter;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.data.network.rx.JsonRequest;
import com.lorsatix.android.framework.data.network.rx.ResponseCallback;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.request.InitiateAddPayeeRequest;
import com.lorsatix.sg.syviro.models.elrinix.addpayee.creditcardpayee.response.InitiateAddPayeeCardResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

import app.api2.ApiDelegate;

import logging.Logger;

/**
 * Base of the presenters built with the bank's services: AppBasePresenter's view, services and
 * requests, plus the initiate step of adding a payee.
 */
public abstract class BasePresenter<V> extends AppBasePresenter<V> {

    public BasePresenter(ApiDelegate apiDelegate) {
        this.baseRepository = apiDelegate;
    }

    /**
     * Starts adding a payee of the given type; the response goes to onAddPayeeResponse with that
     * type.
     */
    public void invokeAddPayee(InitiateAddPayeeRequest request, final String payeeType) {
        invokeRequest(new JsonRequest<InitiateAddPayeeCardResponse>() {
            @Override
            public Class<InitiateAddPayeeCardResponse> getResponseClass() {
                return InitiateAddPayeeCardResponse.class;
            }

            @Override
            public ResponseCallback<InitiateAddPayeeCardResponse> getResponseCallback() {
                return response -> onAddPayeeResponse(response, payeeType);
            }

            @Override
            public boolean showProgress() {
                return true;
            }
        }, request, new ErrorConsumer((BaseActivity2) getView()));
    }

    /**
     * Called with the response of invokeAddPayee; subclasses route it to their view.
     */
    public void onAddPayeeResponse(InitiateAddPayeeCardResponse response, String payeeType) {
        Logger.d("onAddPayeeResponse " + payeeType);
    }
}
