package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in customer's overseas transfers (remittances), which the overseas transfer
 * dashboard lists:
 * <ul>
 * <li>"remit/transactions" ?startDate&amp;endDate&amp;cursorID&amp;countPerPage ("yyyy-MM-dd"): the
 * remittances made between the two days (both included), newest first, a page at a time from
 * the cursor ("transactions"; "nextCursorID" when more follow). A start after the end is
 * refused;</li>
 * <li>"remit/si/scheduled-transfers" ?payeeId: the customer's scheduled remittances, those to
 * the payee when one is named ("scheduledTransfers");</li>
 * <li>"remit/si/scheduled-transfers" with a scheduled remittance in the body (RemitPresenter's
 * SIScheduledTransfer): schedules it from the sender's own account to a payee of hers, refused
 * when its SGD value at the bank's rate (RemitService) is over her overseas transfer daily limit
 * (LimitService), or it starts before today;</li>
 * <li>"remit/payment-configurations": the corridors paid through the next-gen journey.</li>
 * </ul>
 * Each remittance names its payee (id, name, currency, country), as a transfer to it again takes it.
 * Each server holds its own remittances, made on days counted back from the day it started.
 */
public class RemitTrackerService implements BankServer.Service {

    /** One overseas transfer: its reference, day, payee, amount and where it stands. */
    public static class Remittance {
        public final String reference;
        public final LocalDate date;
        public final String payeeId;
        public final String payeeName;
        public final String currency;
        public final String amount;
        public final String status;

        public Remittance(String reference, LocalDate date, String payeeId, String payeeName, String currency,
                String amount, String status) {
            this.reference = reference;
            this.date = date;
            this.payeeId = payeeId;
            this.payeeName = payeeName;
            this.currency = currency;
            this.amount = amount;
            this.status = status;
        }
    }

    /** A remittance the bank makes on each date of its frequency. */
    public static class ScheduledRemittance {
        public final String id;
        public final String payeeId;
        public final String payeeName;
        public final String currency;
        public final String amount;
        public final String frequency;
        public final LocalDate nextTransferDate;

        public ScheduledRemittance(String id, String payeeId, String payeeName, String currency, String amount,
                String frequency, LocalDate nextTransferDate) {
            this.id = id;
            this.payeeId = payeeId;
            this.payeeName = payeeName;
            this.currency = currency;
            this.amount = amount;
            this.frequency = frequency;
            this.nextTransferDate = nextTransferDate;
        }
    }

    /** The payees remitted to, by id: {country code, country name}. */
    static final Map<String, String[]> PAYEE_COUNTRIES = Map.of(
            "RP01", new String[]{"CN", "China"}, "RP02", new String[]{"IN", "India"}, "RP03", new String[]{"MY", "Malaysia"});

    /** The customers' remittances and scheduled remittances, by user ID. */
    public final Map<String, List<Remittance>> remittances = new LinkedHashMap<>();
    public final Map<String, List<ScheduledRemittance>> scheduled = new LinkedHashMap<>();

    public RemitTrackerService() {
        LocalDate today = LocalDate.now();
        List<Remittance> alice = new ArrayList<>();
        alice.add(new Remittance("RT00000101", today.minusDays(3), "RP01", "Li Wei", "CNY", "1,200.00", "Completed"));
        alice.add(new Remittance("RT00000102", today.minusDays(3), "RP02", "Ravi Kumar", "INR", "25,000.00", "Processing"));
        alice.add(new Remittance("RT00000097", today.minusDays(40), "RP01", "Li Wei", "CNY", "800.00", "Completed"));
        alice.add(new Remittance("RT00000051", today.minusDays(220), "RP03", "Siti Aminah", "MYR", "500.00", "Completed"));
        remittances.put("alice", alice);
        List<ScheduledRemittance> aliceScheduled = new ArrayList<>();
        aliceScheduled.add(new ScheduledRemittance("RSI0001", "RP02", "Ravi Kumar", "INR", "10,000.00", "Monthly",
                today.plusDays(12)));
        scheduled.put("alice", aliceScheduled);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("remit/transactions") && !path.equals("remit/si/scheduled-transfers")
                && !path.equals("remit/payment-configurations")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("remit/payment-configurations")) {
            JsonObject corridors = new JsonObject();
            corridors.addProperty("key", "allowedNextGenPuMfeRemitCorriodors");
            corridors.addProperty("value", "ID,PH,VN");
            JsonArray configurations = new JsonArray();
            configurations.add(corridors);
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("configurations", configurations);
            return reply;
        }
        if (path.equals("remit/si/scheduled-transfers") && body != null && !body.isEmpty()) {
            return schedule(customer, com.google.gson.JsonParser.parseString(body).getAsJsonObject());
        }
        Map<String, String> query = ResearchService.query(headers.getOrDefault(":query", ""));
        if (path.equals("remit/si/scheduled-transfers")) {
            String payeeId = query.getOrDefault("payeeId", "").trim();
            JsonArray items = new JsonArray();
            for (ScheduledRemittance transfer : scheduled.getOrDefault(customer.userId, List.of())) {
                if (!payeeId.isEmpty() && !payeeId.equals(transfer.payeeId)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("transferId", transfer.id);
                item.addProperty("payeeId", transfer.payeeId);
                item.addProperty("payeeName", transfer.payeeName);
                item.addProperty("currency", transfer.currency);
                item.addProperty("amount", transfer.amount);
                item.addProperty("frequency", transfer.frequency);
                item.addProperty("nextTransferDate", transfer.nextTransferDate.toString());
                items.add(item);
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("scheduledTransfers", items);
            return reply;
        }
        LocalDate start;
        LocalDate end;
        try {
            start = LocalDate.parse(query.get("startDate"));
            end = LocalDate.parse(query.get("endDate"));
        } catch (RuntimeException e) {
            return BankServer.status("INVALID_DATE", "Please choose the days to list.");
        }
        if (start.isAfter(end)) {
            return BankServer.status("INVALID_DATE", "The start date must not be after the end date.");
        }
        List<Remittance> found = new ArrayList<>();
        for (Remittance remittance : remittances.getOrDefault(customer.userId, List.of())) {
            if (!remittance.date.isBefore(start) && !remittance.date.isAfter(end)) {
                found.add(remittance);
            }
        }
        found.sort(Comparator.comparing((Remittance r) -> r.date).reversed());
        int cursor = ResearchService.number(query.get("cursorID"), 0);
        int count = Math.max(1, ResearchService.number(query.get("countPerPage"), 5));
        JsonArray items = new JsonArray();
        for (int i = cursor; i < found.size() && i < cursor + count; i++) {
            Remittance remittance = found.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("transactionReferenceNumber", remittance.reference);
            item.addProperty("transactionDate", remittance.date.toString());
            item.addProperty("payeeName", remittance.payeeName);
            item.addProperty("currency", remittance.currency);
            item.addProperty("amount", remittance.amount);
            item.addProperty("status", remittance.status);
            JsonObject payee = new JsonObject();
            payee.addProperty("payeeId", remittance.payeeId);
            payee.addProperty("payeeName", remittance.payeeName);
            payee.addProperty("defaultCcyCode", remittance.currency);
            payee.addProperty("payeeCategory", "C");
            payee.addProperty("countryCode", PAYEE_COUNTRIES.get(remittance.payeeId)[0]);
            payee.addProperty("countryName", PAYEE_COUNTRIES.get(remittance.payeeId)[1]);
            item.add("payee", payee);
            items.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("transactions", items);
        if (cursor + count < found.size()) {
            reply.addProperty("nextCursorID", String.valueOf(cursor + count));
        }
        return reply;
    }

    /**
     * Schedules the remittance in the request, from the customer's own account to a payee she
     * remitted to, in the payee's currency.
     */
    private JsonObject schedule(BankServer.Customer customer, JsonObject request) {
        JsonObject remit = request.getAsJsonObject("remitDetails");
        JsonObject when = request.getAsJsonObject("scheduleTransferDetails");
        String payeeId = FxRatesService.text(remit.getAsJsonObject("beneficiaryDetails"), "beneficiaryId");
        Remittance payee = null;
        for (Remittance remittance : remittances.getOrDefault(customer.userId, List.of())) {
            if (remittance.payeeId.equals(payeeId)) {
                payee = remittance;
            }
        }
        String accountNumber = FxRatesService.text(remit.getAsJsonObject("senderAccount"), "accountNumber");
        if (payee == null || customer.accounts.stream().noneMatch(account -> account.id.equals(accountNumber))) {
            throw new BankServer.Refused(422, "REMIT_PAYEE", "This recipient or account is not available.");
        }
        JsonObject amount = remit.getAsJsonObject("remitAmount");
        java.math.BigDecimal value = FxRatesService.number(FxRatesService.text(amount, "notionalValue"));
        if (value.signum() <= 0 || !payee.currency.equals(FxRatesService.text(amount, "currency"))) {
            throw new BankServer.Refused(422, "INVALID_AMOUNT", "Please enter valid Amount");
        }
        java.math.BigDecimal sgd = RemitService.toSgd(value, payee.currency);
        java.math.BigDecimal limit = new java.math.BigDecimal(
                customer.settings.getOrDefault("overseasDailyLimit", LimitService.DEFAULT_OVERSEAS_LIMIT));
        if (sgd.compareTo(limit) > 0) {
            throw new BankServer.Refused(422, "REMIT_LIMIT", "SGD " + String.format(java.util.Locale.ENGLISH, "%,.2f", sgd)
                    + " is more than your overseas transfer limit of SGD " + String.format(java.util.Locale.ENGLISH, "%,.2f", limit) + " a day.");
        }
        LocalDate first;
        try {
            first = LocalDate.parse(FxRatesService.text(when, "firstTransferDate"));
        } catch (RuntimeException e) {
            throw new BankServer.Refused(422, "INVALID_DATE", "Please choose the first transfer date.");
        }
        if (first.isBefore(LocalDate.now())) {
            throw new BankServer.Refused(422, "INVALID_DATE", "The first transfer date must not be before today.");
        }
        List<ScheduledRemittance> held = scheduled.computeIfAbsent(customer.userId, id -> new ArrayList<>());
        String id = String.format("RSI%04d", held.size() + 1);
        held.add(new ScheduledRemittance(id, payee.payeeId, payee.payeeName, payee.currency, String.format(java.util.Locale.ENGLISH, "%,.2f", value),
                FxRatesService.text(when, "transferFrequency"), first));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("scheduledTransferId", id);
        reply.addProperty("nextTransferDate", first.toString());
        return reply;
    }
}
