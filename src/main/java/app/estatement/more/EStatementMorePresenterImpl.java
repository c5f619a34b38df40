/*
 * Loads e-statements for the More screen. loadMoreStatements sends one ViewEStatements request
 * through the inherited base repository and hands the response, with a success flag, to the
 * attached view. The subscription joins the shared disposable container, and errors go to an
 * ErrorConsumer bound to the same view.
 */
package app.estatement.more;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsRequest;
import com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment.ViewEStatementsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;
import app.api3.WealthRepository;

import logging.Logger;

public class EStatementMorePresenterImpl extends AppBasePresenter<EStatementMoreView> implements EStatementMorePresenter<EStatementMoreView> {

    public WealthRepository repository;

    public EStatementMorePresenterImpl(ApiDelegate baseRepository, WealthRepository repository) {
        // baseRepository is inherited from AppBasePresenter, and loadMoreStatements calls through
        // it, so it has to be set here.
        this.baseRepository = baseRepository;
        this.repository = repository;
    }

    @Override
    public void loadMoreStatements() {
        ViewEStatementsRequest request = new ViewEStatementsRequest();
        // The search month is sent as the text "3"; it is the only field this request sets.
        request.setSEARCH_MONTH("3");

        // Adding the subscription to disposable lets it be disposed together with the presenter's
        // other subscriptions.
        disposable.add(baseRepository
                .viewEStatements(request)
                .subscribe(new BaseResponseConsumer<ViewEStatementsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull ViewEStatementsResponse viewEStatementsResponse) throws Exception {
                        Logger.d("invokeEstatements for More:: response %s", viewEStatementsResponse.toString());
                        // Only an exact match with the status code compared here marks the result
                        // unsuccessful. Any other code, including a null statusCode, gives true.
                        boolean success = "dbs.error.ib.common.MM010".equals(viewEStatementsResponse.statusCode) ? false : true;
                        // The outer-class this is needed because a plain this inside the anonymous
                        // consumer would refer to the consumer.
                        EStatementMorePresenterImpl.this.getView().showStatements(viewEStatementsResponse, success);
                    }
                }, new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable throwable) throws Exception {
                        // The base ErrorConsumer handling runs first, then the local log line.
                        super.accept(throwable);
                        Logger.d("invokeEstatements from more :: failed ");
                    }
                }));
    }
}
