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
 */
public class PayNowService implements BankServer.Service {

    /** A proxy (mobile number or NRIC/FIN) registered to an account; amendable only at this bank. */
    public static class Proxy {
        public final String value;
        public final String linkedAccount;
        public final boolean withThisBank;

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
        alice.kids.add(new Kid("Tan Wei Ling", "PN20260001"));
        alice.kids.add(new Kid("Tan Wei Jie", null));
        registrations.put("alice", alice);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("payee/paynow/profiles")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        return profiles(customer);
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
