package xp0;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.FxRateEAPI;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.notice.StringUtils2;
import flags.FeatureFlagProvider;

/**
 * The own-account transfer screen's flags (held in the app settings under each method's name)
 * and its rate and account formatting.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    private static boolean flag(String name) {
        return new FeatureFlagProvider().isFeatureEnabled(name);
    }

    public static boolean isMulticurrencyEnabled() {
        return flag("isMulticurrencyEnabled");
    }

    public static boolean isMultiCcyFlowEnabled() {
        return flag("isMultiCcyFlowEnabled");
    }

    public static boolean isCasaEnabled() {
        return flag("isCasaEnabled");
    }

    public static boolean isOetAvailable() {
        return flag("isOetAvailable");
    }

    public static boolean isSgFxEnabled() {
        return flag("isSgFxEnabled");
    }

    public static boolean isSaveAmountEnabled() {
        return flag("isSaveAmountEnabled");
    }

    public static boolean isCutoffEnabled() {
        return flag("isCutoffEnabled");
    }

    public static boolean isFcyCutoffRequired() {
        return flag("isFcyCutoffRequired");
    }

    /** Set once the foreign-currency cutoff check of the transfer has passed. */
    public static boolean isCutoffPassed() {
        return flag("isCutoffPassed");
    }

    public static boolean isIndicativeRateEnabled() {
        return flag("isIndicativeRateEnabled");
    }

    /** A transfer opened with an OET payload takes the OET variant when the feature is on. */
    public static boolean isOetPayloadEnabled(boolean hasOetPayload) {
        return hasOetPayload && flag("isOetEnabled");
    }

    /** The product type of the MCA quote (settings "mcaProductType"), or null. */
    public static String getProductType() {
        Object value = MBApplication.getSettings().get("mcaProductType");
        return value == null ? null : String.valueOf(value);
    }

    public static String getTransferType() {
        return "OWN";
    }

    /** A current or savings account (DBS or POSB). */
    public static boolean isCasaCategory(String category) {
        return "CA".equalsIgnoreCase(category) || "SA".equalsIgnoreCase(category)
                || "POSB_CA".equalsIgnoreCase(category) || "POSB_SA".equalsIgnoreCase(category);
    }

    public static boolean isMcaCategory(String category) {
        return "MCA".equalsIgnoreCase(category);
    }

    /** The payee's account number as shown (formatted), or "". */
    public static String getPayeeAccountNumber(Payee payee) {
        if (payee == null) {
            return "";
        }
        return payee.getFormattedAccNumber() != null ? payee.getFormattedAccNumber() : "";
    }

    /** A ten-digit account number written 3-6-1 ("0011234567" gives "001-123456-7"); others as given. */
    public static String getFormattedAccountNumberFromSysGenId(String sysGenId) {
        if (sysGenId == null || !sysGenId.matches("\\d{10}")) {
            return sysGenId;
        }
        return sysGenId.substring(0, 3) + "-" + sysGenId.substring(3, 9) + "-" + sysGenId.substring(9);
    }

    /** The currency a wallet's formatted portfolio id ends with ("P123-USD" gives "USD"), else "". */
    public static String getWalletCurrency(String formattedPortfolioId) {
        if (formattedPortfolioId == null) {
            return "";
        }
        int dash = formattedPortfolioId.lastIndexOf('-');
        String tail = dash < 0 ? "" : formattedPortfolioId.substring(dash + 1).trim();
        return tail.matches("[A-Za-z]{3}") ? tail.toUpperCase(Locale.ROOT) : "";
    }

    /** A currency unit or rate without trailing zeros ("1.0000" gives "1"); "" when not a number. */
    public static String formatCurrencyUnit(String value) {
        BigDecimal number = number(value);
        return number == null ? "" : number.stripTrailingZeros().toPlainString();
    }

    public static String formatRate(String rate) {
        return StringUtils2.formatRate(rate);
    }

    /**
     * A rate quoted as rateCurrency in the other currency, expressed with baseCurrency as the unit:
     * the rate itself when the bases agree, else its inverse (eight decimals).
     */
    public static String convertAmount(String rate, String rateCurrency, String baseCurrency) {
        BigDecimal value = number(rate);
        if (value == null || value.signum() == 0 || rateCurrency == null || rateCurrency.equalsIgnoreCase(baseCurrency)) {
            return rate;
        }
        return BigDecimal.ONE.divide(value, 8, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * What the quoted rate saves per unit against the board rate (rate), times the debit amount;
     * 0 when the quote lacks either.
     */
    public static double computeSaveAmount(FxRateEAPI fxRate, String dealType) {
        BigDecimal saving = rateSaving(fxRate);
        BigDecimal amount = fxRate.getDebitAmount() == null ? null : number(fxRate.getDebitAmount().getAmount());
        if (saving == null || amount == null) {
            return 0;
        }
        return saving.multiply(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The per-unit saving of the quote as text when there is one (saveAmount above 0), else "". */
    public static String computeSaveAmountString(FxRateEAPI fxRate, double saveAmount) {
        BigDecimal saving = rateSaving(fxRate);
        return saveAmount > 0 && saving != null ? saving.toPlainString() : "";
    }

    /** The saving in the debit (SELL) or credit (BUY) currency, through the formatter. */
    public static String formatSaveAmountDisplay(String formatter, double saveAmount, String dealType,
                                                 String sourceCurrency, String destCurrency) {
        String currency = "BUY".equalsIgnoreCase(dealType) ? destCurrency : sourceCurrency;
        String amount = String.format(Locale.ENGLISH, "%,.2f", saveAmount);
        return formatter.contains("%") ? String.format(formatter, currency, amount) : formatter + " " + currency + " " + amount;
    }

    /** "USD 1 = SGD 1.3500": the board rate line. */
    public static String formatBoardRate(String fromCurrency, String unit, String toCurrency, String rate) {
        return fromCurrency + " " + unit + " = " + toCurrency + " " + rate;
    }

    private static BigDecimal rateSaving(FxRateEAPI fxRate) {
        BigDecimal board = number(fxRate.getRate());
        BigDecimal quoted = number(fxRate.getRateValue());
        return board == null || quoted == null ? null : board.subtract(quoted).abs();
    }

    private static BigDecimal number(String value) {
        if (value == null) {
            return null;
        }
        try {
            return new BigDecimal(value.replace(",", "").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
