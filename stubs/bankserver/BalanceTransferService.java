package bankserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "apply/balance-transfer" (the logged-in customer's): moves the requested amounts out of the
 * customer's cash line and/or credit card (each product whose selected indicator is not "N") into
 * the disbursement account, which must be one of the customer's own. Each amount must be 500 to
 * 200,000, a multiple of 100 and within the line's available limit, and the total must be their
 * sum; the available limits go down by what was moved. The customer agrees ("iAgreeFlag" "true").
 */
public class BalanceTransferService implements BankServer.Service {

    /** Each customer's credit lines: account number to available limit. */
    public final Map<String, Map<String, BigDecimal>> lines = new HashMap<>();

    public Map<String, BigDecimal> lines(BankServer.Customer customer) {
        return lines.computeIfAbsent(customer.userId, id -> {
            Map<String, BigDecimal> own = new LinkedHashMap<>();
            own.put("5401000012" + Math.abs(id.hashCode() % 100), new BigDecimal("10000"));
            own.put("4119110056" + Math.abs(id.hashCode() % 100), new BigDecimal("8000"));
            return own;
        });
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("apply/balance-transfer")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        if (!"true".equals(BankServer.text(request, "iAgreeFlag"))) {
            throw new BankServer.Refused(400, "BT001", "Please accept the terms and conditions.");
        }
        BankServer.Account into = null;
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(BankServer.text(request, "disbursementAccountNumber"))) into = account;
        }
        if (into == null) {
            throw new BankServer.Refused(400, "BT002", "Please select the account to receive the money.");
        }
        Map<String, BigDecimal> own = lines(customer);
        BigDecimal cashLine = amount(own, request, "pelvetia");
        BigDecimal creditCard = amount(own, request, "creditcard");
        BigDecimal total = cashLine.add(creditCard);
        if (total.signum() == 0 || BankServer.text(request, "totalAmt") == null
                || total.compareTo(new BigDecimal(BankServer.text(request, "totalAmt"))) != 0) {
            throw new BankServer.Refused(400, "BT003", "Please enter a valid amount.");
        }
        if (cashLine.signum() > 0) {
            String line = BankServer.text(request, "pelvetiaAccountNumber");
            own.put(line, own.get(line).subtract(cashLine));
        }
        if (creditCard.signum() > 0) {
            String line = BankServer.text(request, "creditcardAccountNumber");
            own.put(line, own.get(line).subtract(creditCard));
        }
        into.balance = into.balance.add(total);
        HistoryService.add(into, LocalDate.now(), "BALANCE TRANSFER", "Balance Transfer", true, total.toPlainString(), "401");
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("referenceNo", "BT" + into.transactions.size() + into.id);
        return reply;
    }

    /** The amount to move from the product's line ("pelvetia" or "creditcard"); 0 when not selected. */
    private BigDecimal amount(Map<String, BigDecimal> own, JsonObject request, String product) {
        if ("N".equals(BankServer.text(request, product + "SelectedIndicator"))) {
            return BigDecimal.ZERO;
        }
        BigDecimal available = own.get(BankServer.text(request, product + "AccountNumber"));
        String text = BankServer.text(request, product + "LoanAmt");
        if (available == null || text == null) {
            throw new BankServer.Refused(400, "BT004", "Please select your account and offer.");
        }
        BigDecimal amount = new BigDecimal(text.replace(",", ""));
        if (amount.compareTo(new BigDecimal("500")) < 0 || amount.compareTo(new BigDecimal("200000")) > 0
                || amount.remainder(new BigDecimal("100")).signum() != 0 || amount.compareTo(available) > 0) {
            throw new BankServer.Refused(400, "BT003", "Please enter a valid amount.");
        }
        return amount;
    }
}
