package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The signed-in customer's pending contact update ("onboarding/customer/profiles/pending-flags",
 * part of the bank's server stand-in): the e-mail address and mobile number the bank is still
 * to apply, kept in the customer's settings "pendingEmail" and "pendingMobile". A customer with
 * no update pending is answered "PF01".
 */
public class PendingFlagsService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.endsWith("onboarding/customer/profiles/pending-flags")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String email = customer.settings.get("pendingEmail");
        String mobile = customer.settings.get("pendingMobile");
        if (email == null && mobile == null) {
            return BankServer.status("PF01", "You have no contact details update in progress.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("emailAddress", email == null ? "" : email);
        reply.addProperty("mobileNumber", mobile == null ? "" : mobile);
        return reply;
    }
}
