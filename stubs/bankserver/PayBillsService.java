package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Bills due and their payment (the pay-bill flow, PayBillOneGoActivity):
 * <ul>
 * <li>"paybills/initiate": the customer's bills due (as the biller list's JSON), their SGD accounts
 * unmasked and with their balances, the bank's date and the day's bill payment limit with what is
 * left of it;</li>
 * <li>"paybills/verify" {billingCorporationCode, consumerReferenceNumber, ...}: whether a payment to
 * the biller with that reference may be made (code "200"); a reference not of the biller's form is
 * refused with "2248";</li>
 * <li>"paybills/submit" {bills: [{billCorpCode, billReferenceNumber, transferType, amount {amount},
 * payFromAccount {accountNumber}}, ...]}: pays the bills, all or none. Each amount must be above
 * zero, each account the customer's own SGD account with the balance for its bills, and the
 * immediate ones within what is left of the day's limit. Each is debited and entered in its
 * account's ledger; a scheduled one is kept for its date. A bill paid in full leaves the bills due,
 * one paid in part stays with what is left.</li>
 * </ul>
 */
public class PayBillsService implements BankServer.Service {

    /** The most a customer may pay in bills in a day. */
    public static final BigDecimal DAILY_LIMIT = new BigDecimal("2000.00");

    /** A biller: its name, short name, and the form of the customer references it takes. */
    public static class Biller {
        public final String code;
        public final String name;
        public final String shortName;
        public final String referencePattern;

        public Biller(String code, String name, String shortName, String referencePattern) {
            this.code = code;
            this.name = name;
            this.shortName = shortName;
            this.referencePattern = referencePattern;
        }
    }

    /** A bill due: the biller, the customer's reference, the amount and date, the account set to pay it. */
    public static class Bill {
        public final Biller biller;
        public final String reference;
        public BigDecimal amount;
        public final LocalDate due;
        public final String accountId;

        public Bill(Biller biller, String reference, String amount, LocalDate due, String accountId) {
            this.biller = biller;
            this.reference = reference;
            this.amount = new BigDecimal(amount);
            this.due = due;
            this.accountId = accountId;
        }
    }

    /** A payment made. */
    public static class Payment {
        public final String reference;
        public final String userId;
        public final String accountId;
        public final String billerCode;
        public final String billReference;
        public final BigDecimal amount;
        public final LocalDate date;
        public final boolean scheduled;

        public Payment(String reference, String userId, String accountId, String billerCode, String billReference,
                BigDecimal amount, LocalDate date, boolean scheduled) {
            this.reference = reference;
            this.userId = userId;
            this.accountId = accountId;
            this.billerCode = billerCode;
            this.billReference = billReference;
            this.amount = amount;
            this.date = date;
            this.scheduled = scheduled;
        }
    }

    public final Map<String, Biller> billers = new LinkedHashMap<>();
    /** Customer's userId to the bills due. */
    public final Map<String, List<Bill>> bills = new LinkedHashMap<>();
    public final List<Payment> payments = new ArrayList<>();
    /** Customer's userId and day to the amount paid immediately that day. */
    public final Map<String, BigDecimal> paidToday = new LinkedHashMap<>();

    public PayBillsService() {
        Biller sp = new Biller("SPSERV", "SP Group", "SP GROUP", "\\d{10}");
        Biller singtel = new Biller("STEL", "Singtel", "SINGTEL", "6\\d{7}");
        Biller m1 = new Biller("M1", "M1 Limited", "M1", "[89]\\d{7}");
        for (Biller biller : new Biller[] {sp, singtel, m1}) {
            billers.put(biller.code, biller);
        }
        LocalDate today = LocalDate.now();
        List<Bill> alice = new ArrayList<>();
        alice.add(new Bill(sp, "9123456789", "85.20", today.plusDays(5), "0029876543"));
        alice.add(new Bill(singtel, "62345678", "45.90", today.plusDays(9), "0029876543"));
        alice.add(new Bill(m1, "81234567", "30.00", today.plusDays(12), "0011234567"));
        bills.put("alice", alice);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("paybills/initiate") && !path.equals("paybills/verify") && !path.equals("paybills/submit")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.equals("paybills/initiate")) {
            return initiate(customer);
        }
        if (path.equals("paybills/verify")) {
            return verify(request);
        }
        return submit(customer, request);
    }

    private static String money(BigDecimal amount) {
        return String.format("%,.2f", amount);
    }

    private BigDecimal remaining(BankServer.Customer customer) {
        return DAILY_LIMIT.subtract(paidToday.getOrDefault(customer.userId + "|" + LocalDate.now(), BigDecimal.ZERO));
    }

    public JsonObject initiate(BankServer.Customer customer) {
        JsonArray due = new JsonArray();
        for (Bill bill : bills.getOrDefault(customer.userId, new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("billerName", bill.biller.name);
            item.addProperty("billCorpCode", bill.biller.code);
            item.addProperty("billCorpSname", bill.biller.shortName);
            item.addProperty("billerReference", bill.reference);
            item.addProperty("amount", bill.amount.toPlainString());
            item.addProperty("date", bill.due.format(DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)));
            item.addProperty("accountType", "Checking");
            for (BankServer.Account account : customer.accounts) {
                if (account.id.equals(bill.accountId)) {
                    item.addProperty("acctType", account.type);
                    item.addProperty("acnoFormatted", ApplyService.formatted(account.id));
                    item.addProperty("accountNo", account.id);
                }
            }
            due.add(item);
        }
        JsonObject billerList = new JsonObject();
        billerList.add("billers", due);
        JsonArray unmasked = new JsonArray();
        JsonArray available = new JsonArray();
        for (BankServer.Account account : customer.accounts) {
            if (!"SGD".equals(account.currency)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("accountNumber", ApplyService.formatted(account.id));
            item.addProperty("accountName", account.name);
            item.addProperty("accountType", account.type);
            item.addProperty("productCode", account.type);
            item.addProperty("prodBrand", customer.brand);
            item.addProperty("currency", account.currency);
            unmasked.add(item);
            JsonObject adhoc = new JsonObject();
            adhoc.addProperty("accountNumber", ApplyService.formatted(account.id));
            adhoc.addProperty("accountName", account.name);
            adhoc.addProperty("accountType", "BANK_ACCOUNT");
            adhoc.addProperty("formattedAccountNumber", ApplyService.formatted(account.id));
            adhoc.addProperty("unFormattedAccountNumber", account.id);
            adhoc.addProperty("productCode", account.type);
            adhoc.addProperty("amount", money(account.balance));
            available.add(adhoc);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("billerListResponse", billerList.toString());
        JsonObject accounts = new JsonObject();
        accounts.add("accounts", unmasked);
        reply.add("unmaskedAccountDetails", accounts);
        JsonObject adhocResponse = new JsonObject();
        adhocResponse.addProperty("hostDate", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));
        adhocResponse.add("adhocPayTransferAccounts", available);
        reply.add("adhocPayTransferResponseModel", adhocResponse);
        JsonObject limit = new JsonObject();
        limit.addProperty("dailyLimit", money(DAILY_LIMIT));
        limit.addProperty("remainingLimit", money(remaining(customer)));
        reply.add("limit", limit);
        reply.addProperty("feedbackStatus", "N");
        return reply;
    }

    public JsonObject verify(JsonObject request) {
        Biller biller = billers.get(BankServer.text(request, "billingCorporationCode"));
        String reference = BankServer.text(request, "consumerReferenceNumber");
        if (biller == null || reference == null || !reference.matches(biller.referencePattern)) {
            return BankServer.status("2248", "The reference is not one of this biller's.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("code", "200");
        return reply;
    }

    public JsonObject submit(BankServer.Customer customer, JsonObject request) {
        JsonArray items = request.has("bills") && request.get("bills").isJsonArray() ? request.getAsJsonArray("bills") : new JsonArray();
        if (items.size() == 0) {
            return BankServer.status("PB001", "Please select a bill to pay.");
        }
        Map<BankServer.Account, BigDecimal> debits = new LinkedHashMap<>();
        BigDecimal immediate = BigDecimal.ZERO;
        List<Object[]> checked = new ArrayList<>();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            Biller biller = billers.get(BankServer.text(item, "billCorpCode"));
            String reference = BankServer.text(item, "billReferenceNumber");
            if (biller == null || reference == null || !reference.matches(biller.referencePattern)) {
                return BankServer.status("2248", "The reference is not one of this biller's.");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(BankServer.text(item.getAsJsonObject("amount"), "amount").replace(",", "").trim());
            } catch (RuntimeException e) {
                return BankServer.status("PB002", "Please enter an amount to pay for " + biller.name + ".");
            }
            if (amount.signum() <= 0 || amount.scale() > 2) {
                return BankServer.status("PB002", "Please enter an amount to pay for " + biller.name + ".");
            }
            String accountNumber = item.has("payFromAccount") ? BankServer.text(item.getAsJsonObject("payFromAccount"), "accountNumber") : null;
            BankServer.Account from = null;
            for (BankServer.Account account : customer.accounts) {
                if (account.id.equals(accountNumber) && "SGD".equals(account.currency)) {
                    from = account;
                }
            }
            if (from == null) {
                return BankServer.status("PB003", "Please choose one of your SGD accounts to pay " + biller.name + " from.");
            }
            boolean scheduled = "SCHEDULE".equals(BankServer.text(item, "transferType"));
            LocalDate date = LocalDate.now();
            if (scheduled) {
                String value = item.has("transferDate") ? BankServer.text(item.getAsJsonObject("transferDate"), "value") : null;
                try {
                    date = LocalDate.parse(value.substring(0, 10));
                } catch (RuntimeException e) {
                    return BankServer.status("PB006", "Please choose a date to pay " + biller.name + ".");
                }
                if (!date.isAfter(LocalDate.now()) || date.isAfter(LocalDate.now().plusDays(30))) {
                    return BankServer.status("PB006", "A bill may be scheduled up to 30 days ahead.");
                }
            } else {
                debits.merge(from, amount, BigDecimal::add);
                immediate = immediate.add(amount);
            }
            checked.add(new Object[] {biller, reference, amount, from, date, scheduled});
        }
        for (Map.Entry<BankServer.Account, BigDecimal> debit : debits.entrySet()) {
            if (debit.getValue().compareTo(debit.getKey().balance) > 0) {
                return BankServer.status("PB004", "The bills are more than the available balance of "
                        + debit.getKey().name + ".");
            }
        }
        if (immediate.compareTo(remaining(customer)) > 0) {
            return BankServer.status("PB005", "These bills are over your daily bill payment limit of SGD "
                    + money(DAILY_LIMIT) + ".");
        }
        JsonArray references = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (Object[] bill : checked) {
            Biller biller = (Biller) bill[0];
            String reference = (String) bill[1];
            BigDecimal amount = (BigDecimal) bill[2];
            BankServer.Account from = (BankServer.Account) bill[3];
            boolean scheduled = (Boolean) bill[5];
            if (!scheduled) {
                from.balance = from.balance.subtract(amount);
                HistoryService.add(from, LocalDate.now(), "BILL PAYMENT TO " + biller.shortName + " " + reference,
                        "Bill Payment", false, amount.toPlainString(), "901");
            }
            List<Bill> due = bills.getOrDefault(customer.userId, new ArrayList<>());
            for (Bill open : new ArrayList<>(due)) {
                if (open.biller == biller && open.reference.equals(reference)) {
                    open.amount = open.amount.subtract(amount);
                    if (open.amount.signum() <= 0) {
                        due.remove(open);
                    }
                }
            }
            Payment payment = new Payment(String.format("BP%08d", payments.size() + 1), customer.userId, from.id,
                    biller.code, reference, amount, (LocalDate) bill[4], scheduled);
            payments.add(payment);
            references.add(payment.reference);
            total = total.add(amount);
        }
        paidToday.merge(customer.userId + "|" + LocalDate.now(), immediate, BigDecimal::add);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("references", references);
        reply.addProperty("totalAmount", money(total));
        return reply;
    }
}
