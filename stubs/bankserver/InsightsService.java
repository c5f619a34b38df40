package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Spending insights (the personetic insights list, InsightFragment's view model):
 * <ul>
 * <li>"insights/list": for each spending category of the customer's accounts, this month's
 * spending against last month's up to the same day, as one insight each (the category's id as the
 * use case, the change in per cent), biggest change first; "insights/presentments": the bank's
 * offers (none are held here).</li>
 * </ul>
 */
public class InsightsService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("insights/list") && !path.equals("insights/presentments")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("insights/presentments")) {
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("offers", new JsonArray());
            return reply;
        }
        return insights(customer, LocalDate.now());
    }

    public static JsonObject insights(BankServer.Customer customer, LocalDate today) {
        LocalDate thisMonth = today.withDayOfMonth(1);
        LocalDate lastMonth = thisMonth.minusMonths(1);
        LocalDate lastMonthToDay = lastMonth.plusDays(Math.min(today.getDayOfMonth(), lastMonth.lengthOfMonth()) - 1);
        Map<String, BigDecimal[]> spent = new LinkedHashMap<>();
        for (BankServer.Account account : customer.accounts) {
            for (BankServer.Transaction transaction : account.transactions) {
                if (transaction.credit || transaction.excluded || !HistoryService.CATEGORIES.containsKey(transaction.categoryId)) {
                    continue;
                }
                BigDecimal[] sums = spent.computeIfAbsent(transaction.categoryId, id -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
                if (!transaction.date.isBefore(thisMonth) && !transaction.date.isAfter(today)) {
                    sums[0] = sums[0].add(transaction.amount);
                } else if (!transaction.date.isBefore(lastMonth) && !transaction.date.isAfter(lastMonthToDay)) {
                    sums[1] = sums[1].add(transaction.amount);
                }
            }
        }
        java.util.List<Map.Entry<String, BigDecimal[]>> entries = new java.util.ArrayList<>(spent.entrySet());
        entries.removeIf(entry -> entry.getValue()[0].signum() == 0 && entry.getValue()[1].signum() == 0);
        entries.sort((a, b) -> b.getValue()[0].subtract(b.getValue()[1]).abs().compareTo(a.getValue()[0].subtract(a.getValue()[1]).abs()));
        JsonArray insights = new JsonArray();
        int n = 0;
        for (Map.Entry<String, BigDecimal[]> entry : entries) {
            String name = HistoryService.CATEGORIES.get(entry.getKey())[0];
            BigDecimal now = entry.getValue()[0];
            BigDecimal before = entry.getValue()[1];
            JsonObject insight = new JsonObject();
            insight.addProperty("id", "SPEND_CHANGE");
            insight.addProperty("insightId", String.format("INS%04d", ++n));
            insight.addProperty("useCaseId", entry.getKey());
            insight.addProperty("title", name);
            String text;
            if (before.signum() == 0) {
                text = "You spent SGD " + now.setScale(2, RoundingMode.HALF_UP) + " on " + name + " this month, none by this day last month.";
            } else {
                BigDecimal change = now.subtract(before).multiply(new BigDecimal(100)).divide(before, 0, RoundingMode.HALF_UP);
                text = "You spent SGD " + now.setScale(2, RoundingMode.HALF_UP) + " on " + name + " this month, "
                        + (change.signum() >= 0 ? change + "% more" : change.negate() + "% less") + " than by this day last month (SGD "
                        + before.setScale(2, RoundingMode.HALF_UP) + ").";
            }
            insight.addProperty("text", text);
            insights.add(insight);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("insights", insights);
        return reply;
    }
}
