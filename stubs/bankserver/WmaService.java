package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Opening a wealth management account (WMA) for the logged-in customer:
 * <ul>
 * <li>"oip/wma/account-status": "Eligible" for a customer who holds no WMA account and has no
 * application waiting. A customer who holds one is refused with 412 ("ACCOUNT_ALREADY_EXISTS");
 * one whose application (its case, the customer's setting "wmaCaseId") still waits for the
 * W-8BEN declaration (setting "w8benSubmitted" not "true") with 412 ("W8BEN_PENDING") and the
 * case, whose alert offers to submit the declaration ("submitW8ben").</li>
 * <li>"oip/wma/w8ben-declarations?caseId=": the client id the declaration form opens with, for
 * the customer's own case only (404 "CASE_NOT_FOUND" otherwise).</li>
 * </ul>
 */
public class WmaService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("oip/wma/account-status") && !path.equals("oip/wma/w8ben-declarations")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String caseId = customer.settings.get("wmaCaseId");
        if (path.equals("oip/wma/w8ben-declarations")) {
            String asked = ResearchService.query(headers.getOrDefault(":query", "")).get("caseId");
            if (caseId == null || !caseId.equals(asked)) {
                throw new BankServer.Refused(404, "CASE_NOT_FOUND", "We could not find this application.");
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("clientId", customer.userId + "-" + caseId);
            return reply;
        }
        for (BankServer.Account account : customer.accounts) {
            if ("WMA".equals(account.type)) {
                throw refused("ACCOUNT_ALREADY_EXISTS", null, "You already have a Wealth Management Account",
                        "You can invest with your account " + account.id + ".", null, null);
            }
        }
        if (caseId != null && !"true".equals(customer.settings.get("w8benSubmitted"))) {
            throw refused("W8BEN_PENDING", caseId, "Your application is pending",
                    "Please submit your W-8BEN declaration to complete your application.", "Submit W-8BEN", "submitW8ben");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("applicationStatus", "Eligible");
        return reply;
    }

    private static BankServer.Refused refused(String moreInfo, String caseId, String title, String description,
                                              String secondaryButton, String secondaryAction) {
        BankServer.Refused refused = new BankServer.Refused(412, moreInfo, description);
        JsonObject errorDetail = new JsonObject();
        errorDetail.addProperty("title", title);
        errorDetail.addProperty("description", description);
        errorDetail.addProperty("primaryButtonText", "OK");
        errorDetail.addProperty("secondaryButtonText", secondaryButton);
        errorDetail.addProperty("secondaryButtonActionId", secondaryAction);
        refused.body.add("errorDetail", errorDetail);
        refused.body.addProperty("moreInfo", moreInfo);
        refused.body.addProperty("caseId", caseId);
        return refused;
    }
}
