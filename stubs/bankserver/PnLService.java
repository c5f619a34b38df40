/*
 * Replays the portfolio's transactions from the PerformanceService found among the bank's
 * services, which lines() turns into one Line per traded security with rounded P&L values, with
 * securities looked up in the PortfolioService that PriceAlertService.portfolios returns. serve
 * needs a session and a portfolio of that customer, then fixes the period before computing the
 * lines. A CUSTOM range is refused when its months are missing, do not parse or run backwards, and
 * its end is capped at today. The lines then go either to holdings(), which filters one group,
 * sorts by a column key and pages by PortfolioService.PAGE_SIZE, or into sums per group type in
 * first-traded order. Values are formatted with PortfolioService.amount, so the order of COLUMNS
 * fixes each value's index.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A portfolio's profit and loss over a period, by asset class ("wealth/portfolios/pnl") and, for
 * one asset class, its holdings a page at a time ("wealth/portfolios/pnl/holdings"), worked out
 * from the portfolio's transactions (PerformanceService) and holdings: a holding's average cost is
 * that of its buys (a sell takes its quantity out at that cost); its unrealised P&L is its
 * quantity at the period's end times that day's price less the average cost (the last traded price
 * from this month on, else its last transaction's price); its realised P&L is what the sells
 * within the period made over the average cost; its income the dividends within the period. The
 * period is the request's dateRange: MTD, YTD, 1Y (the year to today), or CUSTOM from start's
 * month to end's month ("MM-yyyy").
 */
public class PnLService implements BankServer.Service {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    static final String[][] COLUMNS = {
            {"unrealisedPnl", "Unrealised P&L (SGD)", "What the holdings would make if sold at today's price, over their average cost."},
            {"realisedPnl", "Realised P&L (SGD)", "What sales within the period made over the holdings' average cost."},
            {"income", "Income (SGD)", "Dividends and coupons received within the period."},
            {"totalPnl", "Total P&L (SGD)", "Unrealised and realised P&L and income."}};

    /** One holding's P&L: unrealised, realised, income, total. */
    static class Line {
        final PortfolioService.Security security;
        final BigDecimal[] values = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};

        Line(PortfolioService.Security security) {
            this.security = security;
        }
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("wealth/portfolios/pnl") && !path.equals("wealth/portfolios/pnl/holdings")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        JsonObject request = BankServer.request(body);
        PortfolioService portfolios = PriceAlertService.portfolios(bank);
        PortfolioService.Portfolio portfolio = portfolios.portfolio(customer, BankServer.text(request, "portfolioId"));
        if (portfolio == null) {
            return BankServer.status("PM001", "This portfolio is not available.");
        }
        LocalDate today = LocalDate.now();
        LocalDate start;
        LocalDate end = today;
        String range = BankServer.text(request, "dateRange");
        if ("MTD".equals(range)) {
            start = today.withDayOfMonth(1);
        } else if ("YTD".equals(range)) {
            start = today.withDayOfYear(1);
        } else if ("CUSTOM".equals(range)) {
            try {
                start = YearMonth.parse(BankServer.text(request, "start"), PerformanceService.MONTH).atDay(1);
                end = YearMonth.parse(BankServer.text(request, "end"), PerformanceService.MONTH).atEndOfMonth();
            } catch (DateTimeParseException | NullPointerException e) {
                return BankServer.status("PM002", "Please choose the range's months again.");
            }
            if (end.isBefore(start)) {
                return BankServer.status("PM003", "The range must end after it starts.");
            }
            if (end.isAfter(today)) {
                end = today;
            }
        } else {
            start = today.minusYears(1).plusDays(1);
        }
        List<Line> lines = lines(bank, portfolio, start, end);
        if (path.equals("wealth/portfolios/pnl/holdings")) {
            return holdings(request, lines);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("startDate", start.format(DAY));
        reply.addProperty("endDate", end.format(DAY));
        JsonArray ranges = new JsonArray();
        for (String allowed : new String[]{"MTD", "YTD", "1Y", "CUSTOM"}) {
            ranges.add(allowed);
        }
        reply.add("allowedDateRanges", ranges);
        JsonArray headersList = new JsonArray();
        for (String[] column : COLUMNS) {
            JsonObject header = new JsonObject();
            header.addProperty("key", column[0]);
            header.addProperty("title", column[1]);
            header.addProperty("infoTitle", column[1]);
            header.addProperty("info", column[2]);
            headersList.add(header);
        }
        reply.add("headersList", headersList);
        if (lines.isEmpty()) {
            JsonObject empty = new JsonObject();
            empty.addProperty("emptyTitle", "No profit or loss yet");
            empty.addProperty("emptyMsg", "This portfolio has no investments to show a profit or loss for.");
            empty.addProperty("actionButton", "contactRM");
            reply.add("emptyDetails", empty);
        } else {
            Map<String, List<Line>> groups = new LinkedHashMap<>();
            for (Line line : lines) {
                groups.computeIfAbsent(line.security.groupType, k -> new ArrayList<>()).add(line);
            }
            JsonArray categories = new JsonArray();
            for (Map.Entry<String, List<Line>> group : groups.entrySet()) {
                BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
                for (Line line : group.getValue()) {
                    for (int i = 0; i < sums.length; i++) {
                        sums[i] = sums[i].add(line.values[i]);
                    }
                }
                JsonObject category = new JsonObject();
                category.addProperty("id", group.getKey());
                category.addProperty("parentId", portfolio.id);
                category.addProperty("name", name(group.getKey()));
                category.add("values", values(sums));
                category.addProperty("holdingCount", group.getValue().size());
                categories.add(category);
            }
            reply.add("categories", categories);
        }
        JsonObject custom = new JsonObject();
        YearMonth now = YearMonth.now();
        PerformanceService performance = performance(bank);
        custom.addProperty("inceptionDate", performance.inception.format(PerformanceService.MONTH));
        custom.addProperty("maxAllowedDate", now.format(PerformanceService.MONTH));
        custom.addProperty("defaultStartDate", now.minusMonths(11).format(PerformanceService.MONTH));
        custom.addProperty("defaultEndDate", now.format(PerformanceService.MONTH));
        reply.add("customRangeDetails", custom);
        return reply;
    }

    /** A page of one asset class's holdings (groupId, pageIndex), sorted by a column if asked. */
    private JsonObject holdings(JsonObject request, List<Line> lines) {
        String groupId = BankServer.text(request, "groupId");
        int page;
        try {
            page = Integer.parseInt(BankServer.text(request, "pageIndex"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        List<Line> group = new ArrayList<>();
        for (Line line : lines) {
            if (line.security.groupType.equals(groupId)) {
                group.add(line);
            }
        }
        String sortBy = BankServer.text(request, "sortBy");
        for (int column = 0; column < COLUMNS.length; column++) {
            if (COLUMNS[column][0].equals(sortBy)) {
                final int index = column;
                Comparator<Line> order = Comparator.comparing(line -> line.values[index]);
                group.sort("desc".equals(BankServer.text(request, "sortOrder")) ? order.reversed() : order);
            }
        }
        JsonObject reply = BankServer.status("0000", "Success");
        JsonArray holdings = new JsonArray();
        int from = page * PortfolioService.PAGE_SIZE;
        for (int i = from; i < Math.min(group.size(), from + PortfolioService.PAGE_SIZE); i++) {
            Line line = group.get(i);
            JsonObject holding = new JsonObject();
            holding.addProperty("id", line.security.code);
            holding.addProperty("assetId", line.security.code);
            holding.addProperty("name", line.security.name);
            holding.add("values", values(line.values));
            holdings.add(holding);
        }
        if (holdings.size() > 0) {
            reply.add("holdings", holdings);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("pageIndex", String.valueOf(page));
        pageInfo.addProperty("totalCount", String.valueOf(group.size()));
        pageInfo.addProperty("size", String.valueOf(holdings.size()));
        reply.add("pageInfo", pageInfo);
        return reply;
    }

    /** Each security the portfolio has traded up to the period's end, with its P&L over the period. */
    private List<Line> lines(BankServer bank, PortfolioService.Portfolio portfolio, LocalDate start, LocalDate end) {
        List<PerformanceService.Transaction> ledger = performance(bank).transactions.getOrDefault(portfolio.id, new ArrayList<>());
        Map<String, BigDecimal> quantities = new LinkedHashMap<>();
        Map<String, BigDecimal> costs = new LinkedHashMap<>();
        Map<String, BigDecimal> prices = new LinkedHashMap<>();
        Map<String, Line> lines = new LinkedHashMap<>();
        for (PerformanceService.Transaction transaction : ledger) {
            if (transaction.date.isAfter(end)) {
                continue;
            }
            PortfolioService.Security security = PriceAlertService.portfolios(bank).securities.get(transaction.code);
            if (security == null) {
                continue;
            }
            Line line = lines.computeIfAbsent(transaction.code, code -> new Line(security));
            BigDecimal held = quantities.getOrDefault(transaction.code, BigDecimal.ZERO);
            BigDecimal cost = costs.getOrDefault(transaction.code, BigDecimal.ZERO);
            boolean within = !transaction.date.isBefore(start);
            switch (transaction.type) {
                case "BUY":
                    quantities.put(transaction.code, held.add(transaction.quantity));
                    costs.put(transaction.code, cost.add(transaction.quantity.multiply(transaction.price)));
                    prices.put(transaction.code, transaction.price);
                    break;
                case "SELL":
                    BigDecimal average = held.signum() == 0 ? BigDecimal.ZERO : cost.divide(held, 6, RoundingMode.HALF_UP);
                    if (within) {
                        line.values[1] = line.values[1].add(transaction.price.subtract(average).multiply(transaction.quantity));
                    }
                    quantities.put(transaction.code, held.subtract(transaction.quantity));
                    costs.put(transaction.code, cost.subtract(average.multiply(transaction.quantity)));
                    prices.put(transaction.code, transaction.price);
                    break;
                default:
                    if (within) {
                        line.values[2] = line.values[2].add(transaction.price);
                    }
            }
        }
        boolean current = !YearMonth.from(end).isBefore(YearMonth.now());
        for (Line line : lines.values()) {
            String code = line.security.code;
            BigDecimal price = current ? line.security.price : prices.getOrDefault(code, BigDecimal.ZERO);
            BigDecimal held = quantities.getOrDefault(code, BigDecimal.ZERO);
            line.values[0] = held.multiply(price).subtract(costs.getOrDefault(code, BigDecimal.ZERO));
            line.values[3] = line.values[0].add(line.values[1]).add(line.values[2]);
            for (int i = 0; i < line.values.length; i++) {
                line.values[i] = line.values[i].setScale(2, RoundingMode.HALF_UP);
            }
        }
        return new ArrayList<>(lines.values());
    }

    private static JsonArray values(BigDecimal[] values) {
        JsonArray array = new JsonArray();
        for (BigDecimal value : values) {
            array.add(PortfolioService.amount(value));
        }
        return array;
    }

    private static String name(String groupType) {
        switch (groupType) {
            case "EQUITIES":
                return "Equities";
            case "FUNDS":
                return "Funds";
            case "FIXED_INCOME":
                return "Fixed income";
            default:
                return groupType;
        }
    }

    static PerformanceService performance(BankServer bank) {
        for (BankServer.Service service : bank.services) {
            if (service instanceof PerformanceService) {
                return (PerformanceService) service;
            }
        }
        throw new IllegalStateException("no performance service");
    }
}
