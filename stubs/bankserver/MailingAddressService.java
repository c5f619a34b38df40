package bankserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The logged-in customer's addresses, kept in BankServer.Customer.settings:
 * <ul>
 * <li>"settings/mailing-address/initiate": the residential and mailing addresses on record (each
 * field under "address.&lt;field&gt;", the bank's record of a customer until changed: 391 ORCHARD ROAD,
 * 238801), the countries an address may be in, and the earliest start date (today, yyyyMMdd).</li>
 * <li>"settings/mailing-address/find" ({postalCode, addressType}): the address of a known postal
 * code ("address": block and street lines); an unknown one is answered "ADDRESS_NOT_FOUND".</li>
 * <li>"settings/mailing-address/validate": checks a change of the residential ("RA") and mailing
 * ("MA") addresses: a Singapore address (country 702, or named Singapore) needs a six-digit postal code, every address
 * a street, the start date must be yyyyMMdd and at least one account must take the mailing
 * address when a mailing address is given. A change that passes is recorded ("residentialAddress",
 * "mailingAddress", "mailingAddressFrom" and each field, which the next "initiate" answers); one
 * that does not is refused with HTTP 400 and its code.</li>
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

    /** The countries an address may be in: code and name. */
    static final String[][] COUNTRIES = {{"702", "Singapore"}, {"458", "Malaysia"}, {"360", "Indonesia"}, {"344", "Hong Kong"}};

    /** The address fields of the record, with the record the bank holds until a change. */
    static final String[][] RECORD = {{"resPcode", "238801"}, {"resBlk", "391"}, {"resLvl", ""}, {"resUnit", ""},
            {"resAdd1", "ORCHARD ROAD"}, {"resAdd2", ""}, {"resAdd3", ""}, {"resCountryCode", "702"},
            {"mailPcode", ""}, {"mailBlk", ""}, {"mailLvl", ""}, {"mailUnit", ""},
            {"mailAdd1", ""}, {"mailAdd2", ""}, {"mailAdd3", ""}, {"mailCountryCode", ""}};

    /** The request's field that carries each address field of a change. */
    static final String[][] CHANGE_FIELDS = {{"resPcode", "txtRAPostalCode"}, {"resBlk", "txtRABlock"}, {"resLvl", "txtRALevel"},
            {"resUnit", "txtRAUnit"}, {"resAdd1", "txtRAStreet1"}, {"resAdd2", "txtRAStreet2"}, {"resAdd3", "txtRAStreet3"},
            {"resCountryCode", "stRACountry"}, {"mailPcode", "txtMAPostalCode"}, {"mailBlk", "txtMABlock"},
            {"mailLvl", "txtMALevel"}, {"mailUnit", "txtMAUnit"}, {"mailAdd1", "txtMAStreet1"}, {"mailAdd2", "txtMAStreet2"},
            {"mailAdd3", "txtMAStreet3"}, {"mailCountryCode", "fristMACountry"}};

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
        if (path.equals("settings/mailing-address/initiate")) {
            return initiate(customer);
        }
        if (path.equals("settings/mailing-address/find")) {
            return find(FxRatesService.text(request, "postalCode").trim());
        }
        if (path.equals("settings/mailing-address/validate")) {
            return validate(customer, request);
        }
        return null;
    }

    private JsonObject initiate(BankServer.Customer customer) {
        JsonObject details = new JsonObject();
        for (String[] field : RECORD) {
            details.addProperty(field[0], customer.settings.getOrDefault("address." + field[0], field[1]));
        }
        com.google.gson.JsonArray countries = new com.google.gson.JsonArray();
        for (String[] country : COUNTRIES) {
            JsonObject item = new JsonObject();
            item.addProperty("code", country[0]);
            item.addProperty("name", country[1]);
            countries.add(item);
        }
        JsonObject date = new JsonObject();
        date.addProperty("startDate", new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH).format(new java.util.Date()));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("commonAddressDetails", details);
        reply.add("countryList", countries);
        reply.add("dateSelection", date);
        return reply;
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
        boolean anyAccount = FxRatesService.text(request, "txtMAPostalCode").isEmpty();
        for (String option : new String[]{"perDepositLoan", "joinDepositLoan", "perPelveTia", "joinPelveTia", "perCreditCard", "perMTA", "joinMTA"}) {
            anyAccount |= "1".equals(FxRatesService.text(request, option));
        }
        if (!anyAccount) {
            throw new BankServer.Refused(400, "NO_ACCOUNT_SELECTED", "Please select at least one account for this mailing address.");
        }
        customer.settings.put("residentialAddress", residential);
        customer.settings.put("mailingAddress", mailing);
        customer.settings.put("mailingAddressFrom", startDate);
        for (String[] field : CHANGE_FIELDS) {
            customer.settings.put("address." + field[0], FxRatesService.text(request, field[1]));
        }
        return BankServer.status("0000", "Success");
    }

    /** The address the request's fields give, after its checks. */
    private String checkedAddress(JsonObject request, String country, String postalCode, String block, String street) {
        String code = FxRatesService.text(request, postalCode);
        String countryValue = FxRatesService.text(request, country);
        if (("702".equals(countryValue) || "SINGAPORE".equalsIgnoreCase(countryValue)) && !code.matches("\\d{6}")) {
            throw new BankServer.Refused(400, "INVALID_POSTAL_CODE", "Please enter a valid postal code.");
        }
        if (FxRatesService.text(request, street).trim().isEmpty()) {
            throw new BankServer.Refused(400, "STREET_REQUIRED", "Please enter the street name.");
        }
        return FxRatesService.text(request, block) + " " + FxRatesService.text(request, street) + " " + code;
    }
}
