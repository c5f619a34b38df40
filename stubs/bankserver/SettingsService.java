package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The logged-in customer's own settings (the customer whose session token the request carries),
 * kept in BankServer.Customer.settings:
 * <ul>
 * <li>"settings/display": stores the display mode ("displayMode", NORMAL or SIMPLE; anything else
 * is refused with HTTP 400 and code "INVALID_DISPLAY_MODE") and the quick link ids
 * ("quickLinkIds"). The login's customer info then carries isSimpleModeCustomer.</li>
 * </ul>
 */
public class SettingsService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("settings/display")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
        String mode = FxRatesService.text(request, "displayMode");
        if (!mode.equals("NORMAL") && !mode.equals("SIMPLE")) {
            throw new BankServer.Refused(400, "INVALID_DISPLAY_MODE", "Unknown display mode " + mode + ".");
        }
        customer.settings.put("displayMode", mode);
        customer.settings.put("quickLinkIds", FxRatesService.text(request, "quickLinkIds"));
        return BankServer.status("0000", "Success");
    }

    /** Whether the customer chose simple mode. */
    public static boolean isSimpleMode(BankServer.Customer customer) {
        return "SIMPLE".equals(customer.settings.get("displayMode"));
    }
}
