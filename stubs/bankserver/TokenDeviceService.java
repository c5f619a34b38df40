package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The logged-in customer's IB secure device (token), kept in BankServer.Customer.settings:
 * <ul>
 * <li>"settings/token-replace/initiate": the reasons a device may be replaced for and the
 * mailing address on record a new device goes to (MailingAddressService's record, so a changed
 * address shows here).</li>
 * <li>"settings/token-replace/preview" ({reasonCode}): a known reason, while no replacement is
 * already on its way.</li>
 * <li>"settings/token-replace/submit" ({reasonCode, replaceReason, mailingAddress}): records the
 * replacement ("tokenReplacementSerial", "tokenReplacementReason") and answers the new device's
 * serialNumber; a second replacement while one is on its way is refused.</li>
 * <li>"settings/token-activation/initiate": for the device on its way, the days left to activate
 * it (ACTIVATION_DAYS from the replacement), and its registration code sent by SMS (printed, as
 * the bank's SMS gateway would send it; "tokenActivationCode"); with no device waiting, refused.</li>
 * <li>"settings/token-activation/sms": a new registration code, sent the same way.</li>
 * <li>"settings/token-activation/submit" ({registrationCode, serialNumber, tokenPin}): the code
 * sent last, the waiting device's serial number and a 6-digit PIN activate the device
 * ("tokenActivatedSerial"; it is no longer waiting) and answer the activation's referenceNumber.</li>
 * </ul>
 * A login of a customer with a device waiting carries its "onboardingInfo" (LoginService), and
 * its registration code is sent then.
 * A refusal is answered with HTTP 400 and its code.
 */
public class TokenDeviceService implements BankServer.Service {

    /** The reasons a device may be replaced for: code and text. */
    static final String[][] REASONS = {{"LOST", "Lost"}, {"DAMAGED", "Damaged or not working"}, {"STOLEN", "Stolen"}};

    /** The days a device sent may be activated in. */
    static final int ACTIVATION_DAYS = 30;

    private int nextSerial = 1;
    private int nextActivation = 1;
    private final java.util.Random random = new java.security.SecureRandom();

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("settings/token-replace/") && !path.startsWith("settings/token-activation/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        if (path.startsWith("settings/token-activation/")) {
            return activation(customer, path, request);
        }
        if (path.equals("settings/token-replace/initiate")) {
            return initiate(customer);
        }
        String reason = reasonText(FxRatesService.text(request, "reasonCode"));
        if (customer.settings.containsKey("tokenReplacementSerial")) {
            throw new BankServer.Refused(400, "REPLACEMENT_PENDING",
                    "A replacement device is already on its way to you.");
        }
        if (path.equals("settings/token-replace/preview")) {
            return BankServer.status("0000", "Success");
        }
        if (path.equals("settings/token-replace/submit")) {
            String serial = String.format("TKN%07d", nextSerial++);
            customer.settings.put("tokenReplacementSerial", serial);
            customer.settings.put("tokenReplacementReason", reason);
            customer.settings.put("tokenReplacementDate", java.time.LocalDate.now().toString());
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("serialNumber", serial);
            return reply;
        }
        return null;
    }

    private JsonObject initiate(BankServer.Customer customer) {
        JsonArray reasons = new JsonArray();
        for (String[] reason : REASONS) {
            JsonObject item = new JsonObject();
            item.addProperty("reasonCode", reason[0]);
            item.addProperty("replaceReason", reason[1]);
            reasons.add(item);
        }
        JsonObject address = new JsonObject();
        boolean mailing = !customer.settings.getOrDefault("address.mailPcode", "").isEmpty();
        String prefix = mailing ? "address.mail" : "address.res";
        address.addProperty("displayField1", field(customer, prefix, "Blk") + " " + field(customer, prefix, "Add1"));
        String level = field(customer, prefix, "Lvl");
        address.addProperty("displayField2", level.isEmpty() ? "" : "#" + level + "-" + field(customer, prefix, "Unit"));
        address.addProperty("displayField3", field(customer, prefix, "Add2"));
        address.addProperty("displayField4", field(customer, prefix, "Add3"));
        address.addProperty("displayField5", "SINGAPORE " + field(customer, prefix, "Pcode"));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("replaceReasonList", reasons);
        reply.add("mailingAddressDisplay", address);
        reply.addProperty("initiateKillTokenProvisioning", "false");
        return reply;
    }

    /** A field of the address on record (MailingAddressService's), by its name's ending. */
    private static String field(BankServer.Customer customer, String prefix, String name) {
        String key = prefix + name;
        for (String[] field : MailingAddressService.RECORD) {
            if (("address." + field[0]).equals(key)) {
                return customer.settings.getOrDefault(key, field[1]);
            }
        }
        return "";
    }

    public static TokenDeviceService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof TokenDeviceService) {
                return (TokenDeviceService) service;
            }
        }
        throw new IllegalStateException("no TokenDeviceService");
    }

    /**
     * What a login answers of the customer's device waiting to be activated ("onboardingInfo": the
     * days left; the step may be skipped while days are left), with its registration code sent by
     * SMS; null when no device waits.
     */
    public synchronized JsonObject onboardingInfo(BankServer.Customer customer) {
        if (!customer.settings.containsKey("tokenReplacementSerial")) {
            return null;
        }
        String days = startActivation(customer);
        JsonObject info = new JsonObject();
        info.addProperty("remainingDays", days);
        info.addProperty("showTokenRegSkipBtn", String.valueOf(!"0".equals(days)));
        return info;
    }

    /** Sends a new registration code by SMS and answers the days left to activate the device. */
    private String startActivation(BankServer.Customer customer) {
        String code = String.format("%06d", random.nextInt(1000000));
        customer.settings.put("tokenActivationCode", code);
        System.out.println("SMS to " + customer.userId + ": your secure device registration code is " + code);
        long used = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(
                customer.settings.getOrDefault("tokenReplacementDate", java.time.LocalDate.now().toString())), java.time.LocalDate.now());
        return String.valueOf(Math.max(0, ACTIVATION_DAYS - used));
    }

    private JsonObject activation(BankServer.Customer customer, String path, JsonObject request) {
        String serial = customer.settings.get("tokenReplacementSerial");
        if (serial == null) {
            throw new BankServer.Refused(400, "NO_DEVICE_TO_ACTIVATE", "You have no secure device waiting to be activated.");
        }
        if (path.equals("settings/token-activation/initiate") || path.equals("settings/token-activation/sms")) {
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("remainingDays", startActivation(customer));
            return reply;
        }
        if (!path.equals("settings/token-activation/submit")) {
            return null;
        }
        if (!String.valueOf(FxRatesService.text(request, "registrationCode")).equals(customer.settings.get("tokenActivationCode"))) {
            throw new BankServer.Refused(400, "INVALID_REGISTRATION_CODE", "The registration code is not correct. Please check the SMS we sent you.");
        }
        if (!serial.equalsIgnoreCase(String.valueOf(FxRatesService.text(request, "serialNumber")))) {
            throw new BankServer.Refused(400, "INVALID_SERIAL", "The serial number does not match the device we sent you.");
        }
        if (!String.valueOf(FxRatesService.text(request, "tokenPin")).matches("\\d{6}")) {
            throw new BankServer.Refused(400, "INVALID_PIN", "Please set a 6-digit PIN for your device.");
        }
        customer.settings.put("tokenActivatedSerial", serial);
        customer.settings.remove("tokenReplacementSerial");
        customer.settings.remove("tokenActivationCode");
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("referenceNumber", String.format("ACT%07d", nextActivation++));
        return reply;
    }

    private static String reasonText(String code) {
        for (String[] reason : REASONS) {
            if (reason[0].equals(code)) {
                return reason[1];
            }
        }
        throw new BankServer.Refused(400, "INVALID_REASON", "Please select a reason for replacing your device.");
    }
}
