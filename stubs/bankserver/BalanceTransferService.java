package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * "apply/balance-transfer/eligibility" (the logged-in customer's): the cash line (the first of the
 * customer's lines) and the credit card (the second) with their available and total limits, the
 * bank's offers for each and the customer's own accounts that may receive the money.
 * "apply/balance-transfer" (the logged-in customer's): moves the requested amounts out of the
 * customer's cash line and/or credit card (each product whose selected indicator is not "N") into
 * the disbursement account, which must be one of the customer's own. Each amount must be 500 to
 * 200,000, a multiple of 100 and within the line's available limit, and the total must be their
 * sum, and each amount's offer one of the bank's for that product; the available limits go down by
 * what was moved. The customer agrees ("iAgreeFlag" "true").
 */
public class BalanceTransferService implements BankServer.Service {

    /** The total limits of the cash line and of the credit card. */
    public static final BigDecimal CASH_LINE_LIMIT = new BigDecimal("10000");
    public static final BigDecimal CREDIT_CARD_LIMIT = new BigDecimal("8000");

    /** The bank's offers: code, text, interest rate, effective rate, processing fee (% of the amount). */
    public static final String[][] CASH_LINE_OFFERS = {
            {"CL0612", "0% for 6 months, 1.5% fee", "0", "3.02", "1.5"},
            {"CL1230", "3.5% p.a. for 12 months", "3.5", "6.45", "0"}};
    public static final String[][] CREDIT_CARD_OFFERS = {
            {"CC0620", "0% for 6 months, 2% fee", "0", "4.04", "2"},
            {"CC1245", "4.5% p.a. for 12 months", "4.5", "8.21", "0"}};

    /** Each customer's credit lines: account number to available limit. */
    public final Map<String, Map<String, BigDecimal>> lines = new HashMap<>();

    public Map<String, BigDecimal> lines(BankServer.Customer customer) {
        return lines.computeIfAbsent(customer.userId, id -> {
            Map<String, BigDecimal> own = new LinkedHashMap<>();
            own.put("5401000012" + Math.abs(id.hashCode() % 100), CASH_LINE_LIMIT);
            own.put("4119110056" + Math.abs(id.hashCode() % 100), CREDIT_CARD_LIMIT);
            return own;
        });
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("apply/balance-transfer") && !path.equals("apply/balance-transfer/eligibility")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("apply/balance-transfer/eligibility")) {
            return eligibility(customer);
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

    /** The customer's lines, their limits, the bank's offers and the accounts that may receive the money. */
    public JsonObject eligibility(BankServer.Customer customer) {
        JsonObject reply = BankServer.status("0000", "Success");
        java.util.Iterator<Map.Entry<String, BigDecimal>> own = lines(customer).entrySet().iterator();
        line(reply, "pelveTiaCard", "pelveTia", own.next(), "Cash Line", CASH_LINE_LIMIT, CASH_LINE_OFFERS);
        line(reply, "creditCard", "creditCard", own.next(), "Credit Card", CREDIT_CARD_LIMIT, CREDIT_CARD_OFFERS);
        JsonArray accounts = new JsonArray();
        for (BankServer.Account account : customer.accounts) {
            JsonObject item = new JsonObject();
            item.addProperty("accountNumber", account.id);
            item.addProperty("accountType", account.type);
            item.addProperty("accountDetails", account.name + " " + account.id);
            accounts.add(item);
        }
        reply.add("retailAccountDetails", accounts);
        return reply;
    }

    /** Adds the line's details, limits ("pelveTiaCard"/"creditCard" + "Details", "Limits") and offers (+ "Offer"). */
    private void line(JsonObject reply, String product, String offerName, Map.Entry<String, BigDecimal> line, String type,
                      BigDecimal total, String[][] offers) {
        JsonObject detail = new JsonObject();
        detail.addProperty("accountNumber", line.getKey());
        detail.addProperty("accountType", type);
        detail.addProperty("formattedAccNumber", line.getKey().replaceAll("(\\d{4})(?=\\d)", "$1-"));
        JsonObject limit = new JsonObject();
        limit.addProperty("availableLimit", line.getValue().toPlainString());
        limit.addProperty("availableLimitCcy", "SGD");
        limit.addProperty("totalLimit", total.toPlainString());
        limit.addProperty("totalLimitCcy", "SGD");
        JsonArray offered = new JsonArray();
        for (String[] offer : offers) {
            JsonObject item = new JsonObject();
            item.addProperty("offerCode", offer[0]);
            item.addProperty("offer", offer[1]);
            item.addProperty("interestRate", offer[2]);
            item.addProperty("effectiveInterestRate", offer[3]);
            item.addProperty("serviceFee", offer[4]);
            offered.add(item);
        }
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonArray limits = new JsonArray();
        limits.add(limit);
        reply.add(product + "Details", details);
        reply.add(product + "Limits", limits);
        reply.add(offerName + "Offer", offered);
    }

    /** The amount to move from the product's line ("pelvetia" or "creditcard"); 0 when not selected. */
    private BigDecimal amount(Map<String, BigDecimal> own, JsonObject request, String product) {
        if ("N".equals(BankServer.text(request, product + "SelectedIndicator"))) {
            return BigDecimal.ZERO;
        }
        BigDecimal available = own.get(BankServer.text(request, product + "AccountNumber"));
        String text = BankServer.text(request, product + "LoanAmt");
        boolean offered = false;
        for (String[] offer : product.equals("pelvetia") ? CASH_LINE_OFFERS : CREDIT_CARD_OFFERS) {
            offered |= offer[0].equals(BankServer.text(request, product + "OfferCode"));
        }
        if (available == null || text == null || !offered) {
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
