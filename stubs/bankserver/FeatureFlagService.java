package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The bank's feature flags for a signed-in session ("featureflags", part of the bank's server
 * stand-in): the switches of the services the bank offers in the app, as the lists of key/value
 * pairs the app flattens (JsonResponseConsumer) into its FeatureFlagResponse. The status goes in
 * a list of its own, since the app keeps only the lists. A flag the bank doesn't hold is off.
 */
public class FeatureFlagService implements BankServer.Service {

    /** The bank's flags, by the names the app reads them under. */
    public final Map<String, String> flags = new LinkedHashMap<>();
    /** Flags the bank turns on for some customers only (a pilot), by user id. */
    public final Map<String, Map<String, String>> pilots = new LinkedHashMap<>();

    public FeatureFlagService() {
        flags.put("isRMExchangeEnabled", "true");
        flags.put("isCardsMBRetrofitEnabled", "true");
        flags.put("isPersonalLoanRevampEnabled", "true");
        flags.put("isApplyPelveTiaRevampEnabled", "true");
        // henry answers the log-out survey on its web page (LogoutSurveyHandler).
        pilots.put("henry", Map.of("isLogoutOffloadEnabled", "true"));
        // jane banks on the uplift dashboard (DashboardReactActivity); her trade screen shows the
        // ETF card (OetTradeFragment).
        pilots.put("jane", Map.of("isDashboardUplift", "true", "isEqtsCardEnabled", "true"));
        flags.put("isPersonalContactDetailsPh1bEnabled", "true");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.endsWith("featureflags")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        Map<String, String> answer = new LinkedHashMap<>(flags);
        answer.putAll(pilots.getOrDefault(customer.userId, Map.of()));
        JsonObject reply = new JsonObject();
        reply.add("status", pairs(Map.of("statusCode", "0000")));
        reply.add("flags", pairs(answer));
        return reply;
    }

    static JsonArray pairs(Map<String, String> values) {
        JsonArray list = new JsonArray();
        values.forEach((key, value) -> list.add(ConfigurationService.pair(key, value)));
        return list;
    }
}
