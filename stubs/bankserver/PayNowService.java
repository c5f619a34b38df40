package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * PayNow profiles of the logged-in customer (the customer whose session token the request carries):
 * "payee/paynow/profiles" answers whether the mobile number and the NRIC/FIN are registered as
 * PayNow proxies (and to which account), the accounts a proxy may be linked to (the customer's SGD
 * savings and current accounts) and the children's joint accounts (models GetCASAccountsResponse).
 * <p>
 * A registered profile (PayNowDisplayProfileFragment):
 * <ul>
 * <li>"payee/paynow/registrations": the customer's registrations (id, proxyType "MSISDN" or "NRIC",
 * proxyValue, debitAccount, isOptOut: opted out of receiving overseas PayNow), the children's
 * among them (models PayNowOptOutResponse);</li>
 * <li>"payee/paynow/registrations/opt-out": opts the registrations named by id out of (isOptOut
 * true) or back into overseas PayNow; each must be one of the customer's, registered with this
 * bank;</li>
 * <li>"payee/paynow/registrations/account": links the customer's own proxy of the proxyType to
 * another of the accounts a proxy may be linked to (accountNumber).</li>
 * </ul>
 */
public class PayNowService implements BankServer.Service {

    /** A proxy (mobile number or NRIC/FIN) registered to an account; amendable only at this bank. */
    public static class Proxy {
        public final String value;
        public String linkedAccount;
        public final boolean withThisBank;
        /** Opted out of receiving overseas PayNow. */
        public boolean optedOut;

        public Proxy(String value, String linkedAccount, boolean withThisBank) {
            this.value = value;
            this.linkedAccount = linkedAccount;
            this.withThisBank = withThisBank;
        }
    }

    /** A child's joint account, with its registration if it has one. */
    public static class Kid {
        public final String name;
        public final String registrationNumber;
        /** The child's NRIC and the joint account a registration receives to. */
        public String nric;
        public String jointAccount;
        public boolean optedOut;

        public Kid(String name, String registrationNumber) {
            this.name = name;
            this.registrationNumber = registrationNumber;
        }
    }

    /** A customer's PayNow registrations; a null proxy is not registered. */
    public static class Registrations {
        public Proxy mobile;
        public Proxy nric;
        public final List<Kid> kids = new ArrayList<>();
    }

    /** userId to the customer's registrations; a customer not held here has none. */
    public final Map<String, Registrations> registrations = new LinkedHashMap<>();

    public PayNowService() {
        Registrations alice = new Registrations();
        alice.mobile = new Proxy("+6591234567", "0011234567", true);
        Kid weiLing = new Kid("Tan Wei Ling", "PN20260001");
        weiLing.nric = "T1234567J";
        weiLing.jointAccount = "0017654321";
        alice.kids.add(weiLing);
        alice.kids.add(new Kid("Tan Wei Jie", null));
        registrations.put("alice", alice);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("payee/paynow/profiles") && !path.startsWith("payee/paynow/registrations")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        if (path.equals("payee/paynow/registrations")) {
            return registrations(customer);
        }
        JsonObject request = body == null || body.isEmpty() ? new JsonObject()
                : com.google.gson.JsonParser.parseString(body).getAsJsonObject();
        if (path.equals("payee/paynow/registrations/opt-out")) {
            return amendOptOut(customer, request);
        }
        if (path.equals("payee/paynow/registrations/account")) {
            return linkAccount(customer, request);
        }
        return profiles(customer);
    }

    /** The customer's registrations: the mobile number, the NRIC/FIN, then the children's. */
    public JsonObject registrations(BankServer.Customer customer) {
        Registrations held = registrations.getOrDefault(customer.userId, new Registrations());
        JsonObject reply = BankServer.status("0000", "Success");
        JsonArray list = new JsonArray();
        if (held.mobile != null) {
            list.add(registration("MN-" + customer.userId, "MSISDN", held.mobile.value, held.mobile.linkedAccount, held.mobile.optedOut));
        }
        if (held.nric != null) {
            list.add(registration("ID-" + customer.userId, "NRIC", held.nric.value, held.nric.linkedAccount, held.nric.optedOut));
        }
        for (Kid kid : held.kids) {
            if (kid.registrationNumber != null) {
                list.add(registration(kid.registrationNumber, "NRIC", kid.nric, kid.jointAccount, kid.optedOut));
            }
        }
        reply.add("registrations", list);
        return reply;
    }

    private static JsonObject registration(String id, String type, String value, String account, boolean optedOut) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("proxyType", type);
        item.addProperty("proxyValue", value);
        item.addProperty("isRegistered", true);
        item.addProperty("isOptOut", optedOut);
        JsonObject debit = new JsonObject();
        debit.addProperty("accountNumber", account);
        item.add("debitAccount", debit);
        return item;
    }

    /** Each registration named must be the customer's and registered with this bank. */
    public JsonObject amendOptOut(BankServer.Customer customer, JsonObject request) {
        Registrations held = registrations.getOrDefault(customer.userId, new Registrations());
        JsonArray amended = request.has("registrations") ? request.getAsJsonArray("registrations") : new JsonArray();
        if (amended.size() == 0) {
            return BankServer.status("PN_NO_REGISTRATION", "Please choose a PayNow profile.");
        }
        List<Runnable> changes = new ArrayList<>();
        for (com.google.gson.JsonElement element : amended) {
            JsonObject item = element.getAsJsonObject();
            String id = item.has("id") ? item.get("id").getAsString() : "";
            boolean optOut = item.has("isOptOut") && item.get("isOptOut").getAsBoolean();
            Proxy proxy = id.equals("MN-" + customer.userId) ? held.mobile : id.equals("ID-" + customer.userId) ? held.nric : null;
            Kid kid = null;
            for (Kid each : held.kids) {
                if (id.equals(each.registrationNumber)) {
                    kid = each;
                }
            }
            if (proxy != null && proxy.withThisBank) {
                Proxy amend = proxy;
                changes.add(() -> amend.optedOut = optOut);
            } else if (kid != null) {
                Kid amend = kid;
                changes.add(() -> amend.optedOut = optOut);
            } else {
                return BankServer.status("PN_NOT_REGISTERED", "This PayNow profile is not registered with us.");
            }
        }
        changes.forEach(Runnable::run);
        return BankServer.status("0000", "Success");
    }

    /** The account must be one a proxy may be linked to (an SGD savings or current account). */
    public JsonObject linkAccount(BankServer.Customer customer, JsonObject request) {
        Registrations held = registrations.getOrDefault(customer.userId, new Registrations());
        String type = request.has("proxyType") ? request.get("proxyType").getAsString() : "";
        Proxy proxy = "MSISDN".equals(type) ? held.mobile : "NRIC".equals(type) ? held.nric : null;
        if (proxy == null || !proxy.withThisBank) {
            return BankServer.status("PN_NOT_REGISTERED", "This PayNow profile is not registered with us.");
        }
        String number = request.has("accountNumber") ? request.get("accountNumber").getAsString() : "";
        for (BankServer.Account account : customer.accounts) {
            if (account.id.equals(number) && "SGD".equals(account.currency)
                    && ("SA".equals(account.type) || "CA".equals(account.type))) {
                proxy.linkedAccount = number;
                return BankServer.status("0000", "Success");
            }
        }
        return BankServer.status("PN_INVALID_ACCOUNT", "Please choose one of your SGD savings or current accounts.");
    }

    public JsonObject profiles(BankServer.Customer customer) {
        Registrations held = registrations.getOrDefault(customer.userId, new Registrations());
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("isMNProxyCASRegistered", String.valueOf(held.mobile != null));
        reply.addProperty("isIDProxyCASRegistered", String.valueOf(held.nric != null));
        if (held.mobile != null) {
            reply.add("mnProxyCAS", proxy(held.mobile));
        }
        if (held.nric != null) {
            reply.add("idProxyCAS", proxy(held.nric));
        }
        JsonArray accounts = new JsonArray();
        for (BankServer.Account account : customer.accounts) {
            if ("SGD".equals(account.currency) && ("SA".equals(account.type) || "CA".equals(account.type))) {
                accounts.add(account.id);
            }
        }
        reply.add("accounts", accounts);
        JsonArray kids = new JsonArray();
        for (Kid kid : held.kids) {
            boolean registered = kid.registrationNumber != null;
            JsonObject item = new JsonObject();
            item.addProperty("payeeName", kid.name);
            item.addProperty("registered", registered);
            if (registered) {
                item.addProperty("registrationNumber", kid.registrationNumber);
            }
            item.addProperty("isAmendAvailable", String.valueOf(registered));
            item.addProperty("isDeleteAvailable", String.valueOf(registered));
            kids.add(item);
        }
        reply.add("kidsJointAccDetails", kids);
        return reply;
    }

    private static JsonObject proxy(Proxy proxy) {
        JsonObject item = new JsonObject();
        item.addProperty("proxyValue", proxy.value);
        item.addProperty("linkedAccount", proxy.linkedAccount);
        item.addProperty("isAmendAvailable", String.valueOf(proxy.withThisBank));
        item.addProperty("isDeleteAvailable", String.valueOf(proxy.withThisBank));
        return item;
    }
}
