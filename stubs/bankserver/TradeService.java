package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Equity trading over the customer's own portfolios (PortfolioService's cash and holdings):
 * "wealth/trade/place" starts a trade (the customer's portfolios, and the security's quote when
 * the request names one), "wealth/trade/cash-buying-power" is a portfolio's cash and buying power,
 * "wealth/trade/preview" checks an order and prices it, "wealth/trade/submit" fills it at the
 * security's price: a buy pays from the portfolio's cash, a sell adds to it and lowers the holding;
 * the filled order is booked in OrderService's order book (its reference, the order status tab).
 * A buy beyond the cash and a sell beyond the holding are refused. The bank's equity picks are the
 * two files under "iwov-resources/solvaza/investmentinsights/json/".
 */
public class TradeService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (path.startsWith("iwov-resources/solvaza/investmentinsights/json/")) {
            return picks(bank, path.endsWith("singapore.json") ? "SGX" : null);
        }
        if (!path.startsWith("wealth/trade/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        PortfolioService portfolios = portfolios(bank);
        JsonObject request = BankServer.request(body);
        switch (path) {
            case "wealth/trade/place":
                return place(portfolios, customer, request);
            case "wealth/trade/cash-buying-power":
                return cashAndBuyingPower(portfolios, customer, request);
            case "wealth/trade/preview":
                return order(bank, portfolios, customer, request, false);
            case "wealth/trade/submit":
                return order(bank, portfolios, customer, request, true);
            default:
                return null;
        }
    }

    /** The bank's portfolio service, whose cash and holdings the trades change. */
    public static PortfolioService portfolios(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof PortfolioService) {
                return (PortfolioService) service;
            }
        }
        throw new IllegalStateException("no portfolio service");
    }

    /** The customer's own (not related) portfolios, in which they trade. */
    private static List<PortfolioService.Portfolio> own(PortfolioService portfolios, BankServer.Customer customer) {
        List<PortfolioService.Portfolio> own = new ArrayList<>();
        for (PortfolioService.Portfolio portfolio : portfolios.portfolios.getOrDefault(customer.userId, new ArrayList<>())) {
            if (!portfolio.related) {
                own.add(portfolio);
            }
        }
        return own;
    }

    /** A portfolio's account in the trade answers (its id, as the order book keys it), as the app sends it back. */
    private static String accountSysgenId(PortfolioService.Portfolio portfolio) {
        return portfolio.id;
    }

    private static PortfolioService.Portfolio byAccount(PortfolioService portfolios, BankServer.Customer customer, String accountSysgenId) {
        for (PortfolioService.Portfolio portfolio : own(portfolios, customer)) {
            if (accountSysgenId(portfolio).equals(accountSysgenId) || portfolio.id.equals(accountSysgenId)) {
                return portfolio;
            }
        }
        return null;
    }

    /** The security the request names, by its key ({"securitySymbol", ...}) or its symbol. */
    private static PortfolioService.Security security(PortfolioService portfolios, JsonObject request) {
        String symbol = BankServer.text(request, "securitySymbol");
        String key = BankServer.text(request, "securityKey");
        if (key != null && !key.isEmpty()) {
            symbol = BankServer.text(JsonParser.parseString(key).getAsJsonObject(), "securitySymbol");
        }
        return symbol == null ? null : portfolios.securities.get(symbol.toUpperCase());
    }

    /**
     * Starts a trade: the customer's portfolios (the one of the request's account selected), and
     * the security's quote when one is named; an unknown security is refused.
     */
    public JsonObject place(PortfolioService portfolios, BankServer.Customer customer, JsonObject request) {
        List<PortfolioService.Portfolio> own = own(portfolios, customer);
        if (own.isEmpty()) {
            return BankServer.status("TR001", "You have no investment portfolio to trade from.");
        }
        PortfolioService.Security security = security(portfolios, request);
        if (security == null && (BankServer.text(request, "securityKey") != null || BankServer.text(request, "securitySymbol") != null)) {
            return BankServer.status("TR002", "This security is not available for trading.");
        }
        PortfolioService.Portfolio selected = byAccount(portfolios, customer, BankServer.text(request, "fromAccountSysgenId"));
        JsonArray list = new JsonArray();
        for (PortfolioService.Portfolio portfolio : own) {
            JsonObject item = new JsonObject();
            item.addProperty("portfolioId", portfolio.id);
            item.addProperty("portfolioNickName", portfolio.name);
            item.addProperty("accountSysgenId", accountSysgenId(portfolio));
            item.addProperty("portfolioType", "WEALTH");
            list.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("portfolios", list);
        reply.addProperty("selectedPortfolioIndex", selected == null ? 0 : own.indexOf(selected));
        if (security != null) {
            reply.add("securityDetails", quote(security));
        }
        return reply;
    }

    /** The security's quote as the trade screens show it (bid and ask around the last price). */
    public static JsonObject quote(PortfolioService.Security security) {
        BigDecimal tick = new BigDecimal("0.01");
        JsonObject details = new JsonObject();
        details.addProperty("securitySymbol", security.code);
        details.addProperty("securityMarket", security.exchange);
        details.addProperty("securityName", security.name);
        details.addProperty("lastUpdatedTimestamp", LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
        details.addProperty("lastDonePriceLabel", "Last Done Price");
        details.addProperty("lastDonePrice", security.price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        details.addProperty("tradeCcyCode", security.currency);
        details.addProperty("changePrice", "0.00");
        details.addProperty("changePercent", "0.00");
        details.addProperty("closeAucPrice", security.price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        details.addProperty("bidPriceLabel", "Bid");
        details.addProperty("bidPrice", security.price.subtract(tick).setScale(2, RoundingMode.HALF_UP).toPlainString());
        details.addProperty("askPriceLabel", "Ask");
        details.addProperty("askPrice", security.price.add(tick).setScale(2, RoundingMode.HALF_UP).toPlainString());
        details.addProperty("bidSizeLabel", "Bid Volume");
        details.addProperty("bidSize", "100");
        details.addProperty("askSizeLabel", "Ask Volume");
        details.addProperty("askSize", "100");
        details.addProperty("isDelayed", "false");
        return details;
    }

    /**
     * The portfolio's cash (its SGD balance) and buying power (the cash, as nothing is pledged
     * against it here).
     */
    public JsonObject cashAndBuyingPower(PortfolioService portfolios, BankServer.Customer customer, JsonObject request) {
        PortfolioService.Portfolio portfolio = byAccount(portfolios, customer, BankServer.text(request, "accountSysgenId"));
        if (portfolio == null) {
            portfolio = portfolios.portfolio(customer, BankServer.text(request, "portfolioId"));
        }
        if (portfolio == null) {
            return BankServer.status("TR003", "This portfolio is not available.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("cashBalance", section("SGD", portfolio.cash, "Total Cash Balance"));
        reply.add("buyingPower", section("SGD", portfolio.cash, "Total Buying Power"));
        reply.addProperty("isCorporate", "false");
        reply.addProperty("refCurrencyLabel", "In SGD");
        reply.addProperty("dateLabel", "As of " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy")));
        return reply;
    }

    private static JsonObject section(String currency, BigDecimal amount, String totalLabel) {
        JsonObject row = new JsonObject();
        row.addProperty("label", currency);
        row.addProperty("value", PortfolioService.amount(amount));
        JsonArray data = new JsonArray();
        data.add(row);
        JsonObject total = new JsonObject();
        total.addProperty("header", totalLabel);
        total.addProperty("value", "SGD " + PortfolioService.amount(amount));
        JsonObject section = new JsonObject();
        section.addProperty("isSna", "false");
        section.add("data", data);
        section.add("total", total);
        return section;
    }

    /**
     * Checks an order (side BUY or SELL, a whole quantity, a price) against the portfolio: a buy
     * must be within its cash, a sell within its holding. With fill, the order is filled at the
     * price: the cash and the holding change, and the order gets its reference.
     */
    public JsonObject order(BankServer bank, PortfolioService portfolios, BankServer.Customer customer, JsonObject request, boolean fill) {
        PortfolioService.Portfolio portfolio = byAccount(portfolios, customer, BankServer.text(request, "fromAccountSysgenId"));
        PortfolioService.Security security = security(portfolios, request);
        if (portfolio == null || security == null) {
            return BankServer.status("TR003", "This portfolio or security is not available.");
        }
        String side = BankServer.text(request, "orderSide");
        BigDecimal quantity;
        BigDecimal price;
        try {
            quantity = new BigDecimal(BankServer.text(request, "quantity"));
            price = new BigDecimal(BankServer.text(request, "price"));
        } catch (RuntimeException e) {
            return BankServer.status("TR004", "Please enter the quantity and the price.");
        }
        if (quantity.signum() <= 0 || quantity.stripTrailingZeros().scale() > 0 || price.signum() <= 0) {
            return BankServer.status("TR004", "Please enter a whole quantity and a price above zero.");
        }
        BigDecimal amount = quantity.multiply(price).setScale(2, RoundingMode.HALF_UP);
        PortfolioService.Holding holding = portfolio.holding(security.code);
        if ("BUY".equals(side)) {
            if (amount.compareTo(portfolio.cash) > 0) {
                return BankServer.status("TR005", "The order amount of SGD " + PortfolioService.amount(amount)
                        + " is more than your buying power of SGD " + PortfolioService.amount(portfolio.cash) + ".");
            }
        } else if ("SELL".equals(side)) {
            BigDecimal held = holding == null ? BigDecimal.ZERO : holding.quantity;
            if (quantity.compareTo(held) > 0) {
                return BankServer.status("TR006", "You can sell at most " + held.toPlainString() + " units of "
                        + security.name + ".");
            }
        } else {
            return BankServer.status("TR004", "Please choose to buy or sell.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("securityDetails", quote(security));
        JsonObject details = new JsonObject();
        details.addProperty("orderSide", side);
        details.addProperty("quantity", quantity.toPlainString());
        details.addProperty("price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        details.addProperty("amount", PortfolioService.amount(amount));
        details.addProperty("tradeCcyCode", security.currency);
        details.addProperty("portfolioId", portfolio.id);
        details.addProperty("portfolioNickName", portfolio.name);
        if (fill) {
            if ("BUY".equals(side)) {
                portfolio.cash = portfolio.cash.subtract(amount);
                portfolio.cost = portfolio.cost.add(amount);
                if (holding == null) {
                    portfolio.holdings.add(new PortfolioService.Holding(security, quantity.toPlainString()));
                } else {
                    holding.quantity = holding.quantity.add(quantity);
                }
            } else {
                portfolio.cash = portfolio.cash.add(amount);
                holding.quantity = holding.quantity.subtract(quantity);
                if (holding.quantity.signum() == 0) {
                    portfolio.holdings.remove(holding);
                }
            }
            OrderService.Order order = OrderService.of(bank).place(customer, portfolio, security, side, quantity, price, "FILLED");
            details.addProperty("orderReferenceNo", order.ref);
            details.addProperty("orderStatus", "Filled");
            details.addProperty("cashBalance", PortfolioService.amount(portfolio.cash));
        }
        reply.add("orderDetails", details);
        return reply;
    }

    /**
     * The bank's open equity picks of one exchange (SGX), or of every other one, picked today or
     * earlier, each with its target price 10% over the last price.
     */
    public JsonObject picks(BankServer bank, String exchange) {
        JsonArray data = new JsonArray();
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        for (PortfolioService.Security security : portfolios(bank).securities.values()) {
            if (!"EQUITIES".equals(security.groupType) || "SGX".equals(security.exchange) != "SGX".equals(exchange)) {
                continue;
            }
            JsonObject pick = new JsonObject();
            pick.addProperty("tickerSymbol", security.code);
            pick.addProperty("stockName", security.name);
            pick.addProperty("isin", "");
            pick.addProperty("market", "SGX".equals(security.exchange) ? "SG" : security.exchange);
            pick.addProperty("ccyCode", security.currency);
            pick.addProperty("entryDate", today);
            pick.addProperty("entryPrice", security.price.toPlainString());
            pick.addProperty("targetPrice", security.price.multiply(new BigDecimal("1.1")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            pick.addProperty("status", "Open");
            data.add(pick);
        }
        JsonObject equities = new JsonObject();
        equities.add("equitiesExcelData", data);
        JsonObject tracker = new JsonObject();
        tracker.add("equities", equities);
        JsonObject reply = new JsonObject();
        reply.add("etsTracker", tracker);
        return reply;
    }
}
