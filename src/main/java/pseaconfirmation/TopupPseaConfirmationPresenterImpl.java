/*
 * Reads the top-up left in the app's settings, builds a flat request from it and submits it off
 * the main thread. The answer comes back on the main thread, where a "0000" status gives the view
 * the transaction id, and any other status or a failed call gives it a message.
 */
package pseaconfirmation;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaPojo;
import com.lorsatix.sg.syviro.models.dashboard.paytransfer.topup.psea.model.PseaTopupResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Submits the reviewed PSEA top-up (the one the selection step left under "pseaTopup" in the
 * app's settings) to the bank: the view hears of the reference, or of the bank's refusal.
 */
public class TopupPseaConfirmationPresenterImpl extends AppBasePresenter<TopupPseaConfirmationView>
        implements TopupPseaConfirmationPresenter<TopupPseaConfirmationView> {

    public TopupPseaConfirmationPresenterImpl(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    @Override
    public void submitTopup() {
        PseaPojo topup = (PseaPojo) MBApplication.getSettings().get("pseaTopup");
        Map<String, String> request = new HashMap<>();
        // Dashes are stripped from the formatted account number, so "123-45678-9" is sent as
        // "123456789".
        request.put("fromAccount", topup.getFormattedFromAccountNumber().replace("-", ""));
        request.put("amount", topup.getAmount());
        request.put("nric", topup.getNrciNumber());
        addDisposable(baseRepository.submitPseaTopup(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only "0000" counts as taken; the comparison starts from the constant, so a
                    // null status code falls to the failure branch.
                    if ("0000".equals(response.getStatusCode())) {
                        getView().onTopupSubmitted(response.getTransactionId());
                    } else {
                        getView().onTopupFailed(response.getStatusMsg());
                    }
                }, error -> getView().onTopupFailed(error.getMessage())));
    }
}
