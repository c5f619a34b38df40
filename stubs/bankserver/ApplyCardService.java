package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Card applications of the logged-in customer:
 * <ul>
 * <li>"apply/cards/debit/initiate": the debit cards the customer may apply for ("cardDetails"):
 * a debit card draws on a deposit account, so a customer without one is refused with
 * "NO_ELIGIBLE_ACCOUNT"; a card already applied for is not offered again.</li>
 * <li>"apply/cards/debit/submit" ({cardIdentifier, cardType, pinLength, encryptedPin, kpmIdxKey,
 * ...}): stores the application for that card with its PIN, which must come encrypted under a key
 * "login/random" gave ({@link PinKeyService}); a card not offered is refused with
 * "CARD_NOT_OFFERED", an unreadable PIN with "INVALID_PIN". The reply carries the application's
 * reference ("cardReferenceNo").</li>
 * <li>"apply/cards/credit/initiate": the credit cards the customer may apply for ("cardDetails"):
 * those whose minimum annual income the customer's income on the bank's record meets and that
 * the customer has not applied for yet; a customer who may apply for none is refused with
 * "INCOME_BELOW_MINIMUM". The reply's "initiateCreditCardResponse" holds the applicant's details
 * as the bank holds them (residency and country: the customer's "nationality" and
 * "nationalityCode" settings; masked mobile, e-mail) and the proof of income: the salary credits
 * when the bank's record holds the customer's income, else uploaded documents.</li>
 * <li>"apply/cards/credit/submit" ({cardIdentifier, encryptedPin, kpmIdxKey, ... per card, then
 * cardIdentifier2, ...; nameOnCard, email}): stores an application per card, each card's PIN
 * encrypted under a key "login/random" gave; a card not offered (or whose income minimum the
 * customer doesn't meet) is refused with "CARD_NOT_OFFERED", a name on card that isn't 2 to 19
 * letters and spaces with "INVALID_NAME", an unreadable PIN with "INVALID_PIN". The reply
 * carries the first application's reference ("cardReferenceNo").</li>
 * </ul>
 */
public class ApplyCardService implements BankServer.Service {

    /** A debit card the bank issues: its identifier is its ORG and logo joined. */
    static class DebitCard {
        final String name;
        final String org;
        final String logo;
        final String type;
        final String pinLength;

        DebitCard(String name, String org, String logo, String type, String pinLength) {
            this.name = name;
            this.org = org;
            this.logo = logo;
            this.type = type;
            this.pinLength = pinLength;
        }

        String identifier() {
            return org + logo;
        }
    }

    /** A stored card application. */
    public static class Application {
        public final String reference;
        public final String userId;
        public final String cardName;
        public final String cardIdentifier;
        public String status = "SUBMITTED";
        /** The name to be embossed (credit cards). */
        public String nameOnCard;
        /** A credit card's limit: the preferred one asked for (null: the maximum) and the one granted. */
        public java.math.BigDecimal preferredLimit;
        public java.math.BigDecimal creditLimit;
        /** The account the salary proving the income is credited to (null: proven otherwise). */
        public String salaryAccount;

        Application(String reference, String userId, String cardName, String cardIdentifier) {
            this.reference = reference;
            this.userId = userId;
            this.cardName = cardName;
            this.cardIdentifier = cardIdentifier;
        }
    }

    /** A credit card the bank issues, with the annual income it takes. */
    static class CreditCard extends DebitCard {
        final long minimumIncome;

        CreditCard(String name, String org, String logo, String type, long minimumIncome) {
            super(name, org, logo, type, "6");
            this.minimumIncome = minimumIncome;
        }
    }

    static final List<CreditCard> CREDIT_CARDS = List.of(
            new CreditCard("Live Fresh Card", "410", "123", "VISA", 30000),
            new CreditCard("Everyday Card", "420", "130", "MASTER", 30000),
            new CreditCard("Altitude Visa Signature Card", "410", "158", "VISA", 120000));

    /** The customers' annual incomes on the bank's record (from their salary credits), in SGD. */
    public final Map<String, Long> annualIncomes = new java.util.HashMap<>(Map.of("alice", 96000L, "bob", 24000L));

    /** The account each customer's salary is credited to and the employer paying it. */
    static final Map<String, String[]> SALARY_CREDITS = Map.of(
            "alice", new String[] {"0029876543", "Tan Engineering Pte Ltd"},
            "bob", new String[] {"0035551234", "Harbour Logistics Pte Ltd"});

    /** The credit limit the bank grants at most: four months of the income on record. */
    static java.math.BigDecimal maximumLimit(long annualIncome) {
        return java.math.BigDecimal.valueOf(annualIncome).multiply(java.math.BigDecimal.valueOf(4))
                .divide(java.math.BigDecimal.valueOf(12), 0, java.math.RoundingMode.DOWN);
    }

    static final List<DebitCard> DEBIT_CARDS = List.of(
            new DebitCard("Visa Debit Card", "780", "880", "VISA", "6"),
            new DebitCard("Mastercard Debit Card", "781", "881", "MASTER", "6"));

    public final List<Application> applications = new ArrayList<>();

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (path.equals("apply/cards/credit/initiate") || path.equals("apply/cards/credit/submit")) {
            return serveCredit(bank, path, headers, body);
        }
        if (path.equals("apply/cards/risk-matrix")) {
            return bank.customer(headers) == null ? BankServer.sessionExpired() : incomeDocuments(BankServer.request(body));
        }
        if (!path.equals("apply/cards/debit/initiate") && !path.equals("apply/cards/debit/submit")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        boolean hasDepositAccount = customer.accounts.stream()
                .anyMatch(account -> "SA".equals(account.type) || "CA".equals(account.type));
        if (!hasDepositAccount) {
            return BankServer.status("NO_ELIGIBLE_ACCOUNT", "A debit card needs a savings or current account.");
        }
        List<DebitCard> offered = new ArrayList<>();
        for (DebitCard card : DEBIT_CARDS) {
            if (applications.stream().noneMatch(a -> a.userId.equals(customer.userId) && a.cardIdentifier.equals(card.identifier()))) {
                offered.add(card);
            }
        }
        if (path.equals("apply/cards/debit/initiate")) {
            JsonObject reply = BankServer.status("0000", "Success");
            JsonArray cards = new JsonArray();
            for (DebitCard card : offered) {
                JsonObject json = cardJson(card);
                json.addProperty("cardAccessIndicator", "00");
                cards.add(json);
            }
            reply.add("cardDetails", cards);
            reply.addProperty("emailAddress", customer.settings.get("email"));
            return reply;
        }
        JsonObject request = BankServer.request(body);
        String identifier = BankServer.text(request, "cardIdentifier");
        DebitCard card = offered.stream().filter(c -> c.identifier().equals(identifier)).findFirst().orElse(null);
        if (card == null) {
            return BankServer.status("CARD_NOT_OFFERED", "This card can't be applied for.");
        }
        if (!readablePin(bank, BankServer.text(request, "kpmIdxKey"), BankServer.text(request, "encryptedPin"),
                BankServer.text(request, "clientRandomNumber"), BankServer.text(request, "pinLength"))) {
            return BankServer.status("INVALID_PIN", "The PIN could not be read. Please try again.");
        }
        Application application = new Application(String.format("DC%08d", applications.size() + 1),
                customer.userId, card.name, card.identifier());
        applications.add(application);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("cardReferenceNo", application.reference);
        return reply;
    }

    /** A card as the card lists of both applications show it. */
    static JsonObject cardJson(DebitCard card) {
        JsonObject json = new JsonObject();
        json.addProperty("cardName", card.name);
        json.addProperty("cardType", card.type);
        json.addProperty("cardORG", card.org);
        json.addProperty("cardLogo", card.logo);
        json.addProperty("pinLength", card.pinLength);
        return json;
    }

    /** The credit card application's calls. */
    JsonObject serveCredit(BankServer bank, String path, Map<String, String> headers, String body) {
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        long income = annualIncomes.getOrDefault(customer.userId, 0L);
        List<CreditCard> offered = new ArrayList<>();
        for (CreditCard card : CREDIT_CARDS) {
            if (card.minimumIncome <= income && applications.stream().noneMatch(
                    a -> a.userId.equals(customer.userId) && a.cardIdentifier.equals(card.identifier()))) {
                offered.add(card);
            }
        }
        if (path.equals("apply/cards/credit/initiate")) {
            if (offered.isEmpty()) {
                return BankServer.status("INCOME_BELOW_MINIMUM",
                        "Your annual income on our record is below the minimum of our credit cards.");
            }
            JsonObject reply = BankServer.status("0000", "Success");
            JsonArray cards = new JsonArray();
            for (CreditCard card : offered) {
                cards.add(cardJson(card));
            }
            reply.add("cardDetails", cards);
            JsonObject applicant = new JsonObject();
            applicant.addProperty("nationality", customer.settings.get("nationality"));
            applicant.addProperty("nationalityCode", customer.settings.get("nationalityCode"));
            applicant.addProperty("emailAddress", customer.settings.get("email"));
            String mobile = customer.settings.get("mobile");
            applicant.addProperty("maskMobileNo", mobile == null ? "" : "****" + mobile.substring(Math.max(0, mobile.length() - 4)));
            // The income is proven by the salary credits the bank's record holds, else by documents.
            applicant.addProperty("poiOption", annualIncomes.containsKey(customer.userId) ? "SALARY" : "UPLOAD");
            String[] salary = SALARY_CREDITS.get(customer.userId);
            JsonObject employment = new JsonObject();
            employment.addProperty("code", salary != null ? "01" : "03");
            employment.addProperty("desc", salary != null ? "Employee" : "Self-employed");
            applicant.add("employmentStatus", employment);
            BankServer.Account salaryAccount = salary == null ? null : customer.accounts.stream()
                    .filter(a -> a.id.equals(salary[0])).findFirst().orElse(null);
            if (salaryAccount != null) {
                JsonObject details = new JsonObject();
                details.addProperty("accountNumber", salaryAccount.id);
                details.addProperty("formattedAccNumber", salaryAccount.id.replaceAll("(\\d{3})(\\d{6})(\\d)", "$1-$2-$3"));
                details.addProperty("maskedAccountNumber", "******" + salaryAccount.id.substring(salaryAccount.id.length() - 4));
                details.addProperty("schemeCodeDescription", salaryAccount.name);
                details.addProperty("companyName", salary[1]);
                details.addProperty("calculatedIncome", String.valueOf(income / 12));
                applicant.add("salaryAccountDetails", details);
            }
            JsonArray applicants = new JsonArray();
            applicants.add(applicant);
            reply.add("initiateCreditCardResponse", applicants);
            return reply;
        }
        JsonObject request = BankServer.request(body);
        String name = BankServer.text(request, "nameOnCard");
        if (name == null || !name.matches("[a-zA-Z ]{2,19}")) {
            return BankServer.status("INVALID_NAME", "The name on card must be 2 to 19 letters and spaces.");
        }
        // A preferred limit above the bank's maximum is granted the maximum.
        String preferred = BankServer.text(request, "preferredCreditLimit");
        java.math.BigDecimal preferredLimit;
        try {
            preferredLimit = preferred == null || preferred.isEmpty() ? null : new java.math.BigDecimal(preferred.replace(",", ""));
        } catch (NumberFormatException e) {
            preferredLimit = java.math.BigDecimal.ZERO;
        }
        if (preferredLimit != null && preferredLimit.signum() <= 0) {
            return BankServer.status("INVALID_LIMIT", "The preferred limit must be an amount above 0.");
        }
        String salaryAccount = BankServer.text(request, "salaryAccount");
        if (salaryAccount != null && !salaryAccount.isEmpty() && customer.accounts.stream().noneMatch(a -> a.id.equals(salaryAccount))) {
            return BankServer.status("INVALID_SALARY_ACCOUNT", "The salary crediting account is not yours.");
        }
        List<CreditCard> chosen = new ArrayList<>();
        for (int index = 1; BankServer.text(request, "cardIdentifier" + suffix(index)) != null; index++) {
            String identifier = BankServer.text(request, "cardIdentifier" + suffix(index));
            CreditCard card = offered.stream().filter(c -> c.identifier().equals(identifier)).findFirst().orElse(null);
            if (card == null) {
                return BankServer.status("CARD_NOT_OFFERED", "This card can't be applied for.");
            }
            if (!readablePin(bank, BankServer.text(request, "kpmIdxKey"), BankServer.text(request, "encryptedPin" + suffix(index)),
                    BankServer.text(request, "clientRandomNumber" + suffix(index)), BankServer.text(request, "pinLength" + suffix(index)))) {
                return BankServer.status("INVALID_PIN", "The PIN could not be read. Please try again.");
            }
            chosen.add(card);
        }
        if (chosen.isEmpty()) {
            return BankServer.status("CARD_NOT_OFFERED", "Please choose a card.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        for (CreditCard card : chosen) {
            Application application = new Application(String.format("CC%08d", applications.size() + 1),
                    customer.userId, card.name, card.identifier());
            application.nameOnCard = name;
            application.preferredLimit = preferredLimit;
            application.creditLimit = preferredLimit == null ? maximumLimit(income) : preferredLimit.min(maximumLimit(income));
            application.salaryAccount = salaryAccount == null || salaryAccount.isEmpty() ? null : salaryAccount;
            applications.add(application);
            if (!reply.has("cardReferenceNo")) {
                reply.addProperty("cardReferenceNo", application.reference);
            }
        }
        return reply;
    }

    /**
     * The documents that prove an applicant's income: none where MyInfo proves it; an employee's
     * latest payslip (a foreigner's employment pass with it); else the last two years' tax notices.
     */
    static JsonObject incomeDocuments(JsonObject request) {
        JsonArray documents = new JsonArray();
        if (!"NTP_CC_MYINFO".equals(BankServer.text(request, "poiCode"))) {
            String employment = BankServer.text(request, "employmentStatus");
            boolean employee = "01".equals(employment) || "02".equals(employment);
            documents.add(document(employee ? "Latest computerised payslip" : "Income tax notice of assessment (last 2 years)", employee ? "1" : "2"));
            if (employee && "FRN".equals(BankServer.text(request, "nationality"))) {
                documents.add(document("Employment pass", "4"));
            }
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("fileDetails", documents);
        return reply;
    }

    static JsonObject document(String type, String id) {
        JsonObject document = new JsonObject();
        document.addProperty("docFileType", type);
        document.addProperty("docFileId", id);
        return document;
    }

    /** The key suffix of the request's n-th card: none for the first, then 2, 3, ... */
    static String suffix(int index) {
        return index == 1 ? "" : Integer.toString(index);
    }

    /**
     * Whether the PIN block opens under the key of that index (PinKeyService.readPin) to a PIN of
     * digits, of the card's PIN length where the request gives one.
     */
    static boolean readablePin(BankServer bank, String keyIndex, String encryptedPin, String clientRandomNumber, String pinLength) {
        String pin = PinKeyService.of(bank).readPin(keyIndex, encryptedPin, clientRandomNumber);
        return pin != null && pin.matches("[0-9]+") && (pinLength == null || pinLength.equals(String.valueOf(pin.length())));
    }
}
