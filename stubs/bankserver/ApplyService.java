/*
 * Serves the account-opening calls on in-memory state: a catalogue keyed by product code, filled
 * in the constructor, and a map from transaction id to application, with counters that number
 * transactions and new accounts. The calls depend on their order: select-product creates the
 * application, preview fills in its product and funding account, and submit runs the same refusal
 * check again before it moves the deposit and adds the new account to the customer's accounts, so
 * a balance that fell after the preview still refuses the application.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Applying for an account (the logged-in customer's, named by the request's session token):
 * <ul>
 * <li>"apply/account-opening/initiate": the product catalogue, less the products the customer
 * already holds as many of as the product allows (AccountOpeningResponse);</li>
 * <li>"apply/account-opening/select-product": starts an application for a category, answering its
 * transaction id and the customer's SGD accounts that may fund it;</li>
 * <li>"apply/account-opening/preview": records the product and the funding account of the
 * application; refused when the customer may not hold another of the product ("NOT_ELIGIBLE") or
 * the funding account's balance is below the product's initial deposit ("INSUFFICIENT_BALANCE");</li>
 * <li>"apply/account-opening/submit": opens the account: the initial deposit moves from the funding
 * account into the new account, which joins the customer's accounts (and so the dashboard's).
 * An application is submitted once.</li>
 * </ul>
 */
public class ApplyService implements BankServer.Service {

    /** A product of the catalogue. */
    public static class Product {
        public final String name;
        public final String description;
        public final String category;
        public final String code;
        public final int maxAccountCount;
        public final BigDecimal initialDeposit;
        public final String[] benefits;

        public Product(String name, String description, String category, String code, int maxAccountCount,
                       String initialDeposit, String... benefits) {
            this.name = name;
            this.description = description;
            this.category = category;
            this.code = code;
            this.maxAccountCount = maxAccountCount;
            this.initialDeposit = new BigDecimal(initialDeposit);
            this.benefits = benefits;
        }
    }

    /** An application: its customer and, once previewed, its product and funding account. */
    public static class Application {
        public final String transactionId;
        public final BankServer.Customer customer;
        public final String category;
        public Product product;
        public BankServer.Account source;
        public BankServer.Account opened;

        public Application(String transactionId, BankServer.Customer customer, String category) {
            this.transactionId = transactionId;
            this.customer = customer;
            this.category = category;
        }
    }

    public final Map<String, Product> catalogue = new LinkedHashMap<>();
    /** Transaction id to its application. */
    public final Map<String, Application> applications = new LinkedHashMap<>();
    private int nextTransaction = 1;
    private int nextAccount = 1;

    public ApplyService() {
        add(new Product("Lorsatix Multiplier Account", "Earn more interest as you do more with the bank", "CASA", "MA", 1, "1000.00",
                "Higher interest", "Bonus interest on your salary, card spend and investments",
                "No fall-below fee", "No fee when you keep the average daily balance",
                "Free transfers", "FAST and GIRO transfers at no charge"));
        add(new Product("eMulti-Currency Autosave", "Save and transact in up to 12 currencies", "CASA", "SA", 2, "500.00",
                "12 currencies", "Hold and convert foreign currencies in one account",
                "Debit card", "Spend overseas without conversion fees",
                "Autosave", "Idle balance earns interest automatically"));
        add(new Product("My Account", "A simple account with no minimum balance", "CASA", "CA", 1, "0.00",
                "No minimum balance", "Keep any balance without a fee",
                "Digital", "Open and manage it from the app",
                "PayNow", "Receive money by your mobile number"));
        add(new Product("Fixed Deposit Account", "Place SGD for a fixed tenure at a fixed rate", "FD", "FD", 5, "1000.00",
                "Fixed rate", "Your interest rate is set for the whole tenure",
                "Tenures", "Place for 1 to 12 months",
                "From SGD 1,000", "Fund it from your savings or current account"));
    }

    private void add(Product product) {
        catalogue.put(product.code, product);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("apply/account-opening/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        switch (path) {
            case "apply/account-opening/initiate":
                return products(customer);
            case "apply/account-opening/select-product":
                return selectProduct(customer, BankServer.text(request, "productCategory"));
            case "apply/account-opening/preview":
                return preview(customer, request);
            case "apply/account-opening/submit":
                return submit(customer, BankServer.text(request, "transactionId"));
            default:
                return null;
        }
    }

    /** How many accounts of the product the customer holds. */
    public static int held(BankServer.Customer customer, Product product) {
        int count = 0;
        for (BankServer.Account account : customer.accounts) {
            if (product.code.equals(account.type)) {
                count++;
            }
        }
        return count;
    }

    public JsonObject products(BankServer.Customer customer) {
        JsonArray products = new JsonArray();
        for (Product product : catalogue.values()) {
            if (held(customer, product) >= product.maxAccountCount) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("productName", product.name);
            item.addProperty("productDescription", product.description);
            item.addProperty("productCategory", product.category);
            item.addProperty("productCode", product.code);
            item.addProperty("schemeCode", product.code + "01");
            item.addProperty("maxAccountCount", String.valueOf(product.maxAccountCount));
            item.addProperty("showRegulationPopUp", "false");
            for (int i = 0; i < 3; i++) {
                item.addProperty("benefit" + (i + 1) + "Header", product.benefits[2 * i]);
                item.addProperty("benefit" + (i + 1) + "Description", product.benefits[2 * i + 1]);
            }
            products.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("products", products);
        return reply;
    }

    public JsonObject selectProduct(BankServer.Customer customer, String category) {
        boolean known = false;
        for (Product product : catalogue.values()) {
            known |= product.category.equalsIgnoreCase(String.valueOf(category));
        }
        if (!known) {
            return BankServer.status("E0101", "This product is not available.");
        }
        JsonArray sources = new JsonArray();
        for (BankServer.Account account : customer.accounts) {
            if ("SGD".equals(account.currency)) {
                JsonObject item = new JsonObject();
                item.addProperty("accountSysgenId", account.id);
                item.addProperty("accountNumber", account.id);
                item.addProperty("formattedAccountNumber", formatted(account.id));
                item.addProperty("accountName", account.name);
                item.addProperty("accountDescription", account.name);
                item.addProperty("ccyCode", account.currency);
                sources.add(item);
            }
        }
        if (sources.size() == 0) {
            return BankServer.status("E0102", "You need an SGD account to fund a new account.");
        }
        Application application = new Application("AO" + String.format("%06d", nextTransaction++), customer, category);
        applications.put(application.transactionId, application);
        JsonObject details = new JsonObject();
        details.addProperty("transactionId", application.transactionId);
        details.add("sourceAccounts", sources);
        JsonObject contact = new JsonObject();
        // The e-mail on record, if any (as the card application and the profile read it).
        contact.addProperty("emailAddress", customer.settings.get("email"));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("transactionDetails", details);
        reply.add("customerDetails", contact);
        return reply;
    }

    public JsonObject preview(BankServer.Customer customer, JsonObject request) {
        Application application = applications.get(BankServer.text(request, "transactionId"));
        if (application == null || application.customer != customer || application.opened != null) {
            return BankServer.status("E0103", "This application is no longer open. Please start again.");
        }
        Product product = catalogue.get(BankServer.text(request, "productCode"));
        if (product == null || !product.category.equalsIgnoreCase(application.category)) {
            return BankServer.status("E0101", "This product is not available.");
        }
        BankServer.Account source = null;
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(BankServer.text(request, "sourceAccountId")) && "SGD".equals(account.currency)) {
                source = account;
            }
        }
        if (source == null) {
            return BankServer.status("E0104", "This account cannot fund a new account.");
        }
        JsonObject refusal = refusal(customer, product, source);
        if (refusal != null) {
            return refusal;
        }
        application.product = product;
        application.source = source;
        JsonArray rows = new JsonArray();
        rows.add(row("Account", product.name));
        rows.add(row("Account holder", customer.name));
        rows.add(row("Initial deposit", "SGD " + DashboardService.amount(product.initialDeposit)));
        rows.add(row("From", source.name + " " + formatted(source.id)));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("previewDetails", rows);
        return reply;
    }

    public JsonObject submit(BankServer.Customer customer, String transactionId) {
        Application application = applications.get(transactionId);
        if (application == null || application.customer != customer || application.product == null) {
            return BankServer.status("E0103", "This application is no longer open. Please start again.");
        }
        if (application.opened != null) {
            return BankServer.status("E0105", "This application has already been submitted.");
        }
        JsonObject refusal = refusal(customer, application.product, application.source);
        if (refusal != null) {
            return refusal;
        }
        application.source.balance = application.source.balance.subtract(application.product.initialDeposit);
        String number = "07" + String.format("%08d", 10000000 + nextAccount++);
        application.opened = new BankServer.Account(number, application.product.name, application.product.code, "SGD",
                application.product.initialDeposit.toPlainString());
        customer.accounts.add(application.opened);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("accountNumber", formatted(number));
        reply.addProperty("transactionId", transactionId);
        reply.addProperty("globalAccountId", number);
        return reply;
    }

    /** Why the customer may not open the product from the source account, or null. */
    public static JsonObject refusal(BankServer.Customer customer, Product product, BankServer.Account source) {
        if (held(customer, product) >= product.maxAccountCount) {
            return BankServer.status("NOT_ELIGIBLE", "You already hold the most " + product.name + " accounts allowed.");
        }
        if (source.balance.compareTo(product.initialDeposit) < 0) {
            return BankServer.status("INSUFFICIENT_BALANCE", "The balance of " + source.name + " is below the initial deposit of SGD "
                    + DashboardService.amount(product.initialDeposit) + ".");
        }
        return null;
    }

    private static JsonObject row(String label, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("label", label);
        row.addProperty("value", value);
        return row;
    }

    /** "0011234567" as "001-123456-7". */
    public static String formatted(String id) {
        return id.substring(0, 3) + "-" + id.substring(3, 9) + "-" + id.substring(9);
    }
}
