package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Paying for shares by EPS (electronic payment for shares) from the customer's linked account:
 * <ul>
 * <li>"eps/linkages": the customer's linkages ("linkageDetailsList": the broker's trading account
 * and the bank account that pays it);</li>
 * <li>"eps/contracts/individual" {tradingAccNumber}: the trading account's outstanding contracts
 * ("individualContractsList": number, date, amount outstanding); an account not linked to the
 * customer is refused;</li>
 * <li>"eps/contracts": all the customer's outstanding contracts;</li>
 * <li>"eps/payment/preview" {tradingAccNumber, paymentAmount, paymentArrangementType,
 * contractRefNumbers}: checks a payment: for chosen contracts ("EPIC") each must be outstanding
 * on the account and their total is paid; for a lump sum ("EPLS") the amount must not be more
 * than all outstanding. The paying account must hold the amount.</li>
 * </ul>
 * Each server holds its own linkages and contracts.
 */
public class EpsService implements BankServer.Service {

    /** A trading account linked to a customer's bank account for EPS. */
    public static class Linkage {
        public final String userId;
        public final String tradingAccNumber;
        public final String brokerName;
        public final String payingAccountId;
        /** Outstanding contracts: number to {date, amount}. */
        public final Map<String, String[]> contracts = new LinkedHashMap<>();

        public Linkage(String userId, String tradingAccNumber, String brokerName, String payingAccountId) {
            this.userId = userId;
            this.tradingAccNumber = tradingAccNumber;
            this.brokerName = brokerName;
            this.payingAccountId = payingAccountId;
        }
    }

    public final List<Linkage> linkages = new ArrayList<>();

    public EpsService() {
        Linkage alice = new Linkage("alice", "T0012345", "Lorsatix Securities", "0011234567");
        alice.contracts.put("C20261201", new String[]{"2026-12-01", "420.00"});
        alice.contracts.put("C20261208", new String[]{"2026-12-08", "1,150.00"});
        linkages.add(alice);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("eps/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        if (path.equals("eps/linkages")) {
            JsonArray items = new JsonArray();
            for (Linkage linkage : linkages) {
                if (linkage.userId.equals(customer.userId)) {
                    BankServer.Account account = TransferService.account(customer, linkage.payingAccountId);
                    JsonObject item = new JsonObject();
                    item.addProperty("tradingAccNumber", linkage.tradingAccNumber);
                    item.addProperty("brokerName", linkage.brokerName);
                    item.addProperty("accountDesc", account.name);
                    item.addProperty("accountIdDisplay", ApplyService.formatted(account.id));
                    items.add(item);
                }
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("linkageDetailsList", items);
            return reply;
        }
        if (path.equals("eps/contracts")) {
            JsonArray items = new JsonArray();
            for (Linkage linkage : linkages) {
                if (linkage.userId.equals(customer.userId)) {
                    contracts(linkage, items);
                }
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("individualContractsList", items);
            return reply;
        }
        Linkage linkage = linkage(customer, BankServer.text(request, "tradingAccNumber"));
        if (linkage == null) {
            return BankServer.status("EPS_NOT_LINKED", "This trading account is not linked to your account for EPS.");
        }
        if (path.equals("eps/contracts/individual")) {
            JsonArray items = new JsonArray();
            contracts(linkage, items);
            JsonObject reply = BankServer.status("0000", "Success");
            reply.add("individualContractsList", items);
            return reply;
        }
        if (!path.equals("eps/payment/preview")) {
            return null;
        }
        BigDecimal amount;
        if ("EPIC".equals(BankServer.text(request, "paymentArrangementType"))) {
            amount = BigDecimal.ZERO;
            String refs = BankServer.text(request, "contractRefNumbers");
            for (String ref : Arrays.asList((refs == null ? "" : refs).split(","))) {
                String[] contract = linkage.contracts.get(ref);
                if (contract == null) {
                    return BankServer.status("EPS_CONTRACT", "Contract " + ref + " is not outstanding on this account.");
                }
                amount = amount.add(new BigDecimal(contract[1].replace(",", "")));
            }
        } else {
            try {
                amount = new BigDecimal(BankServer.text(request, "paymentAmount"));
            } catch (RuntimeException e) {
                return BankServer.status("EPS_AMOUNT", "Please enter a valid amount.");
            }
            BigDecimal outstanding = BigDecimal.ZERO;
            for (String[] contract : linkage.contracts.values()) {
                outstanding = outstanding.add(new BigDecimal(contract[1].replace(",", "")));
            }
            if (amount.compareTo(outstanding) > 0) {
                return BankServer.status("EPS_AMOUNT", "The amount is more than the SGD " + outstanding
                        + " outstanding on your contracts.");
            }
        }
        BankServer.Account account = TransferService.account(customer, linkage.payingAccountId);
        if (account.balance.compareTo(amount) < 0) {
            return BankServer.status("EPS_BALANCE", "The amount is more than your available balance.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("paymentAmount", amount.toPlainString());
        return reply;
    }

    private Linkage linkage(BankServer.Customer customer, String tradingAccNumber) {
        for (Linkage linkage : linkages) {
            if (linkage.userId.equals(customer.userId) && linkage.tradingAccNumber.equals(tradingAccNumber)) {
                return linkage;
            }
        }
        return null;
    }

    private static void contracts(Linkage linkage, JsonArray items) {
        for (Map.Entry<String, String[]> contract : linkage.contracts.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("contractNumber", contract.getKey());
            item.addProperty("contractDate", contract.getValue()[0]);
            item.addProperty("outStandingPaymentAmt", contract.getValue()[1]);
            items.add(item);
        }
    }
}
