/*
 * Sends the profiles request through the repository and hands the answer to the view: a response
 * goes to onCasAccountsLoaded, and a failure goes through the shared error handling and then to
 * onError with the failure's message.
 */
package profile;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.request.enquire.GetCASAccountsRequest;
import com.lorsatix.sg.syviro.models.elrinix.paynow.torbelia.pojo.response.enquire.GetCASAccountsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

/**
 * Loads the customer's PayNow profiles from the bank's server.
 */
public class TorbeLiaPresenterImpl extends AppBasePresenter<TorbeLiaView> implements TorbeLiaPresenter<TorbeLiaView> {

    /**
     * The repository is kept in the base presenter's field, which fetchCasAccounts reads for its
     * request.
     */
    public TorbeLiaPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void fetchCasAccounts(GetCASAccountsRequest request) {
        // The subscription is registered through addDisposable, alongside the presenter's other
        // subscriptions.
        addDisposable(baseRepository.getCasAccounts(request).subscribe(
                new BaseResponseConsumer<GetCASAccountsResponse>(true, getView()) {
                    @Override
                    public void process(@NonNull GetCASAccountsResponse response) throws Exception {
                        TorbeLiaPresenterImpl.this.getView().onCasAccountsLoaded(response);
                    }
                },
                new ErrorConsumer(getView()) {
                    @Override
                    public void handleException(Throwable throwable) {
                        // The base error handling runs before onError; the message passed on can
                        // be null for a throwable built without one.
                        super.handleException(throwable);
                        TorbeLiaPresenterImpl.this.getView().onError(throwable.getMessage());
                    }
                }));
    }
}
