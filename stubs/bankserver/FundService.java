package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The funds service's regular savings plans (the fund details screen's calls):
 * "investment/mutualfunds/isinDbs/{isin}/rsp-details" answers whether the fund takes regular
 * savings plans (an unknown ISIN is refused); "investments/mutualfunds/systematic-investments-plans/inquiry"
 * lists the customer's plans in the portfolio its "portfolioId" header names, each with its
 * fund, status, amount and frequency.
 */
public class FundService implements BankServer.Service {

    /** A fund the bank distributes. */
    public static class Fund {
        public final String isin;
        public final String name;
        public final String currency;
        public final boolean rspEligible;

        Fund(String isin, String name, String currency, boolean rspEligible) {
            this.isin = isin;
            this.name = name;
            this.currency = currency;
            this.rspEligible = rspEligible;
        }
    }

    /** A customer's regular savings plan in a fund. */
    public static class Plan {
        public final String id;
        public final String portfolioId;
        public final Fund fund;
        public String status;
        public final String amount;
        public final String frequency;
        public final String startDate;

        Plan(String id, String portfolioId, Fund fund, String status, String amount, String frequency, String startDate) {
            this.id = id;
            this.portfolioId = portfolioId;
            this.fund = fund;
            this.status = status;
            this.amount = amount;
            this.frequency = frequency;
            this.startDate = startDate;
        }
    }

    /** The funds by ISIN. */
    public final Map<String, Fund> funds = new LinkedHashMap<>();
    /** Each customer's plans by user id. */
    public final Map<String, List<Plan>> plans = new LinkedHashMap<>();

    public FundService() {
        fund(new Fund("SG9999001234", "Asia Growth Fund", "SGD", true));
        fund(new Fund("LU0123456789", "Asia Pacific Income Fund", "USD", true));
        fund(new Fund("IE00B4L5Y983", "Global Equity Index Fund", "USD", true));
        fund(new Fund("SG9999005678", "Singapore Bond Fund", "SGD", false));
        List<Plan> alice = new ArrayList<>();
        alice.add(new Plan("RSP-0001", "P-100231", funds.get("SG9999001234"), "ACTIVE", "500.00", "MONTHLY", "2026-01-05"));
        alice.add(new Plan("RSP-0002", "P-100231", funds.get("LU0123456789"), "TERMINATED", "300.00", "MONTHLY", "2025-03-10"));
        plans.put("alice", alice);
    }

    private void fund(Fund fund) {
        funds.put(fund.isin, fund);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        int details = path.indexOf("investment/mutualfunds/isinDbs/");
        if (details >= 0 && path.endsWith("/rsp-details")) {
            String isin = path.substring(details + "investment/mutualfunds/isinDbs/".length(), path.length() - "/rsp-details".length());
            Fund fund = funds.get(isin);
            if (fund == null) {
                throw new BankServer.Refused(404, "FUND_NOT_FOUND", "We could not find the fund " + isin + ".");
            }
            JsonObject reply = BankServer.status("0000", "Success");
            reply.addProperty("rspEligible", String.valueOf(fund.rspEligible));
            return reply;
        }
        if (!path.endsWith("investments/mutualfunds/systematic-investments-plans/inquiry")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        String portfolioId = headers.get("portfolioid");
        JsonArray list = new JsonArray();
        for (Plan plan : plans.getOrDefault(customer.userId, new ArrayList<>())) {
            if (portfolioId != null && !portfolioId.equals(plan.portfolioId)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("sysPlanId", plan.id);
            item.addProperty("productCode", plan.fund.isin);
            item.addProperty("isin", plan.fund.isin);
            item.addProperty("status", plan.status);
            item.addProperty("productCurrency", plan.fund.currency);
            item.addProperty("planDescription", plan.fund.name);
            item.addProperty("frequencyType", plan.frequency);
            item.addProperty("startDate", plan.startDate);
            item.addProperty("investmentId", plan.portfolioId);
            JsonObject amount = new JsonObject();
            amount.addProperty("currency", plan.fund.currency);
            amount.addProperty("balance", plan.amount);
            item.add("transactionAmount", amount);
            list.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("regularSavingPlans", list);
        return reply;
    }
}
