package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the bank's watchlist service: each customer has two watchlists ("My Watchlist",
 * the default, and "Dividend Picks"); "wealth/watchlist/details" lists them with their stocks;
 * "wealth/watchlist/manage" appends a stock of the portfolio service's list ("AppendStock": an
 * unknown stock, or one the watchlist already holds, is refused) or makes a watchlist the default
 * ("EditWatchList" with isOptedAsDefault).
 */
public class WatchlistService implements BankServer.Service {

    /** One watchlist and its stocks' codes. */
    static class WatchList {
        final String id;
        final String name;
        final List<String> stocks = new ArrayList<>();

        WatchList(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Each customer's watchlists, the default first, by user id. */
    final Map<String, List<WatchList>> watchLists = new LinkedHashMap<>();

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.startsWith("wealth/watchlist/")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        List<WatchList> own = watchLists.computeIfAbsent(customer.userId, id -> {
            List<WatchList> lists = new ArrayList<>();
            lists.add(new WatchList("WL01", "My Watchlist"));
            lists.get(0).stocks.add("D05");
            lists.add(new WatchList("WL02", "Dividend Picks"));
            return lists;
        });
        JsonObject request = BankServer.request(body);
        if (path.equals("wealth/watchlist/details")) {
            return details(own);
        }
        if (!path.equals("wealth/watchlist/manage")) {
            return null;
        }
        WatchList target = null;
        for (WatchList watchList : own) {
            if (watchList.id.equals(BankServer.text(request, "watchListId"))) {
                target = watchList;
            }
        }
        if (target == null) {
            return BankServer.status("WL001", "This watchlist is no longer available.");
        }
        if ("EditWatchList".equals(BankServer.text(request, "actionType"))) {
            String modified = BankServer.text(request, "modifiedDetails");
            if (modified != null && "true".equals(BankServer.text(BankServer.request(modified), "isOptedAsDefault"))) {
                own.remove(target);
                own.add(0, target);
            }
            return BankServer.status("0000", target.name + " is your default watchlist.");
        }
        String details = BankServer.text(request, "appendStocksDetails");
        String code = details == null ? null : BankServer.text(BankServer.request(details), "stockCode");
        PortfolioService.Security security = code == null ? null : TradeService.portfolios(bank).securities.get(code.toUpperCase());
        if (security == null || !security.groupType.equals("EQUITIES")) {
            return BankServer.status("WL002", "This stock can't be added to a watchlist.");
        }
        if (target.stocks.contains(security.code)) {
            return BankServer.status("WL003", security.name + " is already in " + target.name + ".");
        }
        target.stocks.add(security.code);
        return BankServer.status("0000", security.name + " (" + security.code + ") was added to " + target.name + ".");
    }

    static JsonObject details(List<WatchList> own) {
        JsonArray lists = new JsonArray();
        for (WatchList watchList : own) {
            JsonObject item = new JsonObject();
            item.addProperty("watchListId", watchList.id);
            item.addProperty("watchListName", watchList.name);
            item.addProperty("isDefault", watchList == own.get(0));
            JsonArray stocks = new JsonArray();
            watchList.stocks.forEach(stocks::add);
            item.add("stocks", stocks);
            lists.add(item);
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("watchLists", lists);
        return reply;
    }
}
