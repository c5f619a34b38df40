package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The customers' equity orders, over PortfolioService's portfolios and securities:
 * "wealth/trade/orders" lists a portfolio's orders (today's, or those placed in the last N days,
 * by status, PAGE_SIZE a page from the cursor); "wealth/trade/orders/amend/preview" checks a new
 * quantity and price of an open order (more than the filled quantity; a buy's unfilled part within
 * the portfolio's cash, a sell's within its holding) and holds it for the session;
 * "wealth/trade/orders/amend/submit" applies the amendment held for the order it names; "wealth/trade/orders/cancel/preview"
 * and "wealth/trade/orders/cancel/submit" cancel an open order (a filled or cancelled one is refused).
 * "wealth/securities/details" answers a security's quote. Trades placed elsewhere are booked with
 * place(...).
 */
public class OrderService implements BankServer.Service {

    public static final int PAGE_SIZE = 10;

    /** One equity order. quantity and filled are whole shares; price in the security's currency. */
    public static class Order {
        public final String ref;
        public final PortfolioService.Portfolio portfolio;
        public final PortfolioService.Security security;
        public final String side;
        public final String type = "Limit";
        public final String duration;
        public BigDecimal quantity;
        public BigDecimal filled;
        public BigDecimal price;
        public final LocalDateTime placed;
        /** Filled, PartialFilled, Pending, Queuing, Cancelled, Rejected or Expired. */
        public String status;

        Order(String ref, PortfolioService.Portfolio portfolio, PortfolioService.Security security, String side,
              String quantity, String filled, String price, LocalDateTime placed, String status, String duration) {
            this.ref = ref;
            this.portfolio = portfolio;
            this.security = security;
            this.side = side;
            this.quantity = new BigDecimal(quantity);
            this.filled = new BigDecimal(filled);
            this.price = new BigDecimal(price);
            this.placed = placed;
            this.status = status;
            this.duration = duration;
        }

        /** Open orders may still be amended or cancelled. */
        public boolean open() {
            return status.equals("Pending") || status.equals("PartialFilled") || status.equals("Queuing");
        }
    }

    /** An amendment previewed and not yet submitted. */
    static class Amendment {
        final Order order;
        final BigDecimal quantity;
        final BigDecimal price;

        Amendment(Order order, BigDecimal quantity, BigDecimal price) {
            this.order = order;
            this.quantity = quantity;
            this.price = price;
        }
    }

    /** Each customer's orders by user id, in the order placed. */
    public final Map<String, List<Order>> orders = new LinkedHashMap<>();
    /** Each customer's amendment held since its preview. */
    final Map<String, Amendment> amendments = new LinkedHashMap<>();
    public int nextRef = 1;
    private boolean seeded;

    /** The bank's order service. */
    public static OrderService of(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof OrderService) {
                return (OrderService) service;
            }
        }
        return null;
    }

    /** The customer's orders (alice's first ones are booked on first use). */
    public List<Order> orders(BankServer bank, String userId) {
        seed(PriceAlertService.portfolios(bank));
        return orders.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** Books an order for the customer's portfolio and answers it. */
    public Order place(BankServer.Customer customer, PortfolioService.Portfolio portfolio, PortfolioService.Security security,
                       String side, BigDecimal quantity, BigDecimal price, String status) {
        Order order = new Order(String.format("EQ%08d", nextRef++), portfolio, security, side, quantity.toPlainString(),
                status.equals("FILLED") ? quantity.toPlainString() : "0", price.toPlainString(), LocalDateTime.now(),
                status.equals("FILLED") ? "Filled" : "Pending", "Good for day");
        orders.computeIfAbsent(customer.userId, id -> new ArrayList<>()).add(order);
        return order;
    }

    /** alice's open and past orders on her growth portfolio, as placed on the bank's exchange. */
    private void seed(PortfolioService portfolios) {
        if (seeded) {
            return;
        }
        seeded = true;
        List<PortfolioService.Portfolio> own = portfolios.portfolios.get("alice");
        if (own == null) {
            return;
        }
        PortfolioService.Portfolio growth = own.get(0);
        LocalDateTime today = LocalDate.now().atTime(9, 0);
        List<Order> book = new ArrayList<>();
        book.add(seeded(growth, portfolios, "Z74", "Buy", "2000", "0", "2.95", today.plusMinutes(15), "Pending", "Good for day"));
        book.add(seeded(growth, portfolios, "D05", "Sell", "200", "100", "36.00", today.plusMinutes(62), "PartialFilled", "Good for day"));
        book.add(seeded(growth, portfolios, "C6L", "Buy", "100", "100", "6.40", today.plusMinutes(5), "Filled", "Good for day"));
        book.add(seeded(growth, portfolios, "U11", "Buy", "300", "300", "32.00", today.minusDays(5), "Filled", "Good for day"));
        book.add(seeded(growth, portfolios, "Z74", "Sell", "1000", "0", "3.20", today.minusDays(12), "Cancelled", "Good for day"));
        orders.computeIfAbsent("alice", id -> new ArrayList<>()).addAll(0, book);
    }

    private Order seeded(PortfolioService.Portfolio portfolio, PortfolioService portfolios, String code, String side,
                         String quantity, String filled, String price, LocalDateTime placed, String status, String duration) {
        return new Order(String.format("EQ%08d", nextRef++), portfolio, portfolios.securities.get(code), side, quantity, filled,
                price, placed, status, duration);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("wealth/trade/orders") && !path.equals("wealth/securities/details")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        PortfolioService portfolios = PriceAlertService.portfolios(bank);
        JsonObject request = BankServer.request(body);
        List<Order> own = orders(bank, customer.userId);
        switch (path) {
            case "wealth/securities/details":
                return securityDetails(portfolios, request);
            case "wealth/trade/orders":
                return list(own, request);
            case "wealth/trade/orders/amend/preview":
                return amendPreview(customer, own, request);
            case "wealth/trade/orders/amend/submit":
                return amendSubmit(customer, request);
            case "wealth/trade/orders/cancel/preview":
                return cancel(own, request, false);
            case "wealth/trade/orders/cancel/submit":
                return cancel(own, request, true);
            default:
                return null;
        }
    }

    /** The security the key ({"securitySymbol": ...}) names, with its quote. */
    JsonObject securityDetails(PortfolioService portfolios, JsonObject request) {
        String key = BankServer.text(request, "securityKey");
        String symbol = key == null ? null : BankServer.text(BankServer.request(key), "securitySymbol");
        PortfolioService.Security security = symbol == null ? null : portfolios.securities.get(symbol);
        if (security == null) {
            return BankServer.status("EQ001", "This security is not available for trading.");
        }
        JsonObject details = security(security);
        details.addProperty("lastDonePriceLabel", "Last done");
        details.addProperty("lastDonePrice", security.price.setScale(3).toPlainString());
        details.addProperty("isDelayed", "false");
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("securityDetails", details);
        return reply;
    }

    /** A page of the portfolio's orders of the category, placed date and status asked for. */
    JsonObject list(List<Order> own, JsonObject request) {
        String portfolioId = BankServer.text(request, "fromAccountSysgenId");
        boolean today = !"History".equalsIgnoreCase(BankServer.text(request, "orderCategory"));
        String dateFilter = BankServer.text(request, "dateFilter");
        String statusFilter = BankServer.text(request, "orderStatus");
        LocalDate from = LocalDate.now();
        if (!today && dateFilter != null && dateFilter.matches("\\d+D")) {
            from = LocalDate.now().minusDays(Integer.parseInt(dateFilter.substring(0, dateFilter.length() - 1)));
        }
        List<Order> chosen = new ArrayList<>();
        for (int i = own.size() - 1; i >= 0; i--) {
            Order order = own.get(i);
            boolean inPortfolio = portfolioId == null || portfolioId.isEmpty() || order.portfolio.id.equals(portfolioId);
            boolean inDates = today ? order.placed.toLocalDate().equals(LocalDate.now()) : !order.placed.toLocalDate().isBefore(from);
            boolean inStatus = statusFilter == null || statusFilter.isEmpty() || statusFilter.equals("All") || statusFilter.equals(order.status);
            if (inPortfolio && inDates && inStatus) {
                chosen.add(order);
            }
        }
        chosen.sort((a, b) -> b.placed.compareTo(a.placed));
        String cursor = BankServer.text(request, "cursor");
        int start = cursor == null || cursor.isEmpty() ? 0 : Math.min(Integer.parseInt(cursor), chosen.size());
        int end = Math.min(start + PAGE_SIZE, chosen.size());
        JsonArray tradeOrders = new JsonArray();
        for (Order order : chosen.subList(start, end)) {
            tradeOrders.add(tradeOrder(order));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("cursor", String.valueOf(end));
        pageInfo.addProperty("hasNext", String.valueOf(end < chosen.size()));
        pageInfo.addProperty("remainingRecordCount", String.valueOf(chosen.size()));
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("tradeOrders", tradeOrders);
        reply.add("pageInfo", pageInfo);
        return reply;
    }

    private static Order find(List<Order> own, JsonObject request) {
        String ref = BankServer.text(request, "orderReferenceNo");
        for (Order order : own) {
            if (order.ref.equals(ref)) {
                return order;
            }
        }
        return null;
    }

    private static JsonObject refusedIfClosed(Order order, String action) {
        if (order == null) {
            return BankServer.status("EQ002", "This order is not available.");
        }
        if (order.status.equals("Filled")) {
            return BankServer.status("EQ003", "This order has been filled and can no longer be " + action + ".");
        }
        if (!order.open()) {
            return BankServer.status("EQ004", "This order is " + label(order.status).toLowerCase() + " and can no longer be " + action + ".");
        }
        return null;
    }

    /** Checks the new quantity and price and holds them for the submit. */
    JsonObject amendPreview(BankServer.Customer customer, List<Order> own, JsonObject request) {
        Order order = find(own, request);
        JsonObject refused = refusedIfClosed(order, "amended");
        if (refused != null) {
            return refused;
        }
        BigDecimal quantity;
        BigDecimal price;
        try {
            quantity = new BigDecimal(BankServer.text(request, "newOrderQuantity"));
            price = new BigDecimal(BankServer.text(request, "newOrderPrice"));
        } catch (RuntimeException e) {
            return BankServer.status("EQ005", "Please enter the new quantity and price.");
        }
        if (quantity.signum() <= 0 || quantity.stripTrailingZeros().scale() > 0 || price.signum() <= 0) {
            return BankServer.status("EQ005", "Please enter the new quantity and price.");
        }
        if (quantity.compareTo(order.filled) <= 0) {
            return BankServer.status("EQ006", "The new quantity must be more than the " + order.filled.toPlainString() + " shares already filled.");
        }
        if (quantity.compareTo(order.quantity) == 0 && price.compareTo(order.price) == 0) {
            return BankServer.status("EQ007", "Please change the quantity or the price.");
        }
        BigDecimal open = quantity.subtract(order.filled);
        if (order.side.equals("Buy") && open.multiply(price).compareTo(order.portfolio.cash) > 0) {
            return BankServer.status("EQ008", "The amended order is more than the portfolio's cash of SGD "
                    + PortfolioService.amount(order.portfolio.cash) + ".");
        }
        if (order.side.equals("Sell")) {
            PortfolioService.Holding holding = order.portfolio.holding(order.security.code);
            BigDecimal held = holding == null ? BigDecimal.ZERO : holding.quantity;
            if (open.compareTo(held) > 0) {
                return BankServer.status("EQ009", "You hold " + held.toPlainString() + " shares of " + order.security.name + " to sell.");
            }
        }
        amendments.put(customer.userId, new Amendment(order, quantity, price));
        return answer(order, quantity, price);
    }

    /**
     * Applies the amendment held since the preview, when the submit names its order
     * (orderReferenceNo); answers the order as it was, with the new values.
     */
    JsonObject amendSubmit(BankServer.Customer customer, JsonObject request) {
        Amendment amendment = amendments.remove(customer.userId);
        if (amendment == null || !amendment.order.ref.equals(BankServer.text(request, "orderReferenceNo"))) {
            return BankServer.status("EQ010", "Please amend the order again.");
        }
        JsonObject refused = refusedIfClosed(amendment.order, "amended");
        if (refused != null) {
            return refused;
        }
        JsonObject reply = answer(amendment.order, amendment.quantity, amendment.price);
        amendment.order.quantity = amendment.quantity;
        amendment.order.price = amendment.price;
        return reply;
    }

    /** The order's cancel: checked (preview) or done (submit). */
    JsonObject cancel(List<Order> own, JsonObject request, boolean submit) {
        Order order = find(own, request);
        JsonObject refused = refusedIfClosed(order, "cancelled");
        if (refused != null) {
            return refused;
        }
        if (submit) {
            order.status = "Cancelled";
        }
        return answer(order, null, null);
    }

    private static JsonObject answer(Order order, BigDecimal quantity, BigDecimal price) {
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("tradeOrder", tradeOrder(order));
        JsonObject amended = new JsonObject();
        amended.addProperty("newOrderQuantity", quantity == null ? null : quantity.toPlainString());
        amended.addProperty("newOrderPrice", price == null ? null : price.setScale(3).toPlainString());
        reply.add("orderDetails", amended);
        return reply;
    }

    private static JsonObject security(PortfolioService.Security security) {
        JsonObject details = new JsonObject();
        details.addProperty("securityName", security.name);
        details.addProperty("securityNameLabel", "Stock");
        details.addProperty("securitySymbol", security.code);
        details.addProperty("securityMarket", security.exchange);
        details.addProperty("securityISIN", "SG" + security.code);
        details.addProperty("tradeCcyCode", security.currency);
        return details;
    }

    public static JsonObject tradeOrder(Order order) {
        JsonObject details = new JsonObject();
        details.addProperty("orderReferenceNo", order.ref);
        details.addProperty("orderReferenceNoLabel", "Reference No.");
        details.addProperty("orderActionLabel", "Action");
        details.addProperty("orderActionValue", order.side);
        details.addProperty("orderTypeLabel", "Order type");
        details.addProperty("orderTypeValue", order.type);
        details.addProperty("orderQuantityLabel", "Quantity");
        details.addProperty("orderQuantity", order.quantity.toPlainString());
        details.addProperty("filledQuantityLabel", "Filled");
        details.addProperty("filledQuantity", order.filled.toPlainString());
        details.addProperty("orderPriceLabel", "Price");
        details.addProperty("orderPrice", order.price.setScale(3).toPlainString());
        details.addProperty("filledPriceLabel", "Average filled price");
        details.addProperty("avgFilledPrice", order.filled.signum() == 0 ? "-" : order.price.setScale(3).toPlainString());
        details.addProperty("tradeCcyCode", order.security.currency);
        details.addProperty("orderDurationLabel", "Validity");
        details.addProperty("orderDurationValue", order.duration);
        details.addProperty("orderTimestampLabel", "Placed on");
        details.addProperty("orderTimestamp", order.placed.format(DateTimeFormatter.ofPattern("dd MMM yyyy, HH:mm")));
        details.addProperty("orderStatus", label(order.status));
        details.addProperty("orderStatusId", order.status);
        details.addProperty("isAmendable", String.valueOf(order.open()));
        details.addProperty("isCancellable", String.valueOf(order.open()));
        JsonObject accounts = new JsonObject();
        accounts.addProperty("portfolioId", order.portfolio.id);
        accounts.addProperty("portfolioIdLabel", "Portfolio");
        accounts.addProperty("portfolioNickName", order.portfolio.name);
        accounts.addProperty("accountSysgenId", order.portfolio.id);
        JsonObject tradeOrder = new JsonObject();
        tradeOrder.add("securityDetails", security(order.security));
        tradeOrder.add("orderDetails", details);
        tradeOrder.add("transactionAccounts", accounts);
        return tradeOrder;
    }

    /** The status as the order status list names it. */
    static String label(String status) {
        switch (status) {
            case "PartialFilled":
                return "Partially filled";
            default:
                return status;
        }
    }
}
