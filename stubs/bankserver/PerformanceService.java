package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A portfolio's performance over a range of months ("wealth/portfolios/performance"), what the
 * performance page asks the bank for with the parameters the app hands it (the portfolio, the
 * range's first and last month as "MM-yyyy", both empty for the last twelve months). It is worked
 * out from the portfolio's transactions (buys, sells, dividends) and its holdings: a security is
 * valued on a day at the price of its last transaction on or before that day, and at its last
 * traded price from this month on (this server keeps no other price history). Over the range:
 * the value at its start, the money put in and taken out, the income, the value at its end, and
 * the gain (end - start - in + out + income), in percent of start + in.
 */
public class PerformanceService implements BankServer.Service {

    static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MM-yyyy");
    /** Transactions a page. */
    static final int TRANSACTION_PAGE = 20;

    /** One transaction of a portfolio. */
    public static class Transaction {
        public final LocalDate date;
        public final String type;
        public final String code;
        public final BigDecimal quantity;
        /** The price of a buy or sell; the amount of a dividend. */
        public final BigDecimal price;

        public Transaction(String date, String type, String code, String quantity, String price) {
            this.date = LocalDate.parse(date);
            this.type = type;
            this.code = code;
            this.quantity = new BigDecimal(quantity);
            this.price = new BigDecimal(price);
        }
    }

    /** Each portfolio's transactions by portfolio id, oldest first. */
    public final Map<String, List<Transaction>> transactions = new LinkedHashMap<>();
    /** The month the portfolios were opened. */
    public final YearMonth inception = YearMonth.of(2025, 1);

    public PerformanceService() {
        List<Transaction> growth = new ArrayList<>();
        growth.add(new Transaction("2025-02-03", "BUY", "D05", "600", "28.50"));
        growth.add(new Transaction("2025-03-10", "BUY", "Z74", "5000", "2.65"));
        growth.add(new Transaction("2025-06-16", "BUY", "D05", "400", "30.20"));
        growth.add(new Transaction("2025-09-15", "BUY", "AGF", "2000", "9.40"));
        growth.add(new Transaction("2026-02-12", "DIVIDEND", "D05", "0", "540.00"));
        growth.add(new Transaction("2026-05-08", "DIVIDEND", "Z74", "0", "150.00"));
        transactions.put("P-100231", growth);
        List<Transaction> income = new ArrayList<>();
        income.add(new Transaction("2025-04-01", "BUY", "SGB30", "30000", "0.99"));
        income.add(new Transaction("2025-10-01", "DIVIDEND", "SGB30", "0", "420.00"));
        income.add(new Transaction("2026-04-01", "DIVIDEND", "SGB30", "0", "420.00"));
        transactions.put("P-100245", income);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("wealth/portfolios/performance") && !path.equals("wealth/portfolios/transactions")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        if (path.equals("wealth/portfolios/transactions")) {
            return transactions(bank, customer, request);
        }
        PortfolioService.Portfolio portfolio = PriceAlertService.portfolios(bank).portfolio(customer, BankServer.text(request, "X-dbs-portfolio-id"));
        if (portfolio == null) {
            return BankServer.status("PM001", "This portfolio is not available.");
        }
        YearMonth now = YearMonth.now();
        YearMonth from = now.minusMonths(11);
        YearMonth to = now;
        String fromDate = BankServer.text(request, "fromDate");
        String toDate = BankServer.text(request, "toDate");
        if (fromDate != null && !fromDate.isEmpty() && toDate != null && !toDate.isEmpty()) {
            try {
                from = YearMonth.parse(fromDate, MONTH);
                to = YearMonth.parse(toDate, MONTH);
            } catch (DateTimeParseException e) {
                return BankServer.status("PM002", "Please choose the range's months again.");
            }
        }
        if (to.isBefore(from)) {
            return BankServer.status("PM003", "The range must end after it starts.");
        }
        if (from.isBefore(inception)) {
            from = inception;
        }
        if (to.isAfter(now)) {
            to = now;
        }
        List<Transaction> ledger = transactions.getOrDefault(portfolio.id, new ArrayList<>());
        LocalDate start = from.atDay(1);
        LocalDate end = to.atEndOfMonth();
        BigDecimal startValue = value(portfolio, ledger, start.minusDays(1), now);
        BigDecimal endValue = value(portfolio, ledger, end, now);
        BigDecimal in = BigDecimal.ZERO;
        BigDecimal out = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (Transaction transaction : ledger) {
            if (transaction.date.isBefore(start) || transaction.date.isAfter(end)) {
                continue;
            }
            BigDecimal amount = transaction.quantity.multiply(transaction.price);
            switch (transaction.type) {
                case "BUY":
                    in = in.add(amount);
                    break;
                case "SELL":
                    out = out.add(amount);
                    break;
                default:
                    income = income.add(transaction.price);
            }
        }
        BigDecimal gain = endValue.subtract(startValue).subtract(in).add(out).add(income);
        BigDecimal base = startValue.add(in);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("portfolioId", portfolio.id);
        reply.addProperty("ccyCode", "SGD");
        reply.addProperty("fromDate", from.format(MONTH));
        reply.addProperty("toDate", to.format(MONTH));
        reply.addProperty("startValue", PortfolioService.amount(startValue));
        reply.addProperty("invested", PortfolioService.amount(in));
        reply.addProperty("withdrawn", PortfolioService.amount(out));
        reply.addProperty("income", PortfolioService.amount(income));
        reply.addProperty("endValue", PortfolioService.amount(endValue));
        reply.addProperty("gain", PortfolioService.amount(gain));
        reply.addProperty("returnPercent", base.signum() == 0 ? "-"
                : gain.multiply(BigDecimal.valueOf(100)).divide(base, 2, RoundingMode.HALF_UP).toPlainString());
        JsonObject range = new JsonObject();
        range.addProperty("inceptionDate", inception.format(MONTH));
        range.addProperty("maxAllowedDate", now.format(MONTH));
        range.addProperty("defaultStartDate", now.minusMonths(11).format(MONTH));
        range.addProperty("defaultEndDate", now.format(MONTH));
        reply.add("customRangeDetails", range);
        return reply;
    }

    /**
     * A page of a holding's transactions over a period ("wealth/portfolios/transactions"): the
     * portfolio's transactions in the asset (assetId) within the period's dates, newest first,
     * TRANSACTION_PAGE a page (pageIndex from 0). The period is this month ("MTD"), this year
     * ("YTD"), the last twelve months ("1Y") or the months from start to end ("CUSTOM").
     */
    JsonObject transactions(BankServer bank, BankServer.Customer customer, JsonObject request) {
        PortfolioService.Portfolio portfolio = PriceAlertService.portfolios(bank).portfolio(customer, BankServer.text(request, "portfolioId"));
        if (portfolio == null) {
            return BankServer.status("PM001", "This portfolio is not available.");
        }
        YearMonth now = YearMonth.now();
        YearMonth from;
        YearMonth to = now;
        String range = BankServer.text(request, "dateRange");
        if ("MTD".equals(range)) {
            from = now;
        } else if ("YTD".equals(range)) {
            from = YearMonth.of(now.getYear(), 1);
        } else if ("CUSTOM".equals(range)) {
            try {
                from = YearMonth.parse(BankServer.text(request, "start"), MONTH);
                to = YearMonth.parse(BankServer.text(request, "end"), MONTH);
            } catch (RuntimeException e) {
                return refused("PM002", "Please choose the range's months again.");
            }
            if (to.isBefore(from)) {
                return refused("PM003", "The range must end after it starts.");
            }
        } else {
            from = now.minusMonths(11);
        }
        String asset = BankServer.text(request, "assetId");
        List<Transaction> chosen = new ArrayList<>();
        for (Transaction transaction : transactions.getOrDefault(portfolio.id, new ArrayList<>())) {
            if (transaction.code.equalsIgnoreCase(asset) && !transaction.date.isBefore(from.atDay(1))
                    && !transaction.date.isAfter(to.atEndOfMonth())) {
                chosen.add(0, transaction);
            }
        }
        int page = request.has("pageIndex") ? request.get("pageIndex").getAsInt() : 0;
        int first = Math.min(page * TRANSACTION_PAGE, chosen.size());
        int last = Math.min(first + TRANSACTION_PAGE, chosen.size());
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH);
        for (Transaction transaction : chosen.subList(first, last)) {
            JsonObject item = new JsonObject();
            item.addProperty("date", transaction.date.format(day));
            boolean dividend = transaction.type.equals("DIVIDEND");
            item.addProperty("description", dividend ? "Dividend"
                    : (transaction.type.equals("BUY") ? "Buy " : "Sell ") + transaction.quantity.toPlainString() + " at " + transaction.price.toPlainString());
            item.addProperty("quantity", transaction.quantity.toPlainString());
            item.addProperty("price", transaction.price.toPlainString());
            item.addProperty("amount", PortfolioService.amount(dividend ? transaction.price : transaction.quantity.multiply(transaction.price)));
            item.addProperty("ccyCode", "SGD");
            list.add(item);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("pageIndex", String.valueOf(page));
        pageInfo.addProperty("size", String.valueOf(last - first));
        pageInfo.addProperty("totalCount", String.valueOf(chosen.size()));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("transactions", list);
        reply.add("pageInfo", pageInfo);
        return reply;
    }

    /** A refusal with its message also in the portfolio services' error detail. */
    static JsonObject refused(String code, String message) {
        JsonObject reply = BankServer.status(code, message);
        JsonObject detail = new JsonObject();
        JsonObject inner = new JsonObject();
        inner.addProperty("errorMsg", message);
        detail.add("errorDetail", inner);
        reply.addProperty("errorDetail", detail.toString());
        return reply;
    }

    /**
     * The portfolio's holdings on the day (its transactions up to then) at that day's prices:
     * the last transaction's price on or before it, or the last traded price from this month on.
     */
    BigDecimal value(PortfolioService.Portfolio portfolio, List<Transaction> ledger, LocalDate day, YearMonth now) {
        Map<String, BigDecimal> quantities = new LinkedHashMap<>();
        Map<String, BigDecimal> prices = new LinkedHashMap<>();
        for (Transaction transaction : ledger) {
            if (transaction.date.isAfter(day) || transaction.type.equals("DIVIDEND")) {
                continue;
            }
            BigDecimal held = quantities.getOrDefault(transaction.code, BigDecimal.ZERO);
            quantities.put(transaction.code, transaction.type.equals("SELL")
                    ? held.subtract(transaction.quantity) : held.add(transaction.quantity));
            prices.put(transaction.code, transaction.price);
        }
        BigDecimal value = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> holding : quantities.entrySet()) {
            BigDecimal price = prices.get(holding.getKey());
            PortfolioService.Holding current = portfolio.holding(holding.getKey());
            if (!YearMonth.from(day).isBefore(now) && current != null) {
                price = current.security.price;
            }
            value = value.add(holding.getValue().multiply(price));
        }
        return value.setScale(2, RoundingMode.HALF_UP);
    }
}
