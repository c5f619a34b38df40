package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Electronic share applications for the logged-in customer (the one whose session token the
 * request carries):
 * <ul>
 * <li>"invest/esa/initiate": the share offers the bank has open (ipoList). An application needs a
 * valid email on record (the customer's "email" setting, with an "@"): without one it is refused
 * with code "ESA_INVALID_CIS_EMAIL";</li>
 * <li>"settings/particulars/initiate": starts an update of the customer's particulars, with the
 * email on record (actorEmailAddress; empty when there is none).</li>
 * </ul>
 */
public class EsaService implements BankServer.Service {

    /** The share offers open for application: {name, code, issue price, closing date}. */
    public static final String[][] OFFERS = {
            {"Lumen Logistics Trust", "LLT", "0.880", "28 Dec 2026"},
            {"Harbourview REIT", "HVR", "1.050", "05 Jan 2027"},
    };

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("invest/esa/initiate") && !path.equals("settings/particulars/initiate")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String email = customer.settings.get("email");
        if (path.equals("settings/particulars/initiate")) {
            JsonObject reply = BankServer.status("0000", "Success");
            JsonArray addresses = new JsonArray();
            JsonObject address = new JsonObject();
            address.addProperty("officialEmailAdr", email == null ? "" : email);
            addresses.add(address);
            reply.add("actorEmailAddress", addresses);
            return reply;
        }
        if (email == null || !email.contains("@")) {
            return BankServer.status("ESA_INVALID_CIS_EMAIL", "Your email address on record is not valid.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        JsonArray offers = new JsonArray();
        for (String[] offer : OFFERS) {
            JsonObject ipo = new JsonObject();
            ipo.addProperty("ipoName", offer[0]);
            ipo.addProperty("ipoCode", offer[1]);
            ipo.addProperty("issuePrice", offer[2]);
            ipo.addProperty("closingDate", offer[3]);
            offers.add(ipo);
        }
        reply.add("ipoList", offers);
        return reply;
    }
}
