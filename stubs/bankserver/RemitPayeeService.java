package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Adding an overseas (remittance) payee, for the logged-in customer (PayeeService hands these
 * requests here first):
 * <ul>
 * <li>"payees/overseas/countries": the countries a payee may be added in ("countryList":
 * countryCode, countryName, isRemitCountry);</li>
 * <li>"payees/overseas/country": {countryCode} chooses a listed country; an unknown one is
 * refused;</li>
 * <li>"payees/lookup/swift-code" {swiftCode}: the bank and branch of a SWIFT code of the chosen
 * country's banks (a country paid by wire);</li>
 * <li>"payee/cny/provinces", "payee/cny/cities" {provinceCode}, "payee/cny/branches" {cityKey}:
 * the provinces, cities and branches of the China payee bank;</li>
 * <li>"payees/preview" with a remittance category ("R" and the country code): checks the payee
 * {countryCode, currencyCode, payeeName, payeeAccountNumber, branchCode} (a currency of the
 * country, a name, a 16 to 19 digit account, a known branch, not already a payee) and holds it;
 * with the wire category ("WIR"), {swiftCode} instead of the branch (a bank of the country) and
 * an account of 6 to 34 letters or digits;</li>
 * <li>"payees/submit": adds the held overseas payee to the customer's remitPayees (other submits go on to
 * PayeeService).</li>
 * </ul>
 */
public class RemitPayeeService implements BankServer.Service {

    /** An overseas payee: its id, name, country, currency, account and bank branch. */
    public static class RemitPayee {
        public final String id;
        public final String name;
        public final String countryCode;
        public final String currency;
        public final String accountNumber;
        public final String branch;

        public RemitPayee(String id, String name, String countryCode, String currency, String accountNumber, String branch) {
            this.id = id;
            this.name = name;
            this.countryCode = countryCode;
            this.currency = currency;
            this.accountNumber = accountNumber;
            this.branch = branch;
        }
    }

    /** Country code to name and whether it is paid by remittance. */
    public static final Map<String, Object[]> COUNTRIES = new LinkedHashMap<>();
    /** The China payee bank's provinces (code to name), cities (province to key and name) and branches (city name, its key, to code and name). */
    public static final Map<String, String> PROVINCES = new LinkedHashMap<>();
    public static final Map<String, String[][]> CITIES = new LinkedHashMap<>();
    public static final Map<String, String[][]> BRANCHES = new LinkedHashMap<>();
    public static final String CNY_BANK = "Bank of China";
    /** Banks paid by wire: SWIFT code (11 characters) to bank name and branch. */
    public static final Map<String, String[]> SWIFT_BANKS = new LinkedHashMap<>();

    static {
        COUNTRIES.put("CN", new Object[]{"China", true});
        COUNTRIES.put("IN", new Object[]{"India", true});
        COUNTRIES.put("MY", new Object[]{"Malaysia", true});
        COUNTRIES.put("PH", new Object[]{"Philippines", true});
        COUNTRIES.put("GB", new Object[]{"United Kingdom", true});
        COUNTRIES.put("TH", new Object[]{"Thailand", true});
        COUNTRIES.put("MM", new Object[]{"Myanmar", false});
        COUNTRIES.put("US", new Object[]{"United States", false});
        COUNTRIES.put("SG", new Object[]{"Singapore", true});
        PROVINCES.put("GD", "Guangdong");
        PROVINCES.put("ZJ", "Zhejiang");
        CITIES.put("GD", new String[][]{{"GZ", "Guangzhou"}, {"SZ", "Shenzhen"}});
        CITIES.put("ZJ", new String[][]{{"HZ", "Hangzhou"}});
        BRANCHES.put("Guangzhou", new String[][]{{"104581000018", "Guangzhou Tianhe Branch"}, {"104581000026", "Guangzhou Yuexiu Branch"}});
        BRANCHES.put("Shenzhen", new String[][]{{"104584000003", "Shenzhen Futian Branch"}});
        BRANCHES.put("Hangzhou", new String[][]{{"104331000010", "Hangzhou Xihu Branch"}});
        SWIFT_BANKS.put("CHASUS33XXX", new String[]{"JPMorgan Chase Bank", "New York"});
        SWIFT_BANKS.put("BOFAUS3NXXX", new String[]{"Bank of America", "Charlotte"});
        SWIFT_BANKS.put("HSBCHKHHXXX", new String[]{"The Hongkong and Shanghai Banking Corporation", "Hong Kong"});
    }

    /** userId to the overseas payee the customer previewed and may now add. */
    public final Map<String, RemitPayee> pending = new LinkedHashMap<>();

    /** userId to the country the customer chose last. */
    public final Map<String, String> chosenCountry = new LinkedHashMap<>();

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("payees/overseas/") && !path.startsWith("payee/cny/")
                && !path.equals("payees/lookup/swift-code")
                && !path.equals("payees/preview") && !path.equals("payees/submit")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return null;
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String category = text(request, "payeeCategory");
        if (path.equals("payees/preview")) {
            return category != null && (category.startsWith("R") || category.equals("WIR")) && request.has("countryCode")
                    ? preview(customer, request) : null;
        }
        if (path.equals("payees/submit")) {
            return pending.containsKey(customer.userId) ? submit(customer) : null;
        }
        JsonObject reply = BankServer.status("0000", "Success");
        if (path.equals("payees/overseas/countries")) {
            JsonArray countries = new JsonArray();
            for (Map.Entry<String, Object[]> country : COUNTRIES.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("countryCode", country.getKey());
                item.addProperty("countryName", (String) country.getValue()[0]);
                item.addProperty("isRemitCountry", (Boolean) country.getValue()[1]);
                countries.add(item);
            }
            reply.add("countryList", countries);
        } else if (path.equals("payees/overseas/country")) {
            if (!COUNTRIES.containsKey(text(request, "countryCode"))) {
                return BankServer.status("PAYEE_COUNTRY", "Recipients cannot be added in this country.");
            }
            chosenCountry.put(customer.userId, text(request, "countryCode"));
        } else if (path.equals("payees/lookup/swift-code")) {
            String country = chosenCountry.get(customer.userId);
            String code = swiftCode(text(request, "swiftCode"));
            if (country == null || !SWIFT_BANKS.containsKey(code)) {
                return BankServer.status("SWIFT_CODE", "We could not find a bank with this SWIFT code.");
            }
            if (!code.substring(4, 6).equals(country)) {
                return BankServer.status("SWIFT_COUNTRY", "This SWIFT code is not of a bank in "
                        + COUNTRIES.get(country)[0] + ".");
            }
            reply.add("swiftCodeDetail", pair("bankNameValue", SWIFT_BANKS.get(code)[0], "branchName", SWIFT_BANKS.get(code)[1]));
        } else if (path.equals("payee/cny/provinces")) {
            JsonArray provinces = new JsonArray();
            for (Map.Entry<String, String> province : PROVINCES.entrySet()) {
                provinces.add(pair("provinceCode", province.getKey(), "provinceName", province.getValue()));
            }
            reply.addProperty("bankName", CNY_BANK);
            reply.add("provinceDetailsList", provinces);
        } else if (path.equals("payee/cny/cities")) {
            JsonArray cities = new JsonArray();
            for (String[] city : CITIES.getOrDefault(text(request, "provinceCode"), new String[0][])) {
                cities.add(pair("cityName", city[1], "cityNameValue", city[0]));
            }
            reply.add("cityDetailsList", cities);
        } else if (path.equals("payee/cny/branches")) {
            JsonArray branches = new JsonArray();
            for (String[] branch : BRANCHES.getOrDefault(text(request, "cityKey"), new String[0][])) {
                branches.add(pair("branchCode", branch[0], "branchName", branch[1]));
            }
            reply.add("branchDetailsList", branches);
        } else {
            return null;
        }
        return reply;
    }

    /** Checks the overseas payee the customer entered and holds it until the customer adds it. */
    public JsonObject preview(BankServer.Customer customer, JsonObject request) {
        String country = text(request, "countryCode");
        String currency = text(request, "currencyCode");
        String name = text(request, "payeeName");
        String number = text(request, "payeeAccountNumber");
        boolean wire = "WIR".equals(text(request, "payeeCategory"));
        String swift = swiftCode(text(request, "swiftCode"));
        String branch = wire ? (SWIFT_BANKS.containsKey(swift) && swift.substring(4, 6).equals(country)
                ? SWIFT_BANKS.get(swift)[0] + " - " + SWIFT_BANKS.get(swift)[1] : null)
                : branchName(text(request, "branchCode"));
        if (!COUNTRIES.containsKey(country)) {
            return BankServer.status("PAYEE_COUNTRY", "Recipients cannot be added in this country.");
        }
        if (currency == null || !(currency.equals("USD") || currency.equals(
                java.util.Currency.getInstance(new java.util.Locale("", country)).getCurrencyCode()))) {
            return BankServer.status("PAYEE_CURRENCY", "Please select a currency the recipient can be paid in.");
        }
        if (branch == null) {
            return wire ? BankServer.status("SWIFT_CODE", "Please enter the SWIFT code of the recipient's bank.")
                    : BankServer.status("PAYEE_BRANCH", "Please select the recipient's bank branch.");
        }
        if (name == null || name.trim().isEmpty()) {
            return BankServer.status("PAYEE_NAME", "Please enter the recipient's name.");
        }
        if (wire && (number == null || !number.matches("[A-Za-z0-9]{6,34}"))) {
            return BankServer.status("PAYEE_ACCOUNT", "Please enter a valid account number of 6 to 34 letters or digits.");
        }
        if (!wire && (number == null || !number.matches("\\d{16,19}"))) {
            return BankServer.status("PAYEE_ACCOUNT", "Please enter a valid 16 to 19-digit account number.");
        }
        for (RemitPayee payee : customer.remitPayees) {
            if (payee.accountNumber.equals(number) && payee.branch.equals(branch)) {
                return BankServer.status("PAYEE_EXISTS", "This recipient is already in your list as " + payee.name + ".");
            }
        }
        pending.put(customer.userId, new RemitPayee(null, name.trim(), country, currency, number, branch));
        return BankServer.status("0000", "Success");
    }

    /** Adds the overseas payee the customer previewed last. */
    public JsonObject submit(BankServer.Customer customer) {
        RemitPayee held = pending.remove(customer.userId);
        int number = 1 + customer.remitPayees.size();
        String id = String.format("R%s%04d", held.countryCode, number);
        customer.remitPayees.add(new RemitPayee(id, held.name, held.countryCode, held.currency, held.accountNumber, held.branch));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("newPayeeId", id);
        return reply;
    }

    /** A SWIFT code in capitals, padded with "X" to its 11-character form; "" for none. */
    private static String swiftCode(String code) {
        StringBuilder padded = new StringBuilder(code == null ? "" : code.trim().toUpperCase(java.util.Locale.ROOT));
        while (padded.length() > 0 && padded.length() < 11) {
            padded.append('X');
        }
        return padded.toString();
    }

    private static String branchName(String code) {
        for (String[][] branches : BRANCHES.values()) {
            for (String[] branch : branches) {
                if (branch[0].equals(code)) {
                    return branch[1];
                }
            }
        }
        return null;
    }

    private static JsonObject pair(String key1, String value1, String key2, String value2) {
        JsonObject item = new JsonObject();
        item.addProperty(key1, value1);
        item.addProperty(key2, value2);
        return item;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
