package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.regex.Pattern;

/**
 * The nicknames of the logged-in customer's accounts (the customer whose session token the
 * request carries), kept in BankServer.Customer.settings under "nickname:" and the account number;
 * the dashboard shows an account by its nickname when it has one (DashboardService):
 * <ul>
 * <li>"nicknames/list": each account with its name, number and nickname ("nickNameDetails").</li>
 * <li>"nicknames/save": "nickNameArray" and "accArray", two JSON arrays in the same order, name
 * the customer's accounts anew (an empty nickname removes it). An account not the customer's is
 * refused ("ACCOUNT_NOT_FOUND"); a nickname of more than 30 characters, or with characters other
 * than letters, digits, spaces and @ ! ? $ &amp; - ( ) , . /, is refused ("INVALID_NICKNAME")
 * and none of the request's nicknames is stored.</li>
 * </ul>
 */
public class NicknameService implements BankServer.Service {

    public static final Pattern NICKNAME = Pattern.compile("^[a-zA-Z0-9@!?$&\\-(),./ ]{0,30}$");

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("nicknames/list") && !path.equals("nicknames/save")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("nicknames/list")) {
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("nickNameDetails", details(customer));
            return reply;
        }
        JsonObject request = BankServer.request(body);
        JsonArray nicknames = array(BankServer.text(request, "nickNameArray"));
        JsonArray numbers = array(BankServer.text(request, "accArray"));
        if (nicknames.size() != numbers.size()) {
            return BankServer.status("INVALID_REQUEST", "Each nickname needs its account.");
        }
        for (int i = 0; i < numbers.size(); i++) {
            if (account(customer, numbers.get(i).getAsString()) == null) {
                return BankServer.status("ACCOUNT_NOT_FOUND", "This account is not available.");
            }
            if (!NICKNAME.matcher(nicknames.get(i).getAsString().trim()).matches()) {
                return BankServer.status("INVALID_NICKNAME",
                        "A nickname may have up to 30 letters, numbers, spaces and @ ! ? $ & - ( ) , . /");
            }
        }
        for (int i = 0; i < numbers.size(); i++) {
            String nickname = nicknames.get(i).getAsString().trim();
            String key = "nickname:" + numbers.get(i).getAsString();
            if (nickname.isEmpty()) {
                customer.settings.remove(key);
            } else {
                customer.settings.put(key, nickname);
            }
        }
        return BankServer.status("0000", "Success");
    }

    /** The account's nickname, or "" when it has none. */
    public static String nickname(BankServer.Customer customer, BankServer.Account account) {
        return customer.settings.getOrDefault("nickname:" + account.id, "");
    }

    /** The name the dashboard shows for the account: its nickname, else its product name. */
    public static String displayName(BankServer.Customer customer, BankServer.Account account) {
        String nickname = nickname(customer, account);
        return nickname.isEmpty() ? account.name : nickname;
    }

    /** The customer's deposit accounts, each with its nickname (models.dashboard.vvip NicknameDetials). */
    public static JsonArray details(BankServer.Customer customer) {
        JsonArray list = new JsonArray();
        for (BankServer.Account account : customer.accounts) {
            JsonObject item = new JsonObject();
            item.addProperty("accountName", account.name);
            item.addProperty("accNumber", account.id);
            item.addProperty("formattedAccNumber", formatted(account.id));
            item.addProperty("nickName", nickname(customer, account));
            item.addProperty("isMyAccount", String.valueOf("My Account".equals(account.name)));
            item.addProperty("prodCode", account.type);
            item.addProperty("prodType", account.type);
            item.addProperty("accountType", "DEPOSITS");
            item.addProperty("globalAccountID", account.id);
            list.add(item);
        }
        return list;
    }

    /** "0011234567" as "001-123456-7". */
    public static String formatted(String number) {
        return number.length() == 10
                ? number.substring(0, 3) + "-" + number.substring(3, 9) + "-" + number.substring(9) : number;
    }

    public static BankServer.Account account(BankServer.Customer customer, String number) {
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(number)) {
                return account;
            }
        }
        return null;
    }

    private static JsonArray array(String json) {
        return json == null || json.isEmpty() ? new JsonArray() : JsonParser.parseString(json).getAsJsonArray();
    }
}
