/*
 * Contract implemented by RemitTransactionsPresenter, which extends AppBaseView with the
 * transaction screen's operations. The grouping methods return date-keyed maps that can be passed
 * to the matching to-groups method, whose output follows the map's iteration order. The two load
 * methods start backend requests whose results reach a TransactionsView.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.models.elrinix.request.TransactionHistoryDetails;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.remittracker.OrderDetail;

import java.util.Date;
import java.util.List;
import java.util.Map;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface TransactionsPresenter<V extends TransactionsView> extends AppBaseView<V> {

    /**
     * Takes the map from groupTransactionsByDate; the map's iteration order becomes the section
     * order.
     */
    List<TransactionDateGroup> toTransactionGroups(Map<Date, List<TransactionHistoryDetails>> groupTransactionsByDate);

    List<OrderDateGroup> toOrderGroups(Map<Date, List<OrderDetail>> groupOrdersByDate);

    void loadPayeeConfiguration(Payee payee);

    Map<Date, List<OrderDetail>> groupOrdersByDate(List<OrderDetail> data);

    /**
     * Returns whether the order's tracker is enabled; RemitTransactionsPresenter also checks a
     * global feature flag.
     */
    boolean isTrackerEnabled(OrderDetail detail);

    void loadRecentTransactions();

    Map<Date, List<TransactionHistoryDetails>> groupTransactionsByDate(List<TransactionHistoryDetails> transactions);

}
