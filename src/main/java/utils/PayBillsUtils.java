package utils;

import com.lorsatix.paybills.models.AdhocPayTransferAccount;
import com.lorsatix.paybills.models.AdhocPayTransferResponseModel;
import com.lorsatix.paybills.models.LimitResponseMfe;
import com.lorsatix.paybills.models.PayBillsAccounts;
import com.lorsatix.paybills.ui.billers.PayBillsModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import core.AppDrawables;

/**
 * Amounts, icons and rules of the pay-bills screens.
 */
public final class PayBillsUtils {

    private PayBillsUtils() {
    }

    /**
     * The amount without grouping commas or spaces ("1,250.50" gives "1250.50"); null gives "".
     */
    public static String toPlainAmount(String amount) {
        return amount == null ? "" : amount.replace(",", "").trim();
    }

    /**
     * The amount with grouping and two decimals ("1250.5" gives "1,250.50"); text that is no
     * amount is given back as it is.
     */
    public static String formatAmount(String amount) {
        try {
            return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(new BigDecimal(toPlainAmount(amount)));
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * The amount in SGD, as a limit shows ("SGD 1,000.00").
     */
    public static String formatCurrency(String amount) {
        return "SGD " + formatAmount(amount);
    }

    /**
     * A biller that is the customer's own credit card: the card's bill is not held to the daily
     * bill payment limit, so no limit note shows for it.
     */
    public static boolean isSpecialBiller(PayBillsModel biller, AdhocPayTransferResponseModel adhocResponse,
                                          LimitResponseMfe limit, List<PayBillsAccounts> linkedAccounts) {
        if (biller == null || adhocResponse == null || adhocResponse.getAdhocPayTransferAccounts() == null) {
            return false;
        }
        for (AdhocPayTransferAccount account : adhocResponse.getAdhocPayTransferAccounts()) {
            if ("CREDIT_CARD".equalsIgnoreCase(account.getAccountType())
                    && account.getUnFormattedAccountNumber() != null
                    && account.getUnFormattedAccountNumber().equalsIgnoreCase(biller.getBillReferenceNumber())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A card's balance is its spending, not money to pay from, so it is not shown.
     */
    public static boolean shouldHideBalance(PayBillsAccounts account) {
        return account != null && "CC".equalsIgnoreCase(account.getAccountType());
    }

    /**
     * The icon of a biller or bank brand; each shows the plain biller icon.
     */
    public static int getIconResource(String code) {
        return AppDrawables.ic_biller_placeholder;
    }

    /**
     * A reference that the bank keeps with one verification request.
     */
    public static String generateReferenceNumber() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
    }
}
