package bankserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Contact your relationship manager: "wealth/contact-rm/initiate" opens a contact session for a
 * customer who has wealth portfolios (the portfolio service's), whose relationship manager it
 * is; a customer with none has no relationship manager and is refused. The sessions opened are
 * kept by user id.
 */
public class ContactRmService implements BankServer.Service {

    /** The user ids of the customers who opened a contact session, in order. */
    public final List<String> sessions = new java.util.ArrayList<>();

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("wealth/contact-rm/initiate")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (PriceAlertService.portfolios(bank).portfolios.getOrDefault(customer.userId, new java.util.ArrayList<>()).isEmpty()) {
            return BankServer.status("CRM001", "You do not have a relationship manager yet.");
        }
        sessions.add(customer.userId);
        return BankServer.status("0000", "Success");
    }
}
