/*
 * Sends a transaction's key, together with the category, notes and exclusion read from the view,
 * to ApiDelegate's update call. The request runs on the io scheduler and the answer is handled on
 * the main thread. Status "0000" closes the screen with finishWithOk. Any other status, or a
 * failed call, shows an alert.
 */
package txndetails;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/**
 * Saves the category, notes and exclusion the customer gave a transaction
 * ("dashboard/transactions/update").
 */
public class TransactionDetailsPresenter extends AppBasePresenter<ErrorConsumer> {

    public TransactionDetailsPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    public void updateTransaction(String txnKey) {
        // The view's getters are called here without a null check, so updateTransaction needs a
        // view attached.
        Map<String, Object> request = new HashMap<>();
        request.put("txnKey", txnKey);
        request.put("categoryId", getView().getCategoryId());
        request.put("notes", getView().getNotes2());
        request.put("excluded", getView().isExcluded());
        addDisposable(baseRepository.updateTransactionDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The screen may be gone when the answer arrives; the answer is then dropped.
                    if (getView() == null) {
                        return;
                    }
                    // Only the exact code "0000" counts as saved. Any other code, including null,
                    // shows the server's status message.
                    if ("0000".equals(response.getStatusCode())) {
                        getView().finishWithOk();
                    } else {
                        getView().showAlertDialog(response.getStatusMsg());
                    }
                }, throwable -> {
                    // Failures are logged before the alert, so they are recorded even when no view
                    // is left to show them.
                    Logger.d("updateTransaction failed %s", throwable);
                    if (getView() != null) {
                        getView().showAlertDialog(throwable.getMessage());
                    }
                }));
    }
}
