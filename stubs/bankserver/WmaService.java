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
 * <li>"oip/wma/customer-profile": what the application is made with: the customer's e-mail,
 * residential address and identity document, the reference (settlement) accounts to choose from
 * (the customer's savings and current accounts, each with its mailing address) and the account's
 * terms and conditions.</li>
 * <li>"wealth/wma/stp/submit": the application for the reference account ("accountSysgenId", one
 * of the customer's own savings or current accounts), refused as the account status is. It is
 * kept ({@link #applications}) under a new case: with a W-8BEN declaration on file the account
 * is opened at once ("Submitted", a "WMA" account), else it waits for the declaration
 * ("Pending-eW8Ben", whose action is "submitW8ben").</li>
 * <li>"wealth/trade/place" from a customer with no wealth portfolio and no WMA account: the trade
 * can't be placed, and the answer's warning offers to open a WMA account; any other trade is
 * left to the trade service.</li>
 * </ul>
 */
public class WmaService implements BankServer.Service {

    /** A submitted application. */
    public static class Application {
        public final String caseId;
        public final String userId;
        public final String accountId;
        public String status;

        Application(String caseId, String userId, String accountId, String status) {
            this.caseId = caseId;
            this.userId = userId;
            this.accountId = accountId;
            this.status = status;
        }
    }

    /** The applications submitted, in order. */
    public final java.util.List<Application> applications = new java.util.ArrayList<>();

    /** What the bank holds of each customer that the application shows: identity, e-mail, address. */
    private static final String[][] PROFILES = {
            {"alice", "S8012345J", "alice.tan@mail.example", "12 Tanjong Rhu Road #08-03 Singapore 436895"},
            {"bob", "S8523456E", "bob.lim@mail.example", "40 Jurong West Street 41 #11-20 Singapore 649413"},
    };

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("oip/wma/account-status") && !path.equals("oip/wma/w8ben-declarations")
                && !path.equals("oip/wma/customer-profile") && !path.equals("wealth/wma/stp/submit")
                && !path.equals("wealth/trade/place")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("wealth/trade/place")) {
            return tradeWarning(bank, customer);
        }
        if (path.equals("oip/wma/customer-profile")) {
            return profile(customer);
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
        checkEligible(customer, caseId);
        if (path.equals("wealth/wma/stp/submit")) {
            return submit(customer, BankServer.text(BankServer.request(body), "accountSysgenId"));
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("applicationStatus", "Eligible");
        return reply;
    }

    /** Refuses a customer who holds a WMA account or whose application waits for the W-8BEN. */
    private static void checkEligible(BankServer.Customer customer, String caseId) {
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
    }

    private static String[] profileOf(BankServer.Customer customer) {
        for (String[] profile : PROFILES) {
            if (profile[0].equals(customer.userId)) {
                return profile;
            }
        }
        return new String[]{customer.userId, "", "", ""};
    }

    /** The account number as the bank prints it: 003-555123-4. */
    private static String formatted(String id) {
        return id.length() == 10 ? id.substring(0, 3) + "-" + id.substring(3, 9) + "-" + id.substring(9) : id;
    }

    private static boolean isReferenceAccount(BankServer.Account account) {
        return "SA".equals(account.type) || "CA".equals(account.type);
    }

    private static JsonObject profile(BankServer.Customer customer) {
        String[] profile = profileOf(customer);
        String residential = customer.settings.getOrDefault("residentialAddress", profile[3]);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("documentNumber", profile[1]);
        reply.addProperty("emailAddress", customer.settings.getOrDefault("email", profile[2]));
        reply.addProperty("residentialAddress", residential);
        com.google.gson.JsonArray accounts = new com.google.gson.JsonArray();
        for (BankServer.Account account : customer.accounts) {
            if (isReferenceAccount(account)) {
                JsonObject item = new JsonObject();
                item.addProperty("containerId", account.id);
                item.addProperty("containerAccountSysgenId", account.id);
                item.addProperty("accountName", account.name);
                item.addProperty("formattedContainerId", formatted(account.id));
                item.addProperty("productCode", account.type);
                item.addProperty("mailingAddress", customer.settings.getOrDefault("mailingAddress", residential));
                accounts.add(item);
            }
        }
        reply.add("portfolios", accounts);
        JsonObject terms = new JsonObject();
        terms.addProperty("headernote", "Please read these terms before you open your Wealth Management Account.");
        terms.addProperty("footernote", "By tapping Accept, you agree to these terms and conditions.");
        com.google.gson.JsonArray sections = new com.google.gson.JsonArray();
        sections.add(section("Your account", new String[][]{
                {"1.", "The account holds the cash and the investments you buy through the bank."},
                {"2.", "Cash for your trades is settled from and to the reference account you choose."}}));
        sections.add(section("Tax declarations", new String[][]{
                {"1.", "To invest in US securities you must give us a valid W-8BEN declaration."}}));
        terms.add("sections", sections);
        reply.add("termsAndConditions", terms);
        return reply;
    }

    private static JsonObject section(String name, String[][] notes) {
        JsonObject section = new JsonObject();
        section.addProperty("name", name);
        com.google.gson.JsonArray items = new com.google.gson.JsonArray();
        for (String[] note : notes) {
            JsonObject item = new JsonObject();
            item.addProperty("prefix", note[0]);
            item.addProperty("data", note[1]);
            items.add(item);
        }
        section.add("notes", items);
        return section;
    }

    private JsonObject submit(BankServer.Customer customer, String accountId) {
        BankServer.Account reference = null;
        for (BankServer.Account account : customer.accounts) {
            if (isReferenceAccount(account) && account.id.equals(accountId)) {
                reference = account;
            }
        }
        if (reference == null) {
            throw new BankServer.Refused(400, "INVALID_ACCOUNT", "Please choose one of your savings or current accounts.");
        }
        String caseId = String.format("WMA%05d", applications.size() + 1);
        boolean declared = "true".equals(customer.settings.get("w8benSubmitted"));
        Application application = new Application(caseId, customer.userId, reference.id,
                declared ? "Submitted" : "Pending-eW8Ben");
        applications.add(application);
        customer.settings.put("wmaCaseId", caseId);
        JsonObject status = new JsonObject();
        status.addProperty("status", application.status);
        if (declared) {
            customer.accounts.add(new BankServer.Account(String.format("07%08d", applications.size()),
                    "Wealth Management Account", "WMA", "SGD", "0.00"));
            status.addProperty("title", "Application Submitted");
            status.addProperty("description", "Your application will be processed immediately as you already have a valid W-8BEN with us.");
        } else {
            status.addProperty("title", "One More Step");
            status.addProperty("description", "To complete your application, please proceed to submit a W-8BEN form.");
            com.google.gson.JsonArray actions = new com.google.gson.JsonArray();
            JsonObject action = new JsonObject();
            action.addProperty("id", "submitW8ben");
            action.addProperty("value", "SUBMIT W-8BEN FORM");
            action.addProperty("type", "button");
            actions.add(action);
            status.add("actionList", actions);
        }
        String[] profile = profileOf(customer);
        JsonObject account = new JsonObject();
        account.addProperty("containerId", reference.id);
        account.addProperty("accountName", reference.name);
        account.addProperty("formattedContainerId", formatted(reference.id));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("applicationStatus", status);
        reply.add("referenceAccount", account);
        reply.addProperty("emailAddress", customer.settings.getOrDefault("email", profile[2]));
        reply.addProperty("documentNumber", profile[1]);
        reply.addProperty("referenceNo", caseId);
        return reply;
    }

    /** A trade from a customer with neither a wealth portfolio nor a WMA account: the warning. */
    private static JsonObject tradeWarning(BankServer bank, BankServer.Customer customer) {
        if (!PriceAlertService.portfolios(bank).portfolios.getOrDefault(customer.userId, new java.util.ArrayList<>()).isEmpty()) {
            return null;
        }
        for (BankServer.Account account : customer.accounts) {
            if ("WMA".equals(account.type)) {
                return null;
            }
        }
        JsonObject warning = new JsonObject();
        warning.addProperty("warningId", "WMA_REQUIRED");
        warning.addProperty("title", "Open a Wealth Management Account to trade");
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("warningDetails", warning);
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
