package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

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

        Application(String reference, String userId, String cardName, String cardIdentifier) {
            this.reference = reference;
            this.userId = userId;
            this.cardName = cardName;
            this.cardIdentifier = cardIdentifier;
        }
    }

    static final List<DebitCard> DEBIT_CARDS = List.of(
            new DebitCard("Visa Debit Card", "780", "880", "VISA", "6"),
            new DebitCard("Mastercard Debit Card", "781", "881", "MASTER", "6"));

    public final List<Application> applications = new ArrayList<>();

    @Override
    public synchronized JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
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
                JsonObject json = new JsonObject();
                json.addProperty("cardName", card.name);
                json.addProperty("cardType", card.type);
                json.addProperty("cardORG", card.org);
                json.addProperty("cardLogo", card.logo);
                json.addProperty("pinLength", card.pinLength);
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
        if (!readablePin(bank, BankServer.text(request, "kpmIdxKey"), BankServer.text(request, "encryptedPin"))) {
            return BankServer.status("INVALID_PIN", "The PIN could not be read. Please try again.");
        }
        Application application = new Application(String.format("DC%08d", applications.size() + 1),
                customer.userId, card.name, card.identifier());
        applications.add(application);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("cardReferenceNo", application.reference);
        return reply;
    }

    /** Whether the PIN block decrypts under the key of that index (a SHA-512 hash of the PIN). */
    static boolean readablePin(BankServer bank, String keyIndex, String encryptedPin) {
        PinKeyService pinKeys = null;
        for (BankServer.Service service : bank.services) {
            if (service instanceof PinKeyService) {
                pinKeys = (PinKeyService) service;
            }
        }
        PrivateKey key = pinKeys == null || keyIndex == null ? null : pinKeys.keys.get(keyIndex);
        if (key == null || encryptedPin == null || encryptedPin.isEmpty()) {
            return false;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] block = new BigInteger(encryptedPin, 16).toByteArray();
            if (block.length > 256 && block[0] == 0) {
                block = java.util.Arrays.copyOfRange(block, 1, block.length);
            }
            return cipher.doFinal(block).length == 64;
        } catch (Exception e) {
            return false;
        }
    }
}
