package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The logged-in customer's e-statement settings (the customer whose session token the request
 * carries): whether each account's statements come as e-statements ("Y", the default) or on
 * paper ("N"), kept in BankServer.Customer.settings under "estatement:" and the account number.
 * <ul>
 * <li>"estatements/list": the e-statements of the last "SEARCH_MONTH" months (statements).</li>
 * <li>"estatement/manage/retrieve": the accounts ("accounts": ACCOUNT_NUMBER, ACCOUNT_DESCRIPTION,
 * FORMATTED_ACCOUNT_NUMBER, ENROLL_IND, ...) and the notification preference ("details").</li>
 * <li>"estatement/manage/submit": "serviceconfigparam", a JSON object of account numbers to "Y" or
 * "N", stores the choices and answers the change's reference ("referenceNumber"). An account not
 * the customer's, or a choice other than Y or N, is refused and nothing is stored.</li>
 * </ul>
 */
public class EStatementService implements BankServer.Service {

    private int references;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("estatement/manage/retrieve") && !path.equals("estatement/manage/submit")
                && !path.equals("estatements/list")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("estatements/list")) {
            return statements(customer, BankServer.text(BankServer.request(body), "SEARCH_MONTH"), java.time.LocalDate.now());
        }
        if (path.equals("estatement/manage/retrieve")) {
            JsonArray accounts = new JsonArray();
            for (BankServer.Account account : customer.accounts) {
                JsonObject item = new JsonObject();
                item.addProperty("ACCOUNT_NUMBER", account.id);
                item.addProperty("ACCOUNT_DESCRIPTION", account.name);
                item.addProperty("FORMATTED_ACCOUNT_NUMBER", NicknameService.formatted(account.id));
                item.addProperty("ACCOUNT_TYPE", account.type);
                item.addProperty("PRODUCT_CODE", account.type);
                item.addProperty("ENROLL_IND", enrolled(customer, account) ? "Y" : "N");
                item.addProperty("DISABLED", "N");
                accounts.add(item);
            }
            JsonObject details = new JsonObject();
            details.addProperty("notificationPreference", "Email");
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("accounts", accounts);
            reply.add("details", details);
            return reply;
        }
        String param = BankServer.text(BankServer.request(body), "serviceconfigparam");
        JsonObject choices = param == null || param.isEmpty() ? new JsonObject() : JsonParser.parseString(param).getAsJsonObject();
        if (choices.size() == 0) {
            return BankServer.status("INVALID_REQUEST", "Please choose how you get your statements.");
        }
        for (Map.Entry<String, JsonElement> choice : choices.entrySet()) {
            String value = choice.getValue().getAsString();
            if (NicknameService.account(customer, choice.getKey()) == null) {
                return BankServer.status("ACCOUNT_NOT_FOUND", "This account is not available.");
            }
            if (!value.equals("Y") && !value.equals("N")) {
                return BankServer.status("INVALID_REQUEST", "Please choose how you get your statements.");
            }
        }
        for (Map.Entry<String, JsonElement> choice : choices.entrySet()) {
            customer.settings.put("estatement:" + choice.getKey(), choice.getValue().getAsString());
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("referenceNumber", String.format("ES%08d", ++references));
        return reply;
    }

    /**
     * The e-statements of the last SEARCH_MONTH months (1 to 84) before today: one a month, dated
     * the month's last day, for each account that gets e-statements, newest first. With none, the
     * bank answers "dbs.error.ib.common.MM010".
     */
    public static JsonObject statements(BankServer.Customer customer, String searchMonth, java.time.LocalDate today) {
        int months;
        try {
            months = Integer.parseInt(searchMonth);
        } catch (NumberFormatException e) {
            months = 0;
        }
        if (months < 1 || months > 84) {
            return BankServer.status("INVALID_REQUEST", "Please choose the months of statements to see.");
        }
        JsonArray list = new JsonArray();
        for (int i = 1; i <= months; i++) {
            java.time.LocalDate date = today.minusMonths(i).withDayOfMonth(today.minusMonths(i).lengthOfMonth());
            for (BankServer.Account account : customer.accounts) {
                if (enrolled(customer, account)) {
                    JsonObject statement = new JsonObject();
                    statement.addProperty("ACCOUNT_DESCRIPTION", account.name);
                    statement.addProperty("STATEMENT_DATE", date.toString());
                    list.add(statement);
                }
            }
        }
        if (list.size() == 0) {
            return BankServer.status("dbs.error.ib.common.MM010", "There are no e-statements for these months.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("statementList", list);
        return reply;
    }

    /** Whether the account's statements come as e-statements. */
    public static boolean enrolled(BankServer.Customer customer, BankServer.Account account) {
        return !"N".equals(customer.settings.get("estatement:" + account.id));
    }
}
