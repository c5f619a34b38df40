package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The logged-in customer's login credentials:
 * <ul>
 * <li>"settings/user-id/change" ({currentUserId, newUserId}): the current user ID must be the
 * customer's, the new one 8 to 20 letters and digits with at least one letter, and not another
 * customer's. The customer then logs in with the new ID only; the reply carries the change's
 * hostTransactionId. A refused change is answered with HTTP 400 and its code.</li>
 * </ul>
 */
public class CredentialsService implements BankServer.Service {

    private int nextReference = 1;

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("settings/user-id/change")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        String current = FxRatesService.text(request, "currentUserId");
        String newUserId = FxRatesService.text(request, "newUserId");
        if (!current.equals(customer.userId)) {
            throw new BankServer.Refused(400, "USER_ID_MISMATCH", "The current user ID is not yours.");
        }
        if (!newUserId.matches("[A-Za-z0-9]{8,20}") || !newUserId.matches(".*[A-Za-z].*")) {
            throw new BankServer.Refused(400, "INVALID_USER_ID",
                    "Your user ID must be 8 to 20 letters and digits, with at least one letter.");
        }
        if (bank.customers.containsKey(newUserId)) {
            throw new BankServer.Refused(400, "USER_ID_TAKEN", "This user ID is not available. Please choose another.");
        }
        bank.customers.remove(customer.userId);
        customer.userId = newUserId;
        bank.customers.put(newUserId, customer);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("hostTransactionId", String.format("UID%08d", nextReference++));
        return reply;
    }
}
