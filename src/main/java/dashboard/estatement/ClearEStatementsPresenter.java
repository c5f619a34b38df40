/*
 * Presenter that sends one clear-e-statements request through the ApiDelegate and passes any
 * failure to the error handling of ErrorConsumer.
 */
package dashboard.estatement;

import androidx.annotation.NonNull;

import app.api2.ApiDelegate;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.estatement.clearestatement.ClearEStatementsRequest;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;
import com.lorsatix.sg.syviro.ui.base.AppView;

public class ClearEStatementsPresenter extends AppBasePresenter<AppView> implements ClearEStatementsView<AppView> {

    /**
     * Assigns the repository field inherited from AppBasePresenter; the factory sets the remaining
     * base members after construction.
     */
    public ClearEStatementsPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void clearEStatements() {
        // Each call sends a new ClearEStatementsRequest and registers the subscription through
        // addDisposable. getView() is read once here, so both consumers keep the view that was
        // present at subscribe time.
        addDisposable(baseRepository.clearEStatements(new ClearEStatementsRequest()).subscribe(new BaseResponseConsumer<BaseResponse>(false, getView()) {
                    @Override
                    public void process(@NonNull BaseResponse baseResponse) throws Exception {
                        // The response is not used.
                    }
                }
                , new ErrorConsumer(getView()) {
                    @Override
                    public void failed(Throwable exception) throws Exception {
                        super.accept(exception);
                    }
                })
        );
    }
}
