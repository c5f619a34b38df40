/*
 * Turns remittance transaction and order lists into date sections for an expandable list, and
 * fetches data from the backend. The two group-by-date methods parse each item's year-month-day
 * string into the key of a TreeMap ordered newest first. The two to-groups methods walk such a map
 * in order and wrap each day in a group labelled by dateFormatter. The two load methods subscribe
 * to repository calls, register the subscription with addDisposable and pass results to the
 * attached view. All methods share the two formatter fields.
 */
package app.remit.overseas;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer;
import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.elrinix.request.TransactionHistoryDetails;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.remittracker.GetRemittanceTransactionsResponse;
import com.lorsatix.sg.syviro.models.remittracker.OrderDetail;
import com.lorsatix.sg.syviro.models.remittracker.PaymentConfigurationsResponse;
import com.lorsatix.sg.syviro.ui.base.AppBasePresenter;

import app.logging.Logger;
import app.notice.HeaderUtils;
import app.notice.RemitFeatureFlags;
import app.support.FeatureFlags2;
import app.syviro.util.SyviroUtils;
import app.ui.StringUtils2;
import app.resources.StringRes;
import http.ApiResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class RemitTransactionsPresenter extends AppBasePresenter<TransactionsView>
        implements TransactionsPresenter<TransactionsView> {

    /**
     * Produces section labels: abbreviated weekday, two-digit day, abbreviated month and
     * four-digit year, taken from the Date keys of the grouping maps.
     */
    public final SimpleDateFormat dateFormatter = SyviroUtils.createDateFormat("EEE, dd MMM yyyy");

    /**
     * Parses the backend's year-month-day strings to midnight of that day in this formatter's time
     * zone. groupTransactionsByDate builds its fallback key in the same zone, so both kinds of key
     * line up.
     */
    public final DateFormat parseFormatter = SyviroUtils.createDateFormat("yyyy-MM-dd");

    /**
     * Request parameter name for page size; loadRecentTransactions fills it with "25" or "5".
     */
    public  final String countPerPageKey = "countPerPage";

    /**
     * Stores the repository in the inherited field that both load methods call.
     * RemitTransactionsPresenterFactory.get() sets the base members afterwards.
     */
    public RemitTransactionsPresenter(app.api2.ApiDelegate baseRepository) {
        this.baseRepository = baseRepository;
    }

    public String formatDate(Date date) {
        return dateFormatter.format(date);
    }

    @Override
    public Map<Date, List<TransactionHistoryDetails>> groupTransactionsByDate(List<TransactionHistoryDetails> data) {
        // The reversed comparator makes iteration start at the newest day. Items naming the same
        // day parse to the same instant, so they share one list in input order. For example,
        // inputs on days A, B and A, with B later, give {B:[second], A:[first, third]}.
        Map<Date, List<TransactionHistoryDetails>> groupedTransactions = new TreeMap<>(Collections.reverseOrder());
        // Fallback key: today at midnight in the parser's time zone. Items with a null or
        // unparseable date therefore join the group of items dated today rather than forming their
        // own group.
        Calendar today = Calendar.getInstance(parseFormatter.getTimeZone());
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        for (int i = 0; i < data.size(); i++) {
            // get date
            Date transactionDate = today.getTime();
            // Any exception here is logged and the fallback key is kept. This covers a parse
            // failure and also a NullPointerException from a null element. A null list throws at
            // data.size(), which is outside this block.
            try {
                if (null != data.get(i).getTransactionDate()) {
                    transactionDate = parseFormatter.parse(data.get(i).getTransactionDate());
                }
            } catch (Exception e) {
                Logger.d("Error: " + e.getMessage());
            }

            if (groupedTransactions.containsKey(transactionDate)) {
                // The key is already in the map; add the pojo object
                // against the existing key.
                List<TransactionHistoryDetails> list_of_transactions = groupedTransactions.get(transactionDate);
                // The map holds this list by reference, so the add already updates the group; the
                // put that follows stores the same list again.
                list_of_transactions.add(data.get(i));
                groupedTransactions.put(transactionDate, list_of_transactions);
            } else {
                // The key is not there in the map; create a new key-value pair
                List<TransactionHistoryDetails> list_of_transactions = new ArrayList<>();
                list_of_transactions.add(data.get(i));
                groupedTransactions.put(transactionDate, list_of_transactions);
            }

        }
        return groupedTransactions;
    }


    @Override
    public List<TransactionDateGroup> toTransactionGroups(Map<Date, List<TransactionHistoryDetails>> data) {
        List<TransactionDateGroup> transactionGroups = new ArrayList<>();

        for(Map.Entry<Date, List<TransactionHistoryDetails>> mapElement : data.entrySet()) {
            TransactionDateGroup transactionGroup = new TransactionDateGroup();
            List<TransactionHistoryDetails> value = mapElement.getValue();
            transactionGroup.setDate(formatDate(mapElement.getKey()));
            transactionGroup.setHeader("");
            transactionGroup.setItems(value);
            transactionGroups.add(transactionGroup);
        }

        return transactionGroups;
    }

    @Override
    public List<OrderDateGroup> toOrderGroups(Map<Date, List<OrderDetail>> data) {
        List<OrderDateGroup> orderGroups = new ArrayList<>();

        for(Map.Entry<Date, List<OrderDetail>> mapElement : data.entrySet()) {
            OrderDateGroup orderDateGroup = new OrderDateGroup();
            List<OrderDetail> value = mapElement.getValue();
            orderDateGroup.setDate(formatDate(mapElement.getKey()));
            orderDateGroup.setHeader("");
            orderDateGroup.setItems(value);
            orderGroups.add(orderDateGroup);
        }

        return orderGroups;
    }

    @Override
    public void loadPayeeConfiguration(Payee payeeDetails) {

        // Fetches payment configurations with the shared headers; the subscription is registered
        // through addDisposable.
        addDisposable(baseRepository.getPaymentConfigurations(HeaderUtils.getHeaders()).subscribe(new BaseResponseConsumer<PaymentConfigurationsResponse>(false,
                getView()) {
            @Override
            public void process(@NonNull PaymentConfigurationsResponse paymentConfigurationsResponse)
                    throws Exception {
                Logger.d("getPaymentConfiguration:: getPaymentConfiguration  :: %s", paymentConfigurationsResponse.toString());
                String value = "";

                // Only the first configuration entry is read, and only when its key matches
                // "allowedNextGenPuMfeRemitCorriodors" ignoring case. A matching key in any later
                // entry is never found, and value stays empty.
                if (null != paymentConfigurationsResponse.getConfigurations() && paymentConfigurationsResponse.getConfigurations().size() > 0
                        && "allowedNextGenPuMfeRemitCorriodors".equalsIgnoreCase(paymentConfigurationsResponse.getConfigurations().get(0).getKey())) {
                    value = paymentConfigurationsResponse.getConfigurations().get(0).getValue();
                }

                // A blank value writes nothing and calls no view method. A non-blank value is
                // cached in the app settings even when payeeDetails is null; only the view call
                // needs a payee.
                if (StringUtils2.isNotBlank(value)) {
                    MBApplication.getSettings().put("REMIT_NEXT_GEN_PU_MFE_CORRIDORS", value);
                    if (null != payeeDetails) {
                        RemitTransactionsPresenter.this.getView().showPayeeCorridor(value, payeeDetails);
                    }
                }
            }
        }, new ErrorConsumer(getView()) {

            @Override
            public void failed(Throwable t) throws Exception {
                super.accept(t);
                Logger.d("getPaymentConfiguration:: Failure  :: " + t.getMessage());
            }
        }));
    }

    @Override
    public Map<Date, List<OrderDetail>> groupOrdersByDate(List<OrderDetail> data) {
        Map<Date, List<OrderDetail>> groupedOrders = new TreeMap<>(Collections.reverseOrder());
        for (int i = 0; i < data.size(); i++) {
            // get date
            Date transactionDate = new Date();
            try {
                // A null order state throws here and is caught below, keeping the fallback. A null
                // date object skips parsing, and a null value string makes parse throw, which is
                // also caught.
                if (null != data.get(i).getOrderState().getTransactionDate()) {
                    transactionDate = parseFormatter.parse(data.get(i).getOrderState().getTransactionDate().getValue());
                }

            } catch (Exception e) {
                Logger.d("Error: " + e.getMessage());
            }

            if (groupedOrders.containsKey(transactionDate)) {
                // The key is already in the map; add the pojo object
                // against the existing key.
                List<OrderDetail> list_of_orders = groupedOrders.get(transactionDate);
                list_of_orders.add(data.get(i));
                groupedOrders.put(transactionDate, list_of_orders);
            } else {
                // The key is not there in the map; create a new key-value pair
                List<OrderDetail> list_of_orders = new ArrayList<>();
                list_of_orders.add(data.get(i));
                groupedOrders.put(transactionDate, list_of_orders);
            }
        }

        return groupedOrders;
    }

    @Override
    public boolean isTrackerEnabled(OrderDetail orderDetail) {
        boolean result;

        // True only if the tracker feature flag is on, the order and its state exist, and the
        // state's string parses as true ignoring case. For example, "TRUE" gives true, while "yes"
        // or "1" give false. The && chain stops at the first false, so each null check runs before
        // its dereference.
        result = RemitFeatureFlags.isTrackerFeatureEnabled() && null != orderDetail && null != orderDetail.getOrderState() &&
                 !TextUtils.isEmpty(orderDetail.getOrderState().getIsTrackerEnabled()) && Boolean.parseBoolean(orderDetail.getOrderState().getIsTrackerEnabled());

        return result;
    }

    @Override
    public void loadRecentTransactions() {
        HashMap<String,String> params = new HashMap<>() ;

        // The timestamp must already be in the settings. If it is missing, split throws a
        // NullPointerException before any request is sent. endDate is the text before its first
        // space.
        String responseTimeStamp = (String) MBApplication.getSettings().get("responseTimeStamp");
        String endDate = responseTimeStamp.split(" ")[0];
        String startDate = "";
        try {
            // startDate is six calendar months before the full timestamp, parsed and reformatted
            // with the same resource pattern. If parsing fails, startDate stays empty and the
            // request is still sent.
            Date parseDate = SyviroUtils.createDateFormat(baseContext.getString(StringRes.backend_calendar_day_name_month_year_format)).parse(responseTimeStamp);
            Calendar c = Calendar.getInstance();
            c.setTime(parseDate);
            // Calendar clamps the day when the target month is shorter: the 31st minus six months,
            // landing in a 30-day month, becomes the 30th.
            c.add(Calendar.MONTH, -6);
            DateFormat newFormat = SyviroUtils.createDateFormat(baseContext.getString(StringRes.backend_calendar_day_name_month_year_format));
            startDate = newFormat.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        params.put("startDate", startDate);
        params.put("cursorID", "0");
        // Page size is 25 with the large-page flag on and 5 otherwise; paging starts at cursor
        // "0".
        if (FeatureFlags2.isLargePageEnabled()){
            params.put(countPerPageKey, "25");
        }else{
            params.put(countPerPageKey, "5");
        }
        params.put("endDate", endDate);
        // The view receives the raw response body; no grouping happens in this method.
        addDisposable(baseRepository.getRemittanceTransactions(params).subscribe(new WrappedResponseConsumer<GetRemittanceTransactionsResponse>(true, getView()) {
            @Override
            public void onSuccess(@NonNull ApiResponse<GetRemittanceTransactionsResponse> apiResponse) throws Exception {
                Logger.d("GetOverseasDashboardDetailsResponses:: GetOverseasDashboardDetailsResponses  :: %s",
                        apiResponse.toString());
                RemitTransactionsPresenter.this.getView().showTransactions(apiResponse.getBody());
            }
        }, new ErrorConsumer(getView()) {
            @Override
            public void failed(Throwable throwable) throws Exception {
                super.accept(throwable);
                Logger.d("invokeRemitTrackerRecent:: Failure  :: " + throwable.getMessage());
            }
        }));

    }
}
