package xp0;

import android.app.Activity;
import android.widget.TextView;

import com.lorsatix.sg.syviro.MBApplication;
import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.fundtransfer.own.model.FxRateEAPI;
import com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model.FlexiResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.notice.StringUtils2;
import flags.FeatureFlagProvider;
import resources.StringRes;

/**
 * The own-account transfer and confirmation screens' flags (held in the app settings under each
 * method's name), their rate and account formatting, and the rate quoted for a converting
 * transfer: its countdown, display and savings.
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

    public static boolean isPreferentialRateEnabled() {
        return flag("isPreferentialRateEnabled");
    }

    public static boolean isFxEnabled() {
        return flag("isFxEnabled");
    }

    public static boolean isRateRequired() {
        return flag("isRateRequired");
    }

    public static boolean isRateSupported() {
        return flag("isRateSupported");
    }

    /** A transfer opened with an OET payload takes the OET variant when the feature is on. */
    public static boolean isOetPayloadEnabled(boolean hasOetPayload) {
        return hasOetPayload && flag("isOetEnabled");
    }

    public static boolean isOetPayload(boolean hasOetPayload) {
        return isOetPayloadEnabled(hasOetPayload);
    }

    /** The product type of the MCA quote (settings "mcaProductType"), or null. */
    public static String getProductType() {
        Object value = MBApplication.getSettings().get("mcaProductType");
        return value == null ? null : String.valueOf(value);
    }

    /**
     * The transfer's flow as BaseTransferActivity.updateFundTransferType keeps it (settings
     * "fundTransferType", e.g. "FundTransfer-CASA-MCA-OWN"; "" for a plain one), or null before.
     */
    public static String getTransferType() {
        Object value = MBApplication.getSettings().get("fundTransferType");
        return value == null ? null : String.valueOf(value);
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

    /** The seconds a quoted rate stays valid, from the quote's timer; 0 when not a number. */
    public static int parseTimer(String timer) {
        try {
            return timer == null ? 0 : Math.max(0, Integer.parseInt(timer.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The rate as a plain number ("1,350.5" gives "1350.5"); "" when not a number. */
    public static String normalizeRate(String rate) {
        BigDecimal value = number(rate);
        return value == null ? "" : value.toPlainString();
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

    public static String computeRate(String rate, String rateCurrency, String baseCurrency) {
        return convertAmount(rate, rateCurrency, baseCurrency);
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

    /**
     * What a confirmed quote saves per unit against the board rate, times its debit amount (the
     * quote's amounts); 0 when the quote lacks either.
     */
    public static double calculateSaveAmount(FxRateEAPI fxRate, String dealType) {
        BigDecimal saving = rateSaving(fxRate);
        BigDecimal amount = fxRate.getAmounts() == null ? null : number(fxRate.getAmounts().getDebitAmount());
        if (saving == null || amount == null) {
            return 0;
        }
        return saving.multiply(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The board rate of the quote when it saves something, else "". */
    public static String calculateBoardRate(FxRateEAPI fxRate, double saveAmount) {
        return saveAmount > 0 ? normalizeRate(fxRate.getRate()) : "";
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

    public static String formatSaveAmount(String formatter, double saveAmount, String dealType, String debitCurrency,
                                          String creditCurrency) {
        return formatSaveAmountDisplay(formatter, saveAmount, dealType, debitCurrency, creditCurrency);
    }

    /** "USD 1 = SGD 1.3500": the board rate line. */
    public static String formatBoardRate(String fromCurrency, String unit, String toCurrency, String rate) {
        return fromCurrency + " " + unit + " = " + toCurrency + " " + rate;
    }

    public static String buildBoardRateDisplay(String fromCurrency, String fromAmount, String toCurrency, String rate) {
        return formatBoardRate(fromCurrency, fromAmount, toCurrency, rate);
    }

    /**
     * The rate line of a flexi response ("USD 1 = SGD 1.3500") in the view; for a transfer that
     * is not rate-quoted (not eligible) the line stays hidden.
     */
    public static void displayFlexiRate(FlexiResponse flexiResponse, TextView view, boolean eligible) {
        if (view == null) {
            return;
        }
        if (flexiResponse == null || !eligible) {
            view.setVisibility(android.view.View.GONE);
            return;
        }
        view.setVisibility(android.view.View.VISIBLE);
        view.setText(formatBoardRate(flexiResponse.getFromCcy(), flexiResponse.getFromCurrencyUnit(),
                flexiResponse.getToCcy(), flexiResponse.getRefFrmCurrExchgRate()));
    }

    /** A rate line "FROM unit = TO rate" read back into a flexi response; null when it isn't one. */
    public static FlexiResponse parseFlexiResponse(String rateDisplay) {
        if (rateDisplay == null) {
            return null;
        }
        String[] sides = rateDisplay.split("=");
        if (sides.length != 2) {
            return null;
        }
        String[] from = sides[0].trim().split("\\s+");
        String[] to = sides[1].trim().split("\\s+");
        if (from.length < 1 || to.length < 2) {
            return null;
        }
        FlexiResponse response = new FlexiResponse();
        response.setFromCcy(from[0]);
        response.setFromCurrencyUnit(from.length > 1 ? from[1] : "");
        response.setToCcy(to[0]);
        response.setRefFrmCurrExchgRate(to[1]);
        return response;
    }

    /**
     * Tells the customer the quoted rate has expired and offers to refresh it (OK) or leave
     * (cancel).
     */
    public static void confirmRateRefresh(Activity activity, boolean hasOetPayload, AppBaseActivity.OkCancelListener listener) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setMessage(activity.getString(StringRes.rate_expiry_text))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onOk())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setCancelable(false)
                .show();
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
