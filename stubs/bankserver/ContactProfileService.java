package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The logged-in customer's contact profile and marketing preferences, read from
 * BankServer.Customer.settings (the customer whose session token the request carries):
 * <ul>
 * <li>"customer/profile": the employment profile ("jobTitle", "employer", "occupation",
 * "occupationCode") and the contact modes: a MOBILE phone when "mobile" is set, a BUSINESS email
 * when "email" is set.</li>
 * <li>"customer/preferences": one entry per channel (SMS, PHONE, POST, EMAIL, FAX) the customer
 * has a "preference.NAME" setting for, with its status and "preference.NAME.updated".</li>
 * <li>"softtoken/enquiry": the soft-token enquiry before a particulars update, whose changes the
 * customer's digital token signs (ParticularsUpdateController.signTransaction): answered for a
 * customer whose digital token the bank has provisioned ({@link SoftTokenService#provisioned}),
 * refused with "TOKEN_NOT_REGISTERED" for one who has none.</li>
 * <li>".../login/force2fa": the bank holds the customer to two-factor authentication ("force2FA"):
 * a session not yet stepped up (SoftTokenService's elevated) is answered as StepUpService answers a
 * step-up without a code, as before an uplift customer leaves the contact details prompt.</li>
 * </ul>
 */
public class ContactProfileService implements BankServer.Service {

    private static final String[][] CHANNELS = {
            {"01", "PHONE"}, {"02", "SMS"}, {"03", "FAX"}, {"04", "EMAIL"}, {"05", "POST"}};

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        boolean force2FA = path.endsWith("login/force2fa");
        if (!path.equals("customer/profile") && !path.equals("customer/preferences")
                && !path.equals("softtoken/enquiry") && !force2FA) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        if (path.equals("softtoken/enquiry") && !SoftTokenService.of(bank).provisioned.containsKey(customer.userId)) {
            return BankServer.status("TOKEN_NOT_REGISTERED",
                    "Please set up your digital token before you update your particulars.");
        }
        if (force2FA) {
            if (!SoftTokenService.of(bank).elevated.containsKey(headers.get("sessiontoken"))) {
                return StepUpService.of(bank).challenge(bank, customer, headers.get("sessiontoken"));
            }
            customer.settings.put("force2FA", "true");
        } else if (path.equals("customer/profile")) {
            JsonObject employment = new JsonObject();
            employment.addProperty("jobTitleDescription", customer.settings.get("jobTitle"));
            employment.addProperty("nameOfEmployer", customer.settings.get("employer"));
            employment.addProperty("occupationDescription", customer.settings.get("occupation"));
            employment.addProperty("occupationCode", customer.settings.get("occupationCode"));
            JsonArray phones = new JsonArray();
            String mobile = customer.settings.get("mobile");
            if (mobile != null) {
                JsonObject phone = new JsonObject();
                phone.addProperty("phoneNumber", mobile);
                phone.addProperty("countryCode", "65");
                phone.addProperty("areaCode", "");
                JsonObject info = new JsonObject();
                info.addProperty("phoneType", "MOBILE");
                info.add("phone", phone);
                phones.add(info);
            }
            JsonArray emails = new JsonArray();
            String email = customer.settings.get("email");
            if (email != null) {
                JsonObject address = new JsonObject();
                address.addProperty("emailAddress", email);
                address.addProperty("antiSpamIndicator", customer.settings.getOrDefault("emailAntiSpam", "N"));
                address.addProperty("lastUpdateDateTime", customer.settings.get("emailUpdated"));
                JsonObject info = new JsonObject();
                info.addProperty("emailType", "BUSINESS");
                info.add("email", address);
                emails.add(info);
            }
            JsonObject contactModes = new JsonObject();
            contactModes.add("phoneInformations", phones);
            contactModes.add("emailInformations", emails);
            reply.add("employmentProfile", employment);
            reply.add("contactModes", contactModes);
        } else if (path.equals("customer/preferences")) {
            JsonArray preferences = new JsonArray();
            for (String[] channel : CHANNELS) {
                String status = customer.settings.get("preference." + channel[1]);
                if (status != null) {
                    JsonObject preference = new JsonObject();
                    preference.addProperty("code", channel[0]);
                    preference.addProperty("name", channel[1]);
                    preference.addProperty("status", status);
                    preference.addProperty("updatedDateTime", customer.settings.get("preference." + channel[1] + ".updated"));
                    preferences.add(preference);
                }
            }
            reply.add("customerPreferences", preferences);
        }
        return reply;
    }
}
