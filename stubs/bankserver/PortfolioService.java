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

    /** One portfolio this server keeps. */
    public static class Portfolio {
        public final String id;
        public final String name;
        public final boolean related;
        public final BigDecimal assets;
        public final BigDecimal loans;
        public final BigDecimal derivatives;
        /** What the holdings cost; the unrealised profit or loss is assets less this. */
        public final BigDecimal cost;

        public Portfolio(String id, String name, boolean related, String assets, String loans, String derivatives, String cost) {
            this.id = id;
            this.name = name;
            this.related = related;
            this.assets = new BigDecimal(assets);
            this.loans = new BigDecimal(loans);
            this.derivatives = new BigDecimal(derivatives);
            this.cost = new BigDecimal(cost);
        }

        public BigDecimal netAssets() {
            return assets.subtract(loans);
        }
    }

    /** Each customer's portfolios by user id. */
    public final Map<String, List<Portfolio>> portfolios = new LinkedHashMap<>();

    public PortfolioService() {
        List<Portfolio> alice = new ArrayList<>();
        alice.add(new Portfolio("P-100231", "Growth Portfolio", false, "85000.00", "15000.00", "1200.00", "80000.00"));
        alice.add(new Portfolio("P-100245", "Income Portfolio", false, "42000.00", "0.00", "0.00", "43500.00"));
        alice.add(new Portfolio("R-200117", "Tan Family Trust", true, "310000.00", "0.00", "0.00", "300000.00"));
        alice.add(new Portfolio("R-200118", "Tan Holdings Pte Ltd", true, "125000.00", "20000.00", "0.00", "120000.00"));
        alice.add(new Portfolio("R-200131", "Joint Portfolio", true, "18000.00", "0.00", "0.00", "17000.00"));
        portfolios.put("alice", alice);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("wealth/portfolios/summary")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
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
            assets = assets.add(portfolio.assets);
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
