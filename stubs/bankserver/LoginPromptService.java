package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The steps a successful login asks of some customers before the dashboard, which the login's
 * answer (LoginService) carries in its customerInfo: erin has no digital token yet, so until she
 * sets one up (SoftTokenService) her login carries the soft token's provisioning data
 * ("provisionTokenResponse": the set-up methods the bank offers her); grace's login asks her to
 * read the bank's security prompt first ("showSecurityPrompt"); frank's offers the fingerprint
 * login set-up ("fingerprintSetupOffered"); ivan's asks him to check his contact details while
 * the profile the bank holds for him (ContactProfileService) lacks a mobile number or an email
 * address ("mobileAndEmailCheckType"); kate sets her digital token up with her physical token's
 * code and a face verification (SoftTokenService), as does lena, whose contact update is pending
 * ("showPendingPage", PendingFlagsService). It serves no path of its own.
 */
public class LoginPromptService implements BankServer.Service {

    /** Customer ids who must hold a digital token to use the app. */
    public final Set<String> tokenRequired = new LinkedHashSet<>();
    /** Customer ids whose login shows the security prompt. */
    public final Set<String> securityPrompt = new LinkedHashSet<>();
    /** Customer ids whose login offers the fingerprint set-up. */
    public final Set<String> fingerprintOffer = new LinkedHashSet<>();
    /** Customer ids whose login asks them to check their contact details while one is missing. */
    public final Set<String> contactCheck = new LinkedHashSet<>();

    private final BankServer bank;

    public LoginPromptService(BankServer bank) {
        this.bank = bank;
        BankServer.Customer erin = new BankServer.Customer("erin", "112233", "Erin Lee");
        erin.accounts.add(new BankServer.Account("0061110003", "eMulti-Currency Autosave", "SA", "SGD", "1500.00"));
        bank.customers.put(erin.userId, erin);
        tokenRequired.add(erin.userId);
        BankServer.Customer grace = new BankServer.Customer("grace", "445566", "Grace Ong");
        grace.accounts.add(new BankServer.Account("0072220004", "My Account", "CA", "SGD", "640.00"));
        bank.customers.put(grace.userId, grace);
        securityPrompt.add(grace.userId);
        BankServer.Customer frank = new BankServer.Customer("frank", "778899", "Frank Tay");
        frank.accounts.add(new BankServer.Account("0083330005", "Everyday Savings", "SA", "SGD", "2750.00"));
        bank.customers.put(frank.userId, frank);
        fingerprintOffer.add(frank.userId);
        BankServer.Customer ivan = new BankServer.Customer("ivan", "314159", "Ivan Tan");
        ivan.accounts.add(new BankServer.Account("0094440006", "My Account", "CA", "SGD", "980.00"));
        ivan.settings.put("mobile", "91234000");
        bank.customers.put(ivan.userId, ivan);
        contactCheck.add(ivan.userId);
        BankServer.Customer kate = new BankServer.Customer("kate", "556677", "Kate Lim");
        kate.accounts.add(new BankServer.Account("0105550007", "eMulti-Currency Autosave", "SA", "SGD", "3200.00"));
        kate.settings.put("mailingAddress", "8 Marina Boulevard #05-01 Singapore 018981");
        bank.customers.put(kate.userId, kate);
        tokenRequired.add(kate.userId);
        LoginChallengeService.of(bank).tokenSecrets.put(kate.userId, "kate-token-2c81d4");
        // lena opened her account in the branch with new contact details, whose update is still
        // pending (PendingFlagsService); she sets her digital token up as kate does.
        BankServer.Customer lena = new BankServer.Customer("lena", "246802", "Lena Goh");
        lena.accounts.add(new BankServer.Account("0116660008", "My Account", "CA", "SGD", "410.00"));
        lena.settings.put("mailingAddress", "21 Orchard Road #10-02 Singapore 238863");
        lena.settings.put("pendingEmail", "lena.goh@mail.example");
        lena.settings.put("pendingMobile", "+65 9876 1234");
        bank.customers.put(lena.userId, lena);
        tokenRequired.add(lena.userId);
        LoginChallengeService.of(bank).tokenSecrets.put(lena.userId, "lena-token-7f3a90");
    }

    /** The running server's instance of this service. */
    public static LoginPromptService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof LoginPromptService) {
                return (LoginPromptService) service;
            }
        }
        throw new IllegalStateException("no LoginPromptService");
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        return null;
    }

    /** Adds to a successful login's customerInfo the steps the customer must take first. */
    public void addPrompts(BankServer.Customer customer, JsonObject customerInfo) {
        if (tokenRequired.contains(customer.userId) && !softTokens().provisioned.containsKey(customer.userId)) {
            JsonObject provision = new JsonObject();
            provision.addProperty("provisionFlow", "KHT");
            JsonArray methods = new JsonArray();
            methods.add("EMAIL");
            methods.add("SMS");
            if (softTokens().regCodes.containsKey(customer.userId)) {
                methods.add("REGCODE");
            }
            if (LoginChallengeService.of(bank).tokenSecrets.containsKey(customer.userId)) {
                methods.add("TOKEN");
            }
            provision.add("authMethods", methods);
            customerInfo.add("provisionTokenResponse", provision);
        }
        // A customer whose digital token is set up steps up by its code (login/elevate).
        if (softTokens().tokens.containsKey(customer.userId)) {
            customerInfo.addProperty("autoElevateCustomer", "true");
        }
        // A contact update still pending shows its page once the login's steps are done.
        if (customer.settings.containsKey("pendingEmail") || customer.settings.containsKey("pendingMobile")) {
            customerInfo.addProperty("showPendingPage", "true");
        }
        if (securityPrompt.contains(customer.userId)) {
            customerInfo.addProperty("showSecurityPrompt", "true");
        }
        if (fingerprintOffer.contains(customer.userId)) {
            customerInfo.addProperty("fingerprintSetupOffered", "true");
        }
        if (contactCheck.contains(customer.userId)
                && (customer.settings.get("mobile") == null || customer.settings.get("email") == null)) {
            customerInfo.addProperty("mobileAndEmailCheckType", "OPTIONAL");
        }
    }

    private SoftTokenService softTokens() {
        for (BankServer.Service service : bank.services) {
            if (service instanceof SoftTokenService) {
                return (SoftTokenService) service;
            }
        }
        throw new IllegalStateException("no SoftTokenService");
    }
}
