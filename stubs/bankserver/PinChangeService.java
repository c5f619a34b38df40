package bankserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in customer's change of PIN:
 * <ul>
 * <li>"settings/change-pin/initiate": issues a key for this session's new PIN
 * ({@link PinKeyService}), answered as its modulus ("pemKey", hex) and the random number the PIN
 * block must carry ("serverRandomNumber").</li>
 * <li>"security/pin/reset" ({encryptedPin, clientRandomNumber, unencryptedPinLength}): opens the
 * new PIN under the session's key and keeps it as the customer's PIN, which the next login
 * checks; the reply carries the change's reference ("transactionId"). A PIN that doesn't open, is
 * not 6 to 9 digits or is not of the length sent is refused with "INVALID_PIN"; a change not
 * initiated in this session with "PIN_CHANGE_NOT_INITIATED". Each initiate serves one change.</li>
 * </ul>
 */
public class PinChangeService implements BankServer.Service {

    /** The key index issued to each session for its PIN change. */
    private final Map<String, String> pending = new HashMap<>();
    private int changes;

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("settings/change-pin/initiate") && !path.equals("security/pin/reset")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String session = headers.get("sessiontoken");
        PinKeyService pinKeys = PinKeyService.of(bank);
        if (path.equals("settings/change-pin/initiate")) {
            String index = pinKeys.issue();
            pending.put(session, index);
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("serverRandomNumber", pinKeys.keys.get(index).asRandomNumber);
            reply.addProperty("pemKey", pinKeys.keys.get(index).modulus);
            return reply;
        }
        String index = pending.get(session);
        if (index == null) {
            return BankServer.status("PIN_CHANGE_NOT_INITIATED", "Please start the PIN change again.");
        }
        JsonObject request = BankServer.request(body);
        String pin = pinKeys.readPin(index, BankServer.text(request, "encryptedPin"), BankServer.text(request, "clientRandomNumber"));
        if (pin == null || !pin.matches("[0-9]{6,9}")
                || !String.valueOf(pin.length()).equals(BankServer.text(request, "unencryptedPinLength"))) {
            return BankServer.status("INVALID_PIN", "The new PIN could not be read. Please try again.");
        }
        pending.remove(session);
        customer.pin = pin;
        changes++;
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("transactionId", String.format("PIN%08d", changes));
        return reply;
    }
}
