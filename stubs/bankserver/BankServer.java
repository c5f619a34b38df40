package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the bank's server, which can't be had: a small HTTP server on 127.0.0.1 (a free
 * port) that serves the paths of app.api2.ApiDelegate over its own data. Started by the tests and
 * by the start command; the app's environment setting ("api_base_url") points at {@link #url()}.
 */
public class BankServer {

    /** A service notice shown before login; active while now lies in [from, to). */
    public static class Notice {
        public String interactionPoint;
        public String message;
        public long from;
        public long to;

        public Notice(String interactionPoint, String message, long from, long to) {
            this.interactionPoint = interactionPoint;
            this.message = message;
            this.from = from;
            this.to = to;
        }
    }

    /** A deposit account; balance is in the account's currency. */
    public static class Account {
        public String id;
        public String name;
        public String type;
        public String currency;
        public BigDecimal balance;
        /** The account's ledger, oldest first: every movement of its balance. */
        public final List<Transaction> transactions = new ArrayList<>();

        public Account(String id, String name, String type, String currency, String balance) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.currency = currency;
            this.balance = new BigDecimal(balance);
        }
    }

    /**
     * One entry of an account's ledger: a credit (money in) or debit (money out) of amount on
     * date, with the category, notes and exclusion the customer gives it in the spending views.
     */
    public static class Transaction {
        public String key;
        public java.time.LocalDate date;
        public String description;
        public String type;
        public boolean credit;
        public BigDecimal amount;
        public String categoryId;
        public String notes = "";
        public boolean excluded;

        public Transaction(String key, java.time.LocalDate date, String description, String type, boolean credit,
                BigDecimal amount, String categoryId) {
            this.key = key;
            this.date = date;
            this.description = description;
            this.type = type;
            this.credit = credit;
            this.amount = amount;
            this.categoryId = categoryId;
        }
    }

    /** A customer who logs in with userId and pin, and owns accounts. */
    public static class Customer {
        public String userId;
        public String pin;
        public String name;
        /** The bank's brand the customer banks under (the login answer's prodBrand). */
        public String brand = "DBS_RED";
        public List<Account> accounts = new ArrayList<>();
        /**
         * The money in and out the customer records themselves (made outside the bank), which
         * count in their spending but move no balance (MoneyInOutService).
         */
        public final List<Transaction> ownEntries = new ArrayList<>();
        /** The payees at other local banks the customer has added (TransferService, PayeeService). */
        public final List<TransferService.LocalPayee> localPayees = new ArrayList<>();
        /** The one-time recipients the customer named for ad hoc transfers (AdhocTransferService). */
        public final List<TransferService.LocalPayee> oneTimeRecipients = new ArrayList<>();
        /** The customer's credit card payees (PayeeService). */
        public final List<PayeeService.CardPayee> cardPayees = new ArrayList<>();
        /** The customer's overseas payees (RemitPayeeService). */
        public final List<RemitPayeeService.RemitPayee> remitPayees = new ArrayList<>();
        /** The customer's scheduled transfers (ScheduledTransferService). */
        public final List<ScheduledTransferService.ScheduledTransfer> scheduledTransfers = new ArrayList<>();
        /** The customer's own settings (display mode, quick links, ...), by name. */
        public final Map<String, String> settings = new LinkedHashMap<>();

        public Customer(String userId, String pin, String name) {
            this.userId = userId;
            this.pin = pin;
            this.name = name;
        }
    }

    /** Answers the paths under its prefix, or returns null for a path it doesn't serve. */
    public interface Service {
        JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body);
    }

    /** A request the bank refuses with an HTTP error status and a body {"code", "message"}. */
    public static class Refused extends RuntimeException {
        public final int status;
        public final JsonObject body = new JsonObject();

        public Refused(int status, String code, String message) {
            super(message);
            this.status = status;
            body.addProperty("code", code);
            body.addProperty("message", message);
        }
    }

    /** The server the tests and the start command run against. */
    public static BankServer running;

    public final Gson gson = new Gson();
    public final List<Notice> notices = new ArrayList<>();
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    /** Session token to the customer logged in with it. */
    public final Map<String, Customer> sessions = new LinkedHashMap<>();
    public final List<Service> services = new ArrayList<>();
    /** The requests being answered now (the tests' device waits for them to settle). */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    public BankServer() {
        Customer alice = new Customer("alice", "123456", "Alice Tan");
        alice.accounts.add(new Account("0011234567", "eMulti-Currency Autosave", "SA", "SGD", "5200.50"));
        alice.accounts.add(new Account("0029876543", "My Account", "CA", "SGD", "830.00"));
        Customer bob = new Customer("bob", "654321", "Bob Lim");
        bob.accounts.add(new Account("0035551234", "Everyday Savings", "SA", "SGD", "120.00"));
        // jane banks on the uplift dashboard (FeatureFlagService.pilots).
        Customer jane = new Customer("jane", "975310", "Jane Wee");
        jane.accounts.add(new Account("0047654321", "Everyday Savings", "SA", "SGD", "3100.00"));
        jane.accounts.add(new Account("0048765432", "My Account", "CA", "SGD", "640.00"));
        // Residency (SC citizen, PR permanent resident) and country (ISO 3166 numeric) on record.
        alice.settings.put("nationality", "SC");
        alice.settings.put("nationalityCode", "702");
        bob.settings.put("nationality", "PR");
        bob.settings.put("nationalityCode", "458");
        jane.settings.put("nationality", "SC");
        jane.settings.put("nationalityCode", "702");
        HistoryService.seed(alice);
        HistoryService.seed(jane);
        TransferService.seed(alice);
        ScheduledTransferService.seed(alice);
        customers.put(alice.userId, alice);
        customers.put(bob.userId, bob);
        customers.put(jane.userId, jane);
        services.add(new DashboardService());
        services.add(new LoginService());
        services.add(new PersonalisationService());
        services.add(new TransferService());
        services.add(new PreLoginService());
        services.add(new LogoutService());
        services.add(new LogoutSurveyService());
        services.add(new WaitingRoomService());
        services.add(new PayNowService());
        services.add(new HistoryService());
        services.add(new MoneyInOutService());
        services.add(new ApplyService());
        services.add(new FixedDepositService());
        services.add(new ConfigurationService());
        services.add(new MarketService());
        services.add(new FxRatesService());
        services.add(new SettingsService());
        services.add(new LoginChallengeService(this));
        services.add(new PayeeService());
        services.add(new LimitService());
        services.add(new MailingAddressService());
        services.add(new CredentialsService());
        services.add(new TokenDeviceService());
        services.add(new BalanceTransferService());
        services.add(new PinKeyService());
        services.add(new PinChangeService());
        services.add(new CardActivationService());
        services.add(new CardLinkageService());
        services.add(new ApplyCardService());
        services.add(new CraService());
        services.add(new PortfolioService());
        services.add(new PriceAlertService());
        services.add(new FundService());
        services.add(new OrderService());
        services.add(new WealthAlertService());
        services.add(new ContactRmService());
        services.add(new TorvoRixService());
        services.add(new SoftTokenService());
        services.add(new StepUpService());
        services.add(new McaService(this));
        services.add(new LocationService());
        services.add(new ResearchService());
        services.add(new PreLoginNotificationService());
        services.add(new LoginPromptService(this));
        services.add(new NicknameService());
        services.add(new EStatementService());
        services.add(new ContactProfileService());
        services.add(new ManageAlertsService());
        services.add(new AdhocTransferService());
        services.add(new ScheduledTransferService());
        services.add(new WmaService());
        services.add(new ScanPayService());
        services.add(new PseaTopupService());
        services.add(new EsaService());
        services.add(new LimitReviewService());
        services.add(new BeBetterService());
        services.add(new BraleRaService());
        services.add(new PayNowTransferService());
        services.add(new DeviceRegistrationService());
        services.add(new PendingFlagsService());
        services.add(new MonitoringService());
        // before OnboardingService, which reads every body as an object: the planner's are lists
        services.add(new PlannerService());
        services.add(new SuitabilityService());
        services.add(new OnboardingService());
        services.add(new PayBillsService());
        services.add(new RemitTrackerService());
        services.add(new RemitService());
        services.add(new EpsService());
        services.add(new CardControlsService());
        services.add(new PerformanceService());
        services.add(new TradeService());
        services.add(new InsuranceService());
        services.add(new InsightsService());
        services.add(new PnLService());
        services.add(new WatchlistService());
        services.add(new FeatureFlagService());
        notices.add(new Notice("scamMsgElevation", "The bank will never ask for your PIN or OTP. Do not share them with anyone.", 0L, Long.MAX_VALUE));
        notices.add(new Notice("scamMsgTxnSigning", "Check the payee and amount before you approve a transaction.", 0L, Long.MAX_VALUE));
        // The start command's -Dbank.weblogin=USER: that customer logs in to internet banking,
        // which waits for approval on the digital token, as the bank's web login would.
        if (System.getProperty("bank.weblogin") != null) {
            BraleRaService.of(this).webLogin(this, System.getProperty("bank.weblogin"), System.currentTimeMillis());
        }
    }
    public HttpServer server;

    public static BankServer start() throws IOException {
        BankServer bank = new BankServer();
        bank.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bank.server.createContext("/", bank::handle);
        bank.server.createContext("/alerts/manage-notifications", ManageAlertsService::page);
        bank.server.createContext("/digi-web/daas/", DaasPageService::modules);
        bank.server.start();
        running = bank;
        return bank;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        if (DaasPageService.serves(exchange)) {
            DaasPageService.page(exchange);
            return;
        }
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject reply;
        int status = 200;
        try {
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            // a GET's query (e.g. transfer/status?reference=...) reaches the services under ":query"
            headers.put(":query", exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery());
            reply = route(path, headers, read(exchange.getRequestBody()));
        } catch (Refused e) {
            status = e.status;
            reply = e.body;
        } catch (IllegalArgumentException e) {
            status = 404;
            reply = status("404", e.getMessage());
        }
        // a document reply (a statement's PDF) goes out as its own bytes
        boolean document = reply.has(":document");
        byte[] body = document ? java.util.Base64.getDecoder().decode(reply.get(":document").getAsString())
                : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", document ? "application/pdf" : "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public synchronized JsonObject route(String path, Map<String, String> headers, String body) {
        if (path.equals("prelogin/general-notices")) {
            return generalNotices(System.currentTimeMillis());
        }
        for (Service service : services) {
            JsonObject reply = service.serve(this, path, headers, body);
            if (reply != null) {
                return reply;
            }
        }
        throw new IllegalArgumentException("no service " + path);
    }

    /** The customer whose session token the request carries (header "sessiontoken"), or null. */
    public Customer customer(Map<String, String> headers) {
        return sessions.get(headers.get("sessiontoken"));
    }

    /** The notices active now, each with its message under the default locale. */
    public synchronized JsonObject generalNotices(long now) {
        JsonObject reply = status("0000", "Success");
        List<Map<String, Object>> active = new ArrayList<>();
        for (Notice notice : notices) {
            if (notice.from <= now && now < notice.to) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("interactionPoint", notice.interactionPoint);
                item.put("localeMessages", List.of(Map.of("locale", "en", "messageBody", notice.message)));
                active.add(item);
            }
        }
        reply.add("notices", gson.toJsonTree(active));
        return reply;
    }

    public static JsonObject status(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", code);
        reply.addProperty("statusMsg", message);
        return reply;
    }

    /** The answer to a request whose session token names no logged-in customer. */
    public static JsonObject sessionExpired() {
        return status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
    }

    /** The request body as a JSON object ({} for an empty body). */
    public static JsonObject request(String body) {
        return JsonParser.parseString(body == null || body.isEmpty() ? "{}" : body).getAsJsonObject();
    }

    /** The request's field as text, or null when it is absent. */
    public static String text(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString() : null;
    }

    public static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
