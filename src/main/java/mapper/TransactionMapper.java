/*
 * Groups transactions by the month of their date string, using a LinkedHashMap so that sections
 * come out in the order each month is first met, with a running BigDecimal total per month kept
 * beside it.
 */
package mapper;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.util.DateFormats;
import model.Transaction;
import model.TransactionSection;

/**
 * Turns the bank's transactions into history list sections: one a month (titled e.g.
 * "December 2026"), in the order given, each with the total of its amounts.
 */
public final class TransactionMapper {

    private TransactionMapper() {
    }

    public static List<TransactionSection> map(AppView view, List<TxnHistory> transactions) {
        // The formatters are made on each call, so separate calls never share SimpleDateFormat
        // state.
        SimpleDateFormat txnDate = DateFormats.createDateFormat("dd MMM yyyy");
        SimpleDateFormat monthTitle = DateFormats.createDateFormat("MMMM yyyy");
        Map<String, TransactionSection> months = new LinkedHashMap<>();
        Map<String, BigDecimal> totals = new HashMap<>();
        for (TxnHistory history : transactions) {
            String month;
            try {
                month = monthTitle.format(txnDate.parse(history.getTxnDate()));
            } catch (ParseException e) {
                // An unparsable date becomes a section title as it stands, so each distinct bad
                // string starts its own section.
                month = history.getTxnDate();
            }
            TransactionSection section = months.get(month);
            if (section == null) {
                section = new TransactionSection();
                section.setTitle(month);
                months.put(month, section);
                totals.put(month, BigDecimal.ZERO);
            }
            section.getTransactions().add(new Transaction(history.getTxnDesc(), history.getTxnType(), history.getTxnAmt(), history));
            // The sum uses the unformatted amount string, which must be a plain number; for
            // example 10.00 then -2.50 in one month gives 7.50.
            totals.put(month, totals.get(month).add(new BigDecimal(history.getUnformattedTxnAmt())));
            // The total is reformatted after every row, so the month's last row sets the final
            // text; 1244.5 shows as "1,244.50".
            section.setTotal(String.format(Locale.ENGLISH, "%,.2f", totals.get(month)));
        }
        return new ArrayList<>(months.values());
    }
}
