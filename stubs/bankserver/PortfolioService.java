/*
 * Keeps a mutable table of securities by code and each user id's list of portfolios, both filled
 * by the constructor and public, so other services such as PnLService read the same Security and
 * Portfolio objects. serve needs a session, answers details for one portfolio, or summarises the
 * own or related ones. A portfolio's assets are its cash plus each holding's quantity times its
 * security's current price rounded to cents, and net assets subtract its loans. total() adds these
 * over the own portfolios, scales the assets and loans bars against the larger of the two, and
 * puts the unrealised P&L as a percent of cost. amount() formats each figure with thousands
 * separators and two decimals.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customer's investment portfolios ("wealth/portfolios/summary"): their own wealth portfolios
 * with the totals over them (assets, loans, net assets, derivatives, unrealised profit and loss),
 * or the portfolios they are related to, a page of PAGE_SIZE at a time (the cursor is the index of
 * the next one). Amounts are SGD.
 */
public class PortfolioService implements BankServer.Service {

    public static final int PAGE_SIZE = 2;

    /** A listed security the bank's customers hold and trade, at its last traded price. */
    public static class Security {
        public final String code;
        public final String name;
        public final String groupType;
        public final String exchange;
        public final String currency;
        public BigDecimal price;

        public Security(String code, String name, String groupType, String exchange, String currency, String price) {
            this.code = code;
            this.name = name;
            this.groupType = groupType;
            this.exchange = exchange;
            this.currency = currency;
            this.price = new BigDecimal(price);
        }
    }

    /** One holding of a portfolio: a quantity of a security. */
    public static class Holding {
        public final Security security;
        public BigDecimal quantity;

        public Holding(Security security, String quantity) {
            this.security = security;
            this.quantity = new BigDecimal(quantity);
        }

        public BigDecimal marketValue() {
            return quantity.multiply(security.price).setScale(2, RoundingMode.HALF_UP);
        }
    }

    /** One portfolio this server keeps: its cash and holdings make its assets. */
    public static class Portfolio {
        public final String id;
        public final String name;
        public final boolean related;
        /** The portfolio's cash (SGD), which buys pay from and sells pay into. */
        public BigDecimal cash;
        public final List<Holding> holdings = new ArrayList<>();
        public final BigDecimal loans;
        public final BigDecimal derivatives;
        /** What the holdings cost; the unrealised profit or loss is assets less this. */
        public BigDecimal cost;

        public Portfolio(String id, String name, boolean related, String cash, String loans, String derivatives, String cost) {
            this.id = id;
            this.name = name;
            this.related = related;
            this.cash = new BigDecimal(cash);
            this.loans = new BigDecimal(loans);
            this.derivatives = new BigDecimal(derivatives);
            this.cost = new BigDecimal(cost);
        }

        public BigDecimal assets() {
            BigDecimal assets = cash;
            for (Holding holding : holdings) {
                assets = assets.add(holding.marketValue());
            }
            return assets;
        }

        public BigDecimal netAssets() {
            return assets().subtract(loans);
        }

        /** The holding of the security, or null when the portfolio holds none. */
        public Holding holding(String code) {
            for (Holding holding : holdings) {
                if (holding.security.code.equalsIgnoreCase(code)) {
                    return holding;
                }
            }
            return null;
        }
    }

    /** The securities by code. */
    public final Map<String, Security> securities = new LinkedHashMap<>();
    /** Each customer's portfolios by user id. */
    public final Map<String, List<Portfolio>> portfolios = new LinkedHashMap<>();

    public PortfolioService() {
        security(new Security("D05", "Lumen Bank Group", "EQUITIES", "SGX", "SGD", "35.00"));
        security(new Security("Z74", "Strait Telecom", "EQUITIES", "SGX", "SGD", "3.00"));
        security(new Security("C6L", "Harbour Airlines", "EQUITIES", "SGX", "SGD", "6.50"));
        security(new Security("U11", "Orchid Overseas Bank", "EQUITIES", "SGX", "SGD", "32.40"));
        security(new Security("AGF", "Asia Growth Fund", "FUNDS", "SGX", "SGD", "10.00"));
        security(new Security("SGB30", "SG Government Bond 2030", "FIXED_INCOME", "SGX", "SGD", "1.00"));
        List<Portfolio> alice = new ArrayList<>();
        Portfolio growth = new Portfolio("P-100231", "Growth Portfolio", false, "15000.00", "15000.00", "1200.00", "80000.00");
        growth.holdings.add(new Holding(securities.get("D05"), "1000"));
        growth.holdings.add(new Holding(securities.get("Z74"), "5000"));
        growth.holdings.add(new Holding(securities.get("AGF"), "2000"));
        alice.add(growth);
        Portfolio income = new Portfolio("P-100245", "Income Portfolio", false, "12000.00", "0.00", "0.00", "43500.00");
        income.holdings.add(new Holding(securities.get("SGB30"), "30000"));
        alice.add(income);
        alice.add(new Portfolio("R-200117", "Tan Family Trust", true, "310000.00", "0.00", "0.00", "300000.00"));
        alice.add(new Portfolio("R-200118", "Tan Holdings Pte Ltd", true, "125000.00", "20000.00", "0.00", "120000.00"));
        alice.add(new Portfolio("R-200131", "Joint Portfolio", true, "18000.00", "0.00", "0.00", "17000.00"));
        portfolios.put("alice", alice);
        List<Portfolio> jane = new ArrayList<>();
        jane.add(new Portfolio("P-100302", "Growth Portfolio", false, "8000.00", "0.00", "0.00", "7500.00"));
        jane.add(new Portfolio("R-200140", "Wee Family Trust", true, "96000.00", "0.00", "0.00", "90000.00"));
        portfolios.put("jane", jane);
    }

    private void security(Security security) {
        securities.put(security.code, security);
    }

    /** The customer's portfolio of that id, or null. */
    public Portfolio portfolio(BankServer.Customer customer, String id) {
        for (Portfolio portfolio : portfolios.getOrDefault(customer.userId, new ArrayList<>())) {
            if (portfolio.id.equals(id)) {
                return portfolio;
            }
        }
        return null;
    }

    /**
     * One portfolio's details ("wealth/portfolios/details"): its totals and its holdings, each
     * with its group (asset class), quantity, price and market value; its cash is a holding of
     * the "CASH" group.
     */
    public JsonObject details(BankServer.Customer customer, JsonObject request) {
        Portfolio portfolio = portfolio(customer, BankServer.text(request, "portfolioId"));
        if (portfolio == null) {
            return BankServer.status("PM001", "This portfolio is not available.");
        }
        JsonArray holdings = new JsonArray();
        for (Holding holding : portfolio.holdings) {
            JsonObject item = new JsonObject();
            item.addProperty("groupType", holding.security.groupType);
            item.addProperty("assetCode", holding.security.code);
            item.addProperty("assetName", holding.security.name);
            item.addProperty("quantity", holding.quantity.toPlainString());
            item.addProperty("price", holding.security.price.toPlainString());
            item.addProperty("marketValue", amount(holding.marketValue()));
            item.addProperty("ccyCode", holding.security.currency);
            holdings.add(item);
        }
        JsonObject cash = new JsonObject();
        cash.addProperty("groupType", "CASH");
        cash.addProperty("assetCode", "SGD");
        cash.addProperty("assetName", "SGD Cash");
        cash.addProperty("marketValue", amount(portfolio.cash));
        cash.addProperty("ccyCode", "SGD");
        holdings.add(cash);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("portfolioId", portfolio.id);
        reply.addProperty("portfolioName", portfolio.name);
        reply.addProperty("ccyCode", "SGD");
        reply.addProperty("totalAssets", amount(portfolio.assets()));
        reply.addProperty("loans", amount(portfolio.loans));
        reply.addProperty("netAssets", amount(portfolio.netAssets()));
        reply.add("holdings", holdings);
        return reply;
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("wealth/portfolios/summary") && !path.equals("wealth/portfolios/details")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        if (path.equals("wealth/portfolios/details")) {
            return details(customer, request);
        }
        boolean related = "relatedPortfolios".equals(BankServer.text(request, "portfolioType"));
        List<Portfolio> chosen = new ArrayList<>();
        for (Portfolio portfolio : portfolios.getOrDefault(customer.userId, new ArrayList<>())) {
            if (portfolio.related == related) {
                chosen.add(portfolio);
            }
        }
        int from = 0;
        int to = chosen.size();
        if (related) {
            String cursor = BankServer.text(request, "cursor");
            from = cursor == null ? 0 : Math.min(Integer.parseInt(cursor), chosen.size());
            to = Math.min(from + PAGE_SIZE, chosen.size());
        }
        JsonArray individual = new JsonArray();
        for (Portfolio portfolio : chosen.subList(from, to)) {
            JsonObject item = new JsonObject();
            item.addProperty("portfolioName", portfolio.name);
            item.addProperty("portfolioId", portfolio.id);
            item.addProperty("ccyCode", "SGD");
            item.addProperty("netAssets", amount(portfolio.netAssets()));
            individual.add(item);
        }
        JsonObject wealth = new JsonObject();
        wealth.add("individual", individual);
        wealth.addProperty("lastRefreshTime", java.time.LocalDate.now().toString());
        if (!related) {
            wealth.add("total", total(chosen));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("cursor", String.valueOf(to));
        pageInfo.addProperty("hasNext", String.valueOf(to < chosen.size()));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("portfolios", wealth);
        reply.add("pageInfo", pageInfo);
        return reply;
    }

    /**
     * The totals: the assets and loans bars (each in percent of the larger), and the net assets,
     * derivatives and unrealised profit and loss fields.
     */
    public static JsonObject total(List<Portfolio> own) {
        BigDecimal assets = BigDecimal.ZERO;
        BigDecimal loans = BigDecimal.ZERO;
        BigDecimal derivatives = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        for (Portfolio portfolio : own) {
            assets = assets.add(portfolio.assets());
            loans = loans.add(portfolio.loans);
            derivatives = derivatives.add(portfolio.derivatives);
            cost = cost.add(portfolio.cost);
        }
        BigDecimal net = assets.subtract(loans);
        BigDecimal largest = assets.max(loans);
        JsonArray bars = new JsonArray();
        bars.add(bar("Total Assets", assets, largest, "#2E7D32"));
        bars.add(bar("Loans", loans, largest, "#C62828"));
        JsonObject overview = new JsonObject();
        overview.add("assetsOverviewsData", bars);

        BigDecimal pl = assets.subtract(cost);
        JsonArray fields = new JsonArray();
        fields.add(field("Net Assets", amount(net), null, null));
        fields.add(field("Derivatives", amount(derivatives), null, null));
        String percent = cost.signum() == 0 ? "-" : pl.multiply(BigDecimal.valueOf(100)).divide(cost, 2, RoundingMode.HALF_UP).toPlainString();
        fields.add(field("Unrealised P&L", amount(pl), percent, pl.signum() == 0 ? "" : String.valueOf(pl.signum() > 0)));

        JsonObject total = new JsonObject();
        total.addProperty("ccyCode", "SGD");
        total.addProperty("netAssets", amount(net));
        total.addProperty("netAssetsLabel", "Net Assets");
        total.add("assetsOverview", overview);
        total.add("fields", fields);
        return total;
    }

    private static JsonObject bar(String label, BigDecimal value, BigDecimal largest, String color) {
        JsonObject bar = new JsonObject();
        bar.addProperty("label", label);
        bar.addProperty("value", amount(value));
        bar.addProperty("percent", largest.signum() == 0 ? "0"
                : value.multiply(BigDecimal.valueOf(100)).divide(largest, 0, RoundingMode.HALF_UP).toPlainString());
        bar.addProperty("color", color);
        return bar;
    }

    private static JsonObject field(String label, String value, String percent, String isProfit) {
        JsonObject field = new JsonObject();
        field.addProperty("label", label);
        field.addProperty("value", value);
        field.addProperty("ccyCode", "SGD");
        field.addProperty("percent", percent);
        field.addProperty("isProfit", isProfit);
        return field;
    }

    /** "85,000.00"; a loss keeps its minus sign. */
    public static String amount(BigDecimal value) {
        return new DecimalFormat("#,##0.00").format(value);
    }
}
