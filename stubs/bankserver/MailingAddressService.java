package bankserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The logged-in customer's addresses, kept in BankServer.Customer.settings:
 * <ul>
 * <li>"settings/mailing-address/find" ({postalCode, addressType}): the address of a known postal
 * code ("address": block and street lines); an unknown one is answered "ADDRESS_NOT_FOUND".</li>
 * <li>"settings/mailing-address/validate": checks a change of the residential ("RA") and mailing
 * ("MA") addresses: a Singapore address (country 702) needs a six-digit postal code, every address
 * a street, the start date must be yyyyMMdd and at least one account must take the mailing
 * address. A change that passes is recorded ("residentialAddress", "mailingAddress",
 * "mailingAddressFrom"); one that does not is refused with HTTP 400 and its code.</li>
 * </ul>
 */
public class MailingAddressService implements BankServer.Service {

    /** The postal codes the lookup knows, with their block and street. */
    static final Map<String, String[]> ADDRESSES = new LinkedHashMap<>();

    static {
        ADDRESSES.put("018956", new String[]{"10", "BAYFRONT AVENUE", "", ""});
        ADDRESSES.put("238801", new String[]{"391", "ORCHARD ROAD", "", ""});
        ADDRESSES.put("560123", new String[]{"123", "ANG MO KIO AVENUE 3", "", ""});
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("settings/mailing-address/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        if (path.equals("settings/mailing-address/find")) {
            return find(FxRatesService.text(request, "postalCode").trim());
        }
        if (path.equals("settings/mailing-address/validate")) {
            return validate(customer, request);
        }
        return null;
    }

    private JsonObject find(String postalCode) {
        String[] found = ADDRESSES.get(postalCode);
        if (found == null) {
            throw new BankServer.Refused(400, "ADDRESS_NOT_FOUND", "No address was found for postal code " + postalCode + ".");
        }
        JsonObject address = new JsonObject();
        address.addProperty("block", found[0]);
        address.addProperty("address1", found[1]);
        address.addProperty("address2", found[2]);
        address.addProperty("address3", found[3]);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("address", address);
        return reply;
    }

    private JsonObject validate(BankServer.Customer customer, JsonObject request) {
        String residential = checkedAddress(request, "stRACountry", "txtRAPostalCode", "txtRABlock", "txtRAStreet1");
        String mailing = FxRatesService.text(request, "txtMAPostalCode").isEmpty() ? residential
                : checkedAddress(request, "fristMACountry", "txtMAPostalCode", "txtMABlock", "txtMAStreet1");
        String startDate = FxRatesService.text(request, "startDate");
        if (!startDate.matches("\\d{8}")) {
            throw new BankServer.Refused(400, "INVALID_START_DATE", "Please choose the date the new address applies from.");
        }
        boolean anyAccount = false;
        for (String option : new String[]{"perDepositLoan", "joinDepositLoan", "perPelveTia", "joinPelveTia", "perCreditCard", "perMTA", "joinMTA"}) {
            anyAccount |= "1".equals(FxRatesService.text(request, option));
        }
        if (!anyAccount) {
            throw new BankServer.Refused(400, "NO_ACCOUNT_SELECTED", "Please select at least one account for this mailing address.");
        }
        customer.settings.put("residentialAddress", residential);
        customer.settings.put("mailingAddress", mailing);
        customer.settings.put("mailingAddressFrom", startDate);
        return BankServer.status("0000", "Success");
    }

    /** The address the request's fields give, after its checks. */
    private String checkedAddress(JsonObject request, String country, String postalCode, String block, String street) {
        String code = FxRatesService.text(request, postalCode);
        if ("702".equals(FxRatesService.text(request, country)) && !code.matches("\\d{6}")) {
            throw new BankServer.Refused(400, "INVALID_POSTAL_CODE", "Please enter a valid postal code.");
        }
        if (FxRatesService.text(request, street).trim().isEmpty()) {
            throw new BankServer.Refused(400, "STREET_REQUIRED", "Please enter the street name.");
        }
        return FxRatesService.text(request, block) + " " + FxRatesService.text(request, street) + " " + code;
    }
}
