package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Map;

/**
 * The dashboard home: the logged-in customer's accounts and balances ("dashboard/accounts"), in
 * the shape of the login response's "accounts" (models.dashboard.base.models.Accounts). The
 * customer is the one whose session token the request carries.
 */
public class DashboardService implements BankServer.Service {

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("dashboard/accounts")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.status("SESSION_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject reply = BankServer.status("0000", "Success");
        reply.add("accounts", accounts(customer));
        return reply;
    }

    /**
     * Deposits with their balances, and the total of the SGD deposits.
     */
    public static JsonObject accounts(BankServer.Customer customer) {
        JsonArray deposits = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (BankServer.Account account : customer.accounts) {
            JsonObject item = new JsonObject();
            item.addProperty("accountSysgenId", account.id);
            item.addProperty("unformattedAccNum", account.id);
            item.addProperty("productCode", account.type);
            item.addProperty("productType", account.type);
            item.addProperty("displayField1", NicknameService.displayName(customer, account));
            item.addProperty("displayField2", amount(account.balance));
            item.addProperty("ccyCode", account.currency);
            deposits.add(item);
            if ("SGD".equals(account.currency)) {
                total = total.add(account.balance);
            }
        }
        JsonObject accounts = new JsonObject();
        accounts.add("deposits", deposits);
        accounts.addProperty("depositsTotalBalance", amount(total));
        return accounts;
    }

    /** 5200.5 as "5,200.50". */
    public static String amount(BigDecimal value) {
        return new DecimalFormat("#,##0.00").format(value.setScale(2, RoundingMode.HALF_UP));
    }
}
