package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Logout ("logout"): ends the session whose token the request carries (header "sessionToken"),
 * so later calls with that token are refused. A call without a live session is refused with
 * status "SESSION_EXPIRED", as the dashboard refuses it.
 */
public class LogoutService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("logout")) {
            return null;
        }
        String sessionToken = headers.get("sessiontoken");
        if (sessionToken == null || bank.sessions.remove(sessionToken) == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        return BankServer.status("0000", "You have logged out.");
    }
}
