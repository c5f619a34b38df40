/*
 * Each call sends one submit request carrying the configuration string. The request runs on an IO
 * thread and its answer is observed on the main thread. A success passes the reference number to
 * the view, and stream errors go to a plain ErrorConsumer.
 */
package estatementreview;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.models.dashboard.estatement.submitmanage.SubmitManageEStatementsRequest;
import com.lorsatix.sg.syviro.models.dashboard.estatement.submitmanage.SubmitManageEStatementsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.api2.ApiDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the reviewed e-statement settings with the bank and hands the view the change's
 * reference.
 */
public class ReviewPresenter extends AppBasePresenter<ReviewView> implements ApplyPLWithoutCCCLInputForm1Contract<ReviewView> {

    /**
     * This sets the base presenter's baseRepository field, which must be set before
     * submitPreferences runs.
     */
    public ReviewPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void submitPreferences(String serviceconfigparam) {
        // The subscription goes to addDisposable so the base presenter holds it. Every call starts
        // a new request, so a double submit sends two.
        addDisposable(baseRepository.submitManageEStatements(new SubmitManageEStatementsRequest(serviceconfigparam))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<SubmitManageEStatementsResponse>(true, getView()) {
                    // This runs only for responses BaseResponseConsumer passes on, and getView()
                    // is read when the answer arrives.
                    @Override
                    public void process(@NonNull SubmitManageEStatementsResponse response) {
                        getView().onReferenceReceived(response.getReferenceNumber());
                    }
                }, new ErrorConsumer(getView())));
    }
}
