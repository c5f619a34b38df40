package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Top-ups of a Post-Secondary Education Account (PSEA), the account the government holds for a
 * child, named by the child's NRIC:
 * <ul>
 * <li>"topup/psea/details": the logged-in customer's SGD accounts that may pay a top-up, and the
 * most one top-up may be ("maxAmountAllowed").</li>
 * <li>"topup/psea/submit": "fromAccount", "amount" and "nric" pay the amount out of the
 * customer's account into the PSEA of that NRIC, under a new reference ("transactionId"). An
 * account not the customer's ("ACCOUNT_NOT_FOUND"), an NRIC not of the form S1234567D
 * ("INVALID_NRIC"), an amount not above 0 or above the maximum ("INVALID_AMOUNT") or above the
 * account's balance ("INSUFFICIENT_FUNDS") is refused and moves no money.</li>
 * </ul>
 */
public class PseaTopupService implements BankServer.Service {

    public static final BigDecimal MAX_AMOUNT = new BigDecimal("5000.00");
    public static final Pattern NRIC = Pattern.compile("^[STFG]\\d{7}[A-Z]$");

    /** What each PSEA (by NRIC) has received. */
    public final Map<String, BigDecimal> psea = new LinkedHashMap<>();
    public int references;

    @Override
    public JsonObject serve(BankServer bank, String path, Map<String, String> headers, String body) {
        if (!path.equals("topup/psea/details") && !path.equals("topup/psea/submit")) {
            return null;
        }
        BankServer.Customer customer = bank.customer(headers);
        if (customer == null) {
            return BankServer.sessionExpired();
        }
        if (path.equals("topup/psea/details")) {
            JsonObject reply = BankServer.status("0000", "Success");
            JsonArray accounts = new JsonArray();
            for (BankServer.Account account : customer.accounts) {
                if ("SGD".equals(account.currency)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("accountName", NicknameService.displayName(customer, account));
                    item.addProperty("accountNumber", account.id);
                    item.addProperty("formattedAccountNumber", NicknameService.formatted(account.id));
                    item.addProperty("balance", account.balance.setScale(2, RoundingMode.HALF_UP).toPlainString());
                    accounts.add(item);
                }
            }
            reply.add("accounts", accounts);
            reply.addProperty("maxAmountAllowed", MAX_AMOUNT.toPlainString());
            return reply;
        }
        JsonObject request = BankServer.request(body);
        BankServer.Account account = NicknameService.account(customer, BankServer.text(request, "fromAccount"));
        if (account == null || !"SGD".equals(account.currency)) {
            return BankServer.status("ACCOUNT_NOT_FOUND", "This account is not available.");
        }
        String nric = BankServer.text(request, "nric");
        if (nric == null || !NRIC.matcher(nric.trim().toUpperCase()).matches()) {
            return BankServer.status("INVALID_NRIC", "Please enter a valid NRIC of the account holder.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(String.valueOf(BankServer.text(request, "amount")).replace(",", "")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0 || amount.compareTo(MAX_AMOUNT) > 0) {
            return BankServer.status("INVALID_AMOUNT", "Please enter an amount from 0.01 to 5,000.00.");
        }
        if (amount.compareTo(account.balance) > 0) {
            return BankServer.status("INSUFFICIENT_FUNDS", "The amount is more than the available balance of your account.");
        }
        account.balance = account.balance.subtract(amount);
        HistoryService.add(account, LocalDate.now(), "PSEA TOP-UP " + nric.trim().toUpperCase(), "Top-up", false,
                amount.toPlainString(), "401");
        psea.merge(nric.trim().toUpperCase(), amount, BigDecimal::add);
        JsonObject reply = BankServer.status("0000", "Success");
        reply.addProperty("transactionId", String.format("PSEA%08d", ++references));
        return reply;
    }
}
