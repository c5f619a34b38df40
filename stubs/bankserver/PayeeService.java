package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The logged-in customer's payee list (the customer whose session token the request carries):
 * "payee/list" answers the payees a transfer may go to ("globalPayees", models Details); with
 * {ownAccountsRequired: "true"} these include each of the customer's own accounts as an "OWN"
 * payee, whose payeeId is the account's number; and the customer's payees at other local banks
 * (the customer's localPayees) as "LOB" payees.
 * <p>
 * Adding a payee at another Singapore bank:
 * <ul>
 * <li>"payees/sg/initiate": the banks a payee may be added at ("bankList": companyCode,
 * companyName);</li>
 * <li>"payees/preview": checks the payee {payeeBankCode, payeeName, payeeAccountNumber} (a known
 * bank, a name, an account number in the bank's format, not already one of the customer's
 * payees) and holds it for the customer;</li>
 * <li>"payees/submit": adds the held payee to the customer's payees and answers the new list
 * ("gplDetails", as "payee/list" with the own accounts), the new payee's place in it
 * ("newPayeeIndex"), its id ("newPayeeId") and the reference ("hostTransactionId").</li>
 * </ul>
 * Adding a credit card payee (payeeCategory "APC" in the preview):
 * <ul>
 * <li>"service/InitiateAddPayeeRequest": the cards a payee may be added for ("cardList": cardName,
 * cardType, isBillOrg, paccIndicator);</li>
 * <li>"service/InitiateSelectcardAddPayee": the customer's accounts that may fund the chosen card
 * ("accountList");</li>
 * <li>"payees/preview" checks the card {payeeBankCode (the card type), payeeAccountNumber (its
 * number: the type's length and prefix and the Luhn check digit), payeeName (the name on a card
 * that shows one)} and holds it; "payees/submit" adds it to the customer's card payees
 * (the customer's cardPayees), listed as "APC" payees.</li>
 * </ul>
 */
public class PayeeService implements BankServer.Service {

    /** A Singapore bank a payee may be added at, with the length of its account numbers. */
    public static class SgBank {
        public final String code;
        public final String name;
        public final int accountLength;

        public SgBank(String code, String name, int accountLength) {
            this.code = code;
            this.name = name;
            this.accountLength = accountLength;
        }
    }

    /** Bank code to the bank. */
    public static final Map<String, SgBank> SG_BANKS = new java.util.LinkedHashMap<>();

    static {
        SG_BANKS.put("7339", new SgBank("7339", "OCBC Bank", 10));
        SG_BANKS.put("7375", new SgBank("7375", "UOB", 10));
        SG_BANKS.put("7144", new SgBank("7144", "Standard Chartered Bank", 10));
        SG_BANKS.put("7214", new SgBank("7214", "Citibank", 10));
        SG_BANKS.put("7232", new SgBank("7232", "HSBC", 12));
        SG_BANKS.put("7302", new SgBank("7302", "Maybank", 11));
        SG_BANKS.put("7791", new SgBank("7791", "Bank of China", 14));
    }

    /** A card a payee may be added for: its number's length and first digits. */
    public static class CardType {
        public final String type;
        public final String name;
        public final int length;
        public final String prefixes;
        public final boolean nameOnCard;

        public CardType(String type, String name, int length, String prefixes, boolean nameOnCard) {
            this.type = type;
            this.name = name;
            this.length = length;
            this.prefixes = prefixes;
            this.nameOnCard = nameOnCard;
        }
    }

    /** Card type to the card. */
    public static final Map<String, CardType> CARD_TYPES = new java.util.LinkedHashMap<>();

    static {
        CARD_TYPES.put("VISA", new CardType("VISA", "Visa / Mastercard", 16, "^[45].*", true));
        CARD_TYPES.put("AMEX", new CardType("AMEX", "American Express", 15, "^3[47].*", false));
        CARD_TYPES.put("DINERS", new CardType("DINERS", "Diners Club", 14, "^3[68].*", false));
    }

    /** A customer's credit card payee. */
    public static class CardPayee {
        public final String id;
        public final String name;
        public final CardType card;
        public final String number;

        public CardPayee(String id, String name, CardType card, String number) {
            this.id = id;
            this.name = name;
            this.card = card;
            this.number = number;
        }
    }

    /** userId to the card payee the customer previewed and may now add. */
    public final Map<String, CardPayee> pendingCards = new java.util.LinkedHashMap<>();

    /** userId to the payee the customer previewed and may now add. */
    public final Map<String, TransferService.LocalPayee> pending = new java.util.LinkedHashMap<>();
    private int nextReference = 1;
    /** Overseas payees, which this service hands its requests to first. */
    public final RemitPayeeService remit = new RemitPayeeService();

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        JsonObject remitReply = remit.serve(bank, path, headers, body);
        if (remitReply != null) {
            return remitReply;
        }
        if (!path.equals("payee/list") && !path.equals("payees/sg/initiate") && !path.equals("payees/preview")
                && !path.equals("payees/submit") && !path.equals("service/InitiateAddPayeeRequest")
                && !path.equals("service/InitiateSelectcardAddPayee")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if (path.equals("payees/sg/initiate")) {
            JsonArray banks = new JsonArray();
            for (SgBank sgBank : SG_BANKS.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("companyCode", sgBank.code);
                item.addProperty("companyName", sgBank.name);
                banks.add(item);
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("bankList", banks);
            return reply;
        }
        if (path.equals("service/InitiateAddPayeeRequest")) {
            JsonArray cards = new JsonArray();
            for (CardType card : CARD_TYPES.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("cardName", card.name);
                item.addProperty("cardType", card.type);
                item.addProperty("isBillOrg", "N");
                item.addProperty("paccIndicator", "N");
                cards.add(item);
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("cardList", cards);
            return reply;
        }
        if (path.equals("service/InitiateSelectcardAddPayee")) {
            if (!CARD_TYPES.containsKey(text(request, "cardType"))) {
                return BankServer.status("PAYEE_CARD", "Please select the card type.");
            }
            JsonArray accounts = new JsonArray();
            for (BankServer.Account account : customer.accounts) {
                if (account.currency.equals("SGD")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("accountName", account.name);
                    item.addProperty("accountNumber", ApplyService.formatted(account.id));
                    accounts.add(item);
                }
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("accountList", accounts);
            return reply;
        }
        if (path.equals("payees/preview") && "APC".equals(text(request, "payeeCategory"))) {
            return previewCard(customer, request);
        }
        if (path.equals("payees/preview")) {
            pendingCards.remove(customer.userId);
            return preview(customer, request);
        }
        if (path.equals("payees/submit")) {
            return submit(customer);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("globalPayees", payees(customer, request.has("ownAccountsRequired")
                && "true".equalsIgnoreCase(request.get("ownAccountsRequired").getAsString())));
        return reply;
    }

    /** The refusal of a recipient whose bank, name or account number is wrong, or null. */
    static JsonObject recipientError(SgBank sgBank, String name, String number) {
        if (sgBank == null) {
            return BankServer.status("PAYEE_BANK", "Please select the recipient's bank.");
        }
        if (name == null || name.trim().isEmpty()) {
            return BankServer.status("PAYEE_NAME", "Please enter the recipient's name.");
        }
        if (number == null || !number.matches("\\d{" + sgBank.accountLength + "}")) {
            return BankServer.status("PAYEE_ACCOUNT", "Please enter a valid " + sgBank.accountLength + "-digit "
                    + sgBank.name + " account number.");
        }
        return null;
    }

    /** Checks the payee the customer entered and holds it until the customer adds it. */
    public JsonObject preview(BankServer.Customer customer, JsonObject request) {
        SgBank sgBank = SG_BANKS.get(text(request, "payeeBankCode"));
        String name = text(request, "payeeName");
        String number = text(request, "payeeAccountNumber");
        JsonObject refused = recipientError(sgBank, name, number);
        if (refused != null) {
            return refused;
        }
        for (TransferService.LocalPayee payee : customer.localPayees) {
            if (payee.bankName.equals(sgBank.name) && payee.accountNumber.equals(number)) {
                return BankServer.status("PAYEE_EXISTS", "This recipient is already in your list as " + payee.name + ".");
            }
        }
        pending.put(customer.userId, new TransferService.LocalPayee(null, name.trim(), sgBank.name, number, true));
        return BankServer.status("0000", "Success");
    }

    /** Checks the card the customer entered and holds it until the customer adds it. */
    public JsonObject previewCard(BankServer.Customer customer, JsonObject request) {
        CardType card = CARD_TYPES.get(text(request, "payeeBankCode"));
        String number = text(request, "payeeAccountNumber");
        String name = text(request, "payeeName");
        if (card == null) {
            return BankServer.status("PAYEE_CARD", "Please select the card type.");
        }
        if (number == null || !number.matches("\\d{" + card.length + "}") || !number.matches(card.prefixes) || !luhn(number)) {
            return BankServer.status("PAYEE_CARD_NUMBER", "Please enter a valid " + card.length + "-digit "
                    + card.name + " card number.");
        }
        if (card.nameOnCard && (name == null || name.trim().isEmpty())) {
            return BankServer.status("PAYEE_NAME", "Please enter the name on the card.");
        }
        for (CardPayee payee : customer.cardPayees) {
            if (payee.number.equals(number)) {
                return BankServer.status("PAYEE_EXISTS", "This card is already in your list as " + payee.name + ".");
            }
        }
        pending.remove(customer.userId);
        pendingCards.put(customer.userId, new CardPayee(null, name == null || name.trim().isEmpty() ? card.name : name.trim(), card, number));
        return BankServer.status("0000", "Success");
    }

    /** Whether the number's last digit is its Luhn check digit. */
    public static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** Adds the payee the customer previewed last to the customer's payees. */
    public JsonObject submit(BankServer.Customer customer) {
        CardPayee heldCard = pendingCards.remove(customer.userId);
        if (heldCard != null) {
            java.util.List<CardPayee> cards = customer.cardPayees;
            int number = 1 + cards.size();
            String id = String.format("APC%04d", number);
            cards.add(new CardPayee(id, heldCard.name, heldCard.card, heldCard.number));
            return added(customer, id);
        }
        TransferService.LocalPayee held = pending.remove(customer.userId);
        if (held == null) {
            return BankServer.status("PAYEE_NONE", "There is no recipient to add. Please enter the recipient again.");
        }
        java.util.List<TransferService.LocalPayee> local = customer.localPayees;
        int number = 1 + local.size();
        String id = String.format("LOB%04d", number);
        while (TransferService.localPayee(customer, id) != null) {
            id = String.format("LOB%04d", ++number);
        }
        local.add(new TransferService.LocalPayee(id, held.name, held.bankName, held.accountNumber, held.fastEligible));
        return added(customer, id);
    }

    /** The customer's payees after adding the payee with this id, its place and a reference. */
    private JsonObject added(BankServer.Customer customer, String id) {
        JsonArray payees = payees(customer, true);
        int index = 0;
        for (int i = 0; i < payees.size(); i++) {
            if (id.equals(payees.get(i).getAsJsonObject().get("payeeId").getAsString())) {
                index = i;
            }
        }
        JsonObject gpl = new JsonObject();
        gpl.add("globalPayees", payees);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("gplDetails", gpl);
        reply.addProperty("newPayeeIndex", String.valueOf(index));
        reply.addProperty("newPayeeId", id);
        reply.addProperty("hostTransactionId", String.format("PAY%08d", nextReference++));
        return reply;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    /** The customer's payees (overseas ones with their country), after the customer's own accounts when asked for. */
    public static JsonArray payees(BankServer.Customer customer, boolean ownAccounts) {
        JsonArray payees = new JsonArray();
        if (ownAccounts) {
            for (BankServer.Account account : customer.accounts) {
                JsonObject payee = new JsonObject();
                payee.addProperty("payeeId", account.id);
                payee.addProperty("payeeName", account.name);
                payee.addProperty("payeeCategory", "OWN");
                payee.addProperty("payeeFilter", "OWN");
                payee.addProperty("accountCategory", account.type);
                payee.addProperty("formattedAccNumber", ApplyService.formatted(account.id));
                payee.addProperty("ccyList", account.currency);
                payee.addProperty("defaultCcyCode", account.currency);
                payees.add(payee);
            }
        }
        for (TransferService.LocalPayee local : customer.localPayees) {
            JsonObject payee = new JsonObject();
            payee.addProperty("payeeId", local.id);
            payee.addProperty("payeeName", local.name);
            payee.addProperty("payeeCategory", "LOB");
            payee.addProperty("payeeFilter", "LOB");
            payee.addProperty("bankName", local.bankName);
            payee.addProperty("formattedAccNumber", local.accountNumber);
            payee.addProperty("isFastEligible", String.valueOf(local.fastEligible));
            payee.addProperty("ccyList", "SGD");
            payee.addProperty("defaultCcyCode", "SGD");
            payees.add(payee);
        }
        for (CardPayee card : customer.cardPayees) {
            JsonObject payee = new JsonObject();
            payee.addProperty("payeeId", card.id);
            payee.addProperty("payeeName", card.name);
            payee.addProperty("payeeCategory", "APC");
            payee.addProperty("payeeFilter", "APC");
            payee.addProperty("bankName", card.card.name);
            payee.addProperty("formattedAccNumber", card.number);
            payee.addProperty("ccyList", "SGD");
            payee.addProperty("defaultCcyCode", "SGD");
            payees.add(payee);
        }
        for (RemitPayeeService.RemitPayee remit : customer.remitPayees) {
            JsonObject payee = new JsonObject();
            payee.addProperty("payeeId", remit.id);
            payee.addProperty("payeeName", remit.name);
            payee.addProperty("payeeCategory", "R" + remit.countryCode);
            payee.addProperty("countryName", (String) RemitPayeeService.COUNTRIES.get(remit.countryCode)[0]);
            payee.addProperty("formattedAccNumber", remit.accountNumber);
            payee.addProperty("ccyList", remit.currency);
            payee.addProperty("defaultCcyCode", remit.currency);
            payees.add(payee);
        }
        return payees;
    }
}
