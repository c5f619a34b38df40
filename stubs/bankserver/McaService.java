package bankserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The bank's multi-currency account (MCA) customer: henry (PIN 864200) holds an MCA with an SGD and
 * a USD sub-account (category "MCA", one account per currency) besides an SGD current account, and
 * has spent from the USD one abroad (his overseas spending, MoneyInOutService).
 * Transfers between them go through TransferService's own-account transfer, which converts at the
 * bank's rates (TransferService.SGD_RATES) and moves the balances of the two sub-accounts.
 */
public class McaService implements BankServer.Service {

    public McaService(BankServer bank) {
        BankServer.Customer henry = new BankServer.Customer("henry", "864200", "Henry Goh");
        henry.accounts.add(new BankServer.Account("0091234500", "My Account", "CA", "SGD", "1500.00"));
        henry.accounts.add(new BankServer.Account("0095550001", "Multi-Currency Account", "MCA", "SGD", "800.00"));
        henry.accounts.add(new BankServer.Account("0095550002", "Multi-Currency Account", "MCA", "USD", "300.00"));
        // His card spending abroad from the USD sub-account: this month's and one of last month.
        java.time.LocalDate today = java.time.LocalDate.now();
        BankServer.Account usd = henry.accounts.get(2);
        HistoryService.add(usd, today.minusMonths(1).withDayOfMonth(20), "HILTON NEW YORK", "Debit Card", false, "210.00", "901");
        HistoryService.add(usd, HistoryService.day(today, 2), "STARBUCKS NEW YORK", "Debit Card", false, "18.00", "101");
        HistoryService.add(usd, HistoryService.day(today, 5), "UBER TRIP", "Debit Card", false, "42.00", "201");
        HistoryService.add(usd, HistoryService.day(today, 5), "MACY'S HERALD SQUARE", "Debit Card", false, "120.00", "301");
        bank.customers.put(henry.userId, henry);
    }

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        return null;
    }
}
