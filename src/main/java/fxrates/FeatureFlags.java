package fxrates;

import android.app.Activity;
import android.widget.TextView;

import com.lorsatix.sg.syviro.MBApplication;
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
 * The own-account confirmation screen's flags (held in the app settings under each method's
 * name) and the rate quoted for a converting transfer: its countdown, display and savings.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    private static boolean flag(String name) {
        return new FeatureFlagProvider().isFeatureEnabled(name);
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
    public static boolean isOetPayload(boolean hasOetPayload) {
        return hasOetPayload && flag("isOetEnabled");
    }

    /** The product type of the MCA quote (settings "mcaProductType"), or null. */
    public static String getProductType() {
        Object value = MBApplication.getSettings().get("mcaProductType");
        return value == null ? null : String.valueOf(value);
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
     * A rate quoted with rateCurrency as the unit, expressed with baseCurrency as the unit: the
     * rate itself when they agree, else its inverse (eight decimals).
     */
    public static String computeRate(String rate, String rateCurrency, String baseCurrency) {
        BigDecimal value = number(rate);
        if (value == null || value.signum() == 0 || rateCurrency == null || rateCurrency.equalsIgnoreCase(baseCurrency)) {
            return rate;
        }
        return BigDecimal.ONE.divide(value, 8, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * What the quoted rate saves against the board rate (rateValue), times the debit amount; 0
     * when the quote lacks either.
     */
    public static double calculateSaveAmount(FxRateEAPI fxRate, String dealType) {
        BigDecimal board = number(fxRate.getRateValue());
        BigDecimal quoted = number(fxRate.getRate());
        BigDecimal amount = fxRate.getAmounts() == null ? null : number(fxRate.getAmounts().getDebitAmount());
        if (board == null || quoted == null || amount == null) {
            return 0;
        }
        return board.subtract(quoted).abs().multiply(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The board rate of the quote when it saves something, else "". */
    public static String calculateBoardRate(FxRateEAPI fxRate, double saveAmount) {
        return saveAmount > 0 ? normalizeRate(fxRate.getRateValue()) : "";
    }

    /** "USD 1 = SGD 1.3500": a rate line. */
    public static String buildBoardRateDisplay(String fromCurrency, String fromAmount, String toCurrency, String rate) {
        return fromCurrency + " " + fromAmount + " = " + toCurrency + " " + rate;
    }

    /** The saving in the debit (SELL) or credit (BUY) currency, through the formatter. */
    public static String formatSaveAmount(String formatter, double saveAmount, String dealType, String debitCurrency,
                                          String creditCurrency) {
        String currency = "BUY".equalsIgnoreCase(dealType) ? creditCurrency : debitCurrency;
        String amount = String.format(Locale.ENGLISH, "%,.2f", saveAmount);
        return formatter.contains("%") ? String.format(formatter, currency, amount) : formatter + " " + currency + " " + amount;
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
        view.setText(buildBoardRateDisplay(flexiResponse.getFromCcy(), flexiResponse.getFromCurrencyUnit(),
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
