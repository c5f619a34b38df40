package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Logout ("logout"): ends the session whose token the request carries (header "sessionToken"),
 * so later calls with that token are refused. A call without a live session is refused with
 * status "SESSION_EXPIRED", as the dashboard refuses it. A logout answer carries the survey of
 * {@link LogoutSurveyService}.
 */
public class LogoutService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("logout")) {
            return null;
        }
        String sessionToken = headers.get("sessiontoken");
        BankServer.Customer customer = sessionToken == null ? null : bank.sessions.remove(sessionToken);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject reply = BankServer.status("0000", "You have logged out.");
        // The survey the customer is asked on the log-out screen.
        for (BankServer.Service service : bank.services) {
            if (service instanceof LogoutSurveyService) {
                reply.add("surveyDetails", ((LogoutSurveyService) service).offer(customer));
            }
        }
        return reply;
    }
}
