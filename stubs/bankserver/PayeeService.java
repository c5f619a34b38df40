package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The logged-in customer's payee list (the customer whose session token the request carries):
 * "payee/list" answers the payees a transfer may go to ("globalPayees", models Details); with
 * {ownAccountsRequired: "true"} these include each of the customer's own accounts as an "OWN"
 * payee, whose payeeId is the account's number; and the customer's payees at other local banks
 * (TransferService.LOCAL_PAYEES) as "LOB" payees.
 * <p>
 * Adding a payee at another Singapore bank:
 * <ul>
 * <li>"payees/sg/initiate": the banks a payee may be added at ("bankList": companyCode,
 * companyName);</li>
 * <li>"payees/preview": checks the payee {payeeBankCode, payeeName, payeeAccountNumber} (a known
 * bank, a name, an account number in the bank's format, not already one of the customer's
 * payees) and holds it for the customer;</li>
 * <li>"payees/submit": adds the held payee to the customer's payees and answers the new list
 * ("gplDetails", as "payee/list" with the own accounts), the new payee's place in it
 * ("newPayeeIndex"), its id ("newPayeeId") and the reference ("hostTransactionId").</li>
 * </ul>
 */
public class PayeeService implements BankServer.Service {

    /** A Singapore bank a payee may be added at, with the length of its account numbers. */
    public static class SgBank {
        public final String code;
        public final String name;
        public final int accountLength;

        public SgBank(String code, String name, int accountLength) {
            this.code = code;
            this.name = name;
            this.accountLength = accountLength;
        }
    }

    /** Bank code to the bank. */
    public static final Map<String, SgBank> SG_BANKS = new java.util.LinkedHashMap<>();

    static {
        SG_BANKS.put("7339", new SgBank("7339", "OCBC Bank", 10));
        SG_BANKS.put("7375", new SgBank("7375", "UOB", 10));
        SG_BANKS.put("7144", new SgBank("7144", "Standard Chartered Bank", 10));
        SG_BANKS.put("7214", new SgBank("7214", "Citibank", 10));
        SG_BANKS.put("7232", new SgBank("7232", "HSBC", 12));
        SG_BANKS.put("7302", new SgBank("7302", "Maybank", 11));
        SG_BANKS.put("7791", new SgBank("7791", "Bank of China", 14));
    }

    /** userId to the payee the customer previewed and may now add. */
    public final Map<String, TransferService.LocalPayee> pending = new java.util.LinkedHashMap<>();
    private int nextReference = 1;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("payee/list") && !path.equals("payees/sg/initiate") && !path.equals("payees/preview")
                && !path.equals("payees/submit")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.equals("payees/sg/initiate")) {
            JsonArray banks = new JsonArray();
            for (SgBank sgBank : SG_BANKS.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("companyCode", sgBank.code);
                item.addProperty("companyName", sgBank.name);
                banks.add(item);
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("bankList", banks);
            return reply;
        }
        if (path.equals("payees/preview")) {
            return preview(customer, request);
        }
        if (path.equals("payees/submit")) {
            return submit(customer);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("globalPayees", payees(customer, request.has("ownAccountsRequired")
                && "true".equalsIgnoreCase(request.get("ownAccountsRequired").getAsString())));
        return reply;
    }

    /** Checks the payee the customer entered and holds it until the customer adds it. */
    public JsonObject preview(BankServer.Customer customer, JsonObject request) {
        SgBank sgBank = SG_BANKS.get(text(request, "payeeBankCode"));
        String name = text(request, "payeeName");
        String number = text(request, "payeeAccountNumber");
        if (sgBank == null) {
            return BankServer.status("PAYEE_BANK", "Please select the recipient's bank.");
        }
        if (name == null || name.trim().isEmpty()) {
            return BankServer.status("PAYEE_NAME", "Please enter the recipient's name.");
        }
        if (number == null || !number.matches("\\d{" + sgBank.accountLength + "}")) {
            return BankServer.status("PAYEE_ACCOUNT", "Please enter a valid " + sgBank.accountLength + "-digit "
                    + sgBank.name + " account number.");
        }
        for (TransferService.LocalPayee payee : TransferService.LOCAL_PAYEES.getOrDefault(customer.userId, java.util.Collections.emptyList())) {
            if (payee.bankName.equals(sgBank.name) && payee.accountNumber.equals(number)) {
                return BankServer.status("PAYEE_EXISTS", "This recipient is already in your list as " + payee.name + ".");
            }
        }
        pending.put(customer.userId, new TransferService.LocalPayee(null, name.trim(), sgBank.name, number, true));
        return BankServer.status("0000", "Success");
    }

    /** Adds the payee the customer previewed last to the customer's payees. */
    public JsonObject submit(BankServer.Customer customer) {
        TransferService.LocalPayee held = pending.remove(customer.userId);
        if (held == null) {
            return BankServer.status("PAYEE_NONE", "There is no recipient to add. Please enter the recipient again.");
        }
        java.util.List<TransferService.LocalPayee> local = TransferService.LOCAL_PAYEES.computeIfAbsent(customer.userId, k -> new java.util.ArrayList<>());
        int number = 1;
        for (java.util.List<TransferService.LocalPayee> payees : TransferService.LOCAL_PAYEES.values()) {
            number += payees.size();
        }
        String id = String.format("LOB%04d", number);
        while (TransferService.localPayee(customer, id) != null) {
            id = String.format("LOB%04d", ++number);
        }
        local.add(new TransferService.LocalPayee(id, held.name, held.bankName, held.accountNumber, held.fastEligible));
        JsonArray payees = payees(customer, true);
        JsonObject gpl = new JsonObject();
        gpl.add("globalPayees", payees);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("gplDetails", gpl);
        reply.addProperty("newPayeeIndex", String.valueOf(payees.size() - 1));
        reply.addProperty("newPayeeId", id);
        reply.addProperty("hostTransactionId", String.format("PAY%08d", nextReference++));
        return reply;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** The customer's payees, after the customer's own accounts when asked for. */
    public static JsonArray payees(BankServer.Customer customer, boolean ownAccounts) {
        JsonArray payees = new JsonArray();
        if (ownAccounts) {
            for (BankServer.Account account : customer.accounts) {
                JsonObject payee = new JsonObject();
                payee.addProperty("payeeId", account.id);
                payee.addProperty("payeeName", account.name);
                payee.addProperty("payeeCategory", "OWN");
                payee.addProperty("payeeFilter", "OWN");
                payee.addProperty("accountCategory", account.type);
                payee.addProperty("formattedAccNumber", ApplyService.formatted(account.id));
                payee.addProperty("ccyList", account.currency);
                payee.addProperty("defaultCcyCode", account.currency);
                payees.add(payee);
            }
        }
        for (TransferService.LocalPayee local : TransferService.LOCAL_PAYEES.getOrDefault(customer.userId, java.util.Collections.emptyList())) {
            JsonObject payee = new JsonObject();
            payee.addProperty("payeeId", local.id);
            payee.addProperty("payeeName", local.name);
            payee.addProperty("payeeCategory", "LOB");
            payee.addProperty("payeeFilter", "LOB");
            payee.addProperty("bankName", local.bankName);
            payee.addProperty("formattedAccNumber", local.accountNumber);
            payee.addProperty("isFastEligible", String.valueOf(local.fastEligible));
            payee.addProperty("ccyList", "SGD");
            payee.addProperty("defaultCcyCode", "SGD");
            payees.add(payee);
        }
        return payees;
    }
}
