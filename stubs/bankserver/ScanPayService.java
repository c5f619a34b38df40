package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Scan &amp; Pay: "scanpay/transfer/submit" pays the merchant or person of a scanned PayNow QR
 * code {proxyType ("0" mobile, "2" UEN), proxyValue, merchantName, amount, reference} from the
 * customer's first SGD savings or current account (or the accountNumber named). The amount must
 * be above zero, within the account's balance and within the customer's PayNow daily limit; the
 * account is debited, the payment is entered in its ledger and held here by its reference.
 */
public class ScanPayService implements BankServer.Service {

    /** The most a customer may pay by Scan &amp; Pay in a day, and what each has paid today. */
    public final DailyLimit dailyLimit = new DailyLimit("1000.00");

    /** A payment made to a scanned QR code. */
    public static class Payment {
        public final String reference;
        public final String userId;
        public final String accountId;
        public final String proxyType;
        public final String proxyValue;
        public final String merchantName;
        public final BigDecimal amount;

        public Payment(String reference, String userId, String accountId, String proxyType, String proxyValue,
                String merchantName, BigDecimal amount) {
            this.reference = reference;
            this.userId = userId;
            this.accountId = accountId;
            this.proxyType = proxyType;
            this.proxyValue = proxyValue;
            this.merchantName = merchantName;
            this.amount = amount;
        }
    }

    /** The payments made, oldest first. */
    public final List<Payment> payments = new ArrayList<>();

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("scanpay/transfer/submit")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        return submit(customer, request);
    }

    public JsonObject submit(BankServer.Customer customer, JsonObject request) {
        String proxyType = BankServer.text(request, "proxyType");
        String proxyValue = BankServer.text(request, "proxyValue");
        if (proxyValue == null || proxyValue.isEmpty() || !("0".equals(proxyType) || "2".equals(proxyType))) {
            return BankServer.status("SP001", "This QR code can't be paid. Please scan another code.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(BankServer.text(request, "amount").replace(",", "").trim());
        } catch (RuntimeException e) {
            return BankServer.status("SP002", "Please enter an amount.");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            return BankServer.status("SP002", "Please enter an amount.");
        }
        BankServer.Account from = null;
        String accountNumber = BankServer.text(request, "accountNumber");
        for (BankServer.Account account : customer.accounts) {
            boolean named = accountNumber != null && !accountNumber.isEmpty();
            if (named ? account.id.equals(accountNumber)
                    : "SGD".equals(account.currency) && ("SA".equals(account.type) || "CA".equals(account.type))) {
                from = account;
                break;
            }
        }
        if (from == null) {
            return BankServer.status("SP003", "You have no account to pay from.");
        }
        JsonObject refused = dailyLimit.debit(customer, from, amount,
                BankServer.status("SP004", "You don't have enough money in your account for this payment."),
                BankServer.status("SP005", "This payment is over your daily Scan & Pay limit of SGD "
                        + dailyLimit.limit.toPlainString() + "."));
        if (refused != null) {
            return refused;
        }
        String merchantName = BankServer.text(request, "merchantName");
        String payee = merchantName == null || merchantName.isEmpty() ? proxyValue : merchantName;
        HistoryService.add(from, LocalDate.now(), "PAYNOW TRANSFER TO " + payee, "Funds Transfer", false,
                amount.toPlainString(), "401");
        Payment payment = new Payment(String.format("SCP%08d", payments.size() + 1), customer.userId, from.id,
                proxyType, proxyValue, merchantName, amount);
        payments.add(payment);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("transactionReference", payment.reference);
        reply.addProperty("transactionStatus", "SUCCESS");
        reply.addProperty("payeeName", payee);
        reply.addProperty("proxyValue", proxyValue);
        reply.addProperty("amount", amount.setScale(2).toPlainString());
        reply.addProperty("fromAccount", from.id);
        reply.addProperty("fromAccountName", from.name);
        reply.addProperty("availableBalance", DashboardService.amount(from.balance));
        reply.addProperty("responseTimeStamp", OffsetDateTime.now().toString());
        return reply;
    }
}
