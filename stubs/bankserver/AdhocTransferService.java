package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * One-time transfers to another local bank (the ad hoc transfer's one-time page): the customer
 * names a recipient who is not one of the customer's payees.
 * <ul>
 * <li>"transfer/onetime/recipient": checks the recipient {payeeBankCode, payeeName,
 * payeeAccountNumber} as adding a payee does (a known bank, a name, an account number in the
 * bank's format) and holds it for this customer as a one-time recipient (the customer's oneTimeRecipients, not in the
 * customer's payees); the answer is the recipient as a "LOB" payee, whose payeeId the transfer
 * then names ("transfer/initiate", "transfer/local/preview", "transfer/local/submit", with the
 * same balance and daily limit checks as a transfer to a payee).</li>
 * </ul>
 */
public class AdhocTransferService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("transfer/onetime/recipient")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        PayeeService.SgBank sgBank = PayeeService.SG_BANKS.get(text(request, "payeeBankCode"));
        String name = text(request, "payeeName");
        String number = text(request, "payeeAccountNumber");
        JsonObject refused = PayeeService.recipientError(sgBank, name, number);
        if (refused != null) {
            return refused;
        }
        java.util.List<TransferService.LocalPayee> held = customer.oneTimeRecipients;
        TransferService.LocalPayee recipient = new TransferService.LocalPayee(String.format("OTT%04d", held.size() + 1),
                name.trim(), sgBank.name, number, true);
        held.add(recipient);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("payeeId", recipient.id);
        reply.addProperty("payeeName", recipient.name);
        reply.addProperty("payeeCategory", "LOB");
        reply.addProperty("payeeFilter", "INDIVIDUAL");
        reply.addProperty("bankName", recipient.bankName);
        reply.addProperty("formattedAccNumber", recipient.accountNumber);
        reply.addProperty("isFastEligible", String.valueOf(recipient.fastEligible));
        reply.addProperty("ccyList", "SGD");
        reply.addProperty("defaultCcyCode", "SGD");
        return reply;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
