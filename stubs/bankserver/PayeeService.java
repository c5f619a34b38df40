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
 */
public class PayeeService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("payee/list")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonArray payees = new JsonArray();
        if (request.has("ownAccountsRequired") && "true".equalsIgnoreCase(request.get("ownAccountsRequired").getAsString())) {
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
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("globalPayees", payees);
        return reply;
    }
}
