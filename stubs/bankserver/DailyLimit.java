package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A kind of payment's daily limit (PayNow transfers, Scan & Pay): what each customer has paid
 * today, and the debit of a payment within the account's balance and what is left of the limit.
 */
public class DailyLimit {

    public final BigDecimal limit;
    /** "userId|date" to what the customer paid that day. */
    public final Map<String, BigDecimal> paidToday = new LinkedHashMap<>();

    public DailyLimit(String limit) {
        this.limit = new BigDecimal(limit);
    }

    /** What the customer has paid today. */
    public BigDecimal paid(BankServer.Customer customer) {
        return paidToday.getOrDefault(customer.userId + "|" + LocalDate.now(), BigDecimal.ZERO);
    }

    /**
     * Debits amount from the account and counts it to today's payments; null when done, else the
     * refusal: overBalance when the amount is more than the balance, overLimit when it takes the
     * day's payments over the limit.
     */
    public JsonObject debit(BankServer.Customer customer, BankServer.Account from, BigDecimal amount,
            JsonObject overBalance, JsonObject overLimit) {
        if (amount.compareTo(from.balance) > 0) {
            return overBalance;
        }
        BigDecimal paid = paid(customer);
        if (paid.add(amount).compareTo(limit) > 0) {
            return overLimit;
        }
        from.balance = from.balance.subtract(amount);
        paidToday.put(customer.userId + "|" + LocalDate.now(), paid.add(amount));
        return null;
    }
}
