package viewall;

import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api2.ApiDelegate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;
import mapper.TransactionMapper;

/**
 * Loads the customer's money in or money out from the bank ("dashboard/transactions") and gives
 * it to the view grouped by month, newest first, each month with the total of its amounts.
 */
public class ViewAllTransactionsPresenter extends AppBasePresenter<ViewAllTransactionsView> {

    public ViewAllTransactionsPresenter(ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    /**
     * All the transactions of the view's direction in the date range (yyyy-MM-dd; empty for all)
     * and currency (empty for all). viewAllMoneyOut lists money out whatever the view's direction.
     */
    public void loadTransactions(String dateStart, String dateEnd, String currency, boolean viewAllMoneyOut) {
        load(request(dateStart, dateEnd, currency, viewAllMoneyOut, ""));
    }

    /**
     * As loadTransactions, for one spending category (its name and code).
     */
    public void loadCategoryTransactions(String categoryName, String categoryCode, String dateStart, String dateEnd,
            String currency, boolean viewAllMoneyOut) {
        Logger.d("loadCategoryTransactions %s", categoryName);
        load(request(dateStart, dateEnd, currency, viewAllMoneyOut, categoryCode));
    }

    public final Map<String, Object> request(String dateStart, String dateEnd, String currency, boolean viewAllMoneyOut,
            String categoryId) {
        Map<String, Object> request = new HashMap<>();
        request.put("moneyIn", getView().isMoneyIn() && !viewAllMoneyOut);
        request.put("dateStart", dateStart == null ? "" : dateStart);
        request.put("dateEnd", dateEnd == null ? "" : dateEnd);
        request.put("currency", currency == null ? "" : currency);
        request.put("categoryId", categoryId == null ? "" : categoryId);
        return request;
    }

    private void load(Map<String, Object> request) {
        addDisposable(baseRepository.getTransactionHistory(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (getView() == null) {
                        return;
                    }
                    if ("0000".equals(response.getStatusCode())) {
                        getView().showTransactions(response.getTxnHistory() == null ? new ArrayList<>()
                                : TransactionMapper.map(getView(), response.getTxnHistory()));
                    } else {
                        getView().showTransactions(new ArrayList<>());
                        getView().showAlertDialog(response.getStatusMsg());
                    }
                }, throwable -> {
                    Logger.d("loadTransactions failed %s", throwable);
                    if (getView() != null) {
                        getView().showTransactions(new ArrayList<>());
                        getView().showAlertDialog(throwable.getMessage());
                    }
                }));
    }
}
