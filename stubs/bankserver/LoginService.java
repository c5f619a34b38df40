package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.UUID;

/**
 * Login ("login"): checks the user id and PIN against the server's customers and opens a session
 * whose token the app sends with later calls (header "sessionToken"). The PIN arrives encrypted
 * under a key that "login/random" issued ("privateKeyIndex"), with the client random number it was
 * encrypted with ("clientRandomNumber"); the bank opens it (PinKeyService.readPin) and compares it
 * with the customer's.
 * A wrong user id or PIN is refused with status "1002", which the app's error handling shows as
 * an invalid PIN; while the bank serves as many customers as it can, status "911" sends the app
 * to its waiting room.
 */
public class LoginService implements BankServer.Service {

    public static final String INVALID_PIN = "1002";

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (path.equals("login")) {
            return login(bank, JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject());
        }
        return null;
    }

    public JsonObject login(BankServer bank, JsonObject request) {
        String userName = text(request, "userName");
        String encryptedPin = text(request, "encryptedPin");
        String clientRandomNumber = text(request, "clientRandomNumber");
        String pin = PinKeyService.of(bank).readPin(text(request, "privateKeyIndex"), encryptedPin, clientRandomNumber);
        BankServer.Customer customer = userName == null ? null : bank.customers.get(userName.trim());
        if (customer == null || pin == null || !pin.equals(customer.pin)) {
            return BankServer.status(INVALID_PIN, "The user ID or PIN you entered is incorrect. Please try again.");
        }
        // While every place is taken, the login waits in the waiting room (WaitingRoomService).
        if (WaitingRoomService.of(bank).isFull(bank)) {
            return WaitingRoomService.queued();
        }
        // A customer who must prove a second factor gets the challenge first (LoginChallengeService).
        JsonObject challenge = LoginChallengeService.of(bank).challengeLogin(customer, clientRandomNumber);
        if (challenge != null) {
            return challenge;
        }
        String sessionToken = UUID.randomUUID().toString();
        bank.sessions.put(sessionToken, customer);

        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("sessionToken", sessionToken);
        // The session's access token, which the app sends as its bearer token ("tokenId").
        reply.addProperty("tokenId", sessionToken);
        JsonObject customerInfo = new JsonObject();
        customerInfo.addProperty("customerId", customer.userId);
        customerInfo.addProperty("customerName", customer.name);
        customerInfo.addProperty("custSysgenId", sysgenId(customer));
        customerInfo.addProperty("prodBrand", customer.brand);
        customerInfo.addProperty("isSimpleModeCustomer", String.valueOf(SettingsService.isSimpleMode(customer)));
        LoginPromptService.of(bank).addPrompts(customer, customerInfo);
        reply.add("customerInfo", customerInfo);
        JsonObject onboardingInfo = TokenDeviceService.of(bank).onboardingInfo(customer);
        if (onboardingInfo != null) {
            reply.add("onboardingInfo", onboardingInfo);
        }
        JsonArray deposits = new JsonArray();
        for (BankServer.Account account : customer.accounts) {
            JsonObject item = new JsonObject();
            item.addProperty("productCode", account.type);
            item.addProperty("productType", account.type);
            item.addProperty("accountSysgenId", account.id);
            item.addProperty("unformattedAccNum", account.id);
            item.addProperty("displayField1", account.name);
            item.addProperty("displayField2", account.balance.toPlainString());
            item.addProperty("ccyCode", account.currency);
            deposits.add(item);
        }
        JsonObject accounts = new JsonObject();
        accounts.add("deposits", deposits);
        reply.add("accounts", accounts);
        return reply;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** The bank's system id of the customer (the login answer's custSysgenId). */
    public static String sysgenId(BankServer.Customer customer) {
        return String.format("C%08d", Math.floorMod(customer.userId.hashCode(), 100000000));
    }
}
