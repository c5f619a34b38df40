package com.lorsatix.sg.syviro.models.fundtransfer.util;

import com.lorsatix.javaui.remit_mca_expandable.multicurrency.model.AccountChildModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Helpers for fund-transfer values.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Whether category is one of the entries of the comma-separated categoryList (case and
     * surrounding spaces ignored).
     */
    public static boolean isInCategoryList(String category, String categoryList) {
        if (category == null || categoryList == null) {
            return false;
        }
        for (String entry : categoryList.split(",")) {
            if (entry.trim().equalsIgnoreCase(category.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a flag sent as text is set: "true", "Y" or "YES" (case ignored).
     */
    public static boolean isTrueFlag(String flag) {
        return flag != null && ("true".equalsIgnoreCase(flag.trim()) || "Y".equalsIgnoreCase(flag.trim())
                || "YES".equalsIgnoreCase(flag.trim()));
    }

    /**
     * Whether the bank quotes the currency per 100 units rather than per unit (JPY, THB).
     */
    public static boolean isQuotedPerHundred(String ccyCode) {
        return "JPY".equalsIgnoreCase(ccyCode) || "THB".equalsIgnoreCase(ccyCode);
    }

    /**
     * Same as {@link #isQuotedPerHundred(String)}.
     */
    public static boolean isHundredUnitCurrency(String ccyCode) {
        return isQuotedPerHundred(ccyCode);
    }

    /**
     * A date for display, "dd MMM yyyy": a bank date (yyyyMMdd, e.g. "20290619" gives
     * "19 Jun 2029") is converted; any other text is already shown as it stands.
     */
    public static String formatDate(String date) {
        if (date == null || !date.matches("\\d{8}")) {
            return date;
        }
        try {
            java.text.SimpleDateFormat bankDate = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH);
            bankDate.setLenient(false);
            return new java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.ENGLISH).format(bankDate.parse(date));
        } catch (java.text.ParseException e) {
            return date;
        }
    }

    /**
     * One currency wallet per currency of the list ("SGD|USD" or "SGD,USD"), in order.
     */
    public static List<AccountChildModel> getCcyChildModels(String ccyList) {
        return getCcyChildModelsWithRates(ccyList, null);
    }

    /**
     * As getCcyChildModels, each wallet also showing its indicative rate from rates (currency to
     * rate text) when given.
     */
    public static List<AccountChildModel> getCcyChildModelsWithRates(String ccyList, Map<String, String> rates) {
        List<AccountChildModel> children = new ArrayList<>();
        if (ccyList == null) {
            return children;
        }
        for (String ccy : ccyList.split("[|,]")) {
            String code = ccy.trim();
            if (!code.isEmpty()) {
                children.add(new AccountChildModel(null, code, rates == null ? null : rates.get(code), null));
            }
        }
        return children;
    }
}
