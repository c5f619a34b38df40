package com.lorsatix.sg.funds;

import dateutil.DateUtils;

/**
 * Helpers of the funds screens.
 */
public final class FundUtils {

    private FundUtils() {
    }

    /**
     * A purchase date (in pattern from) written in pattern to, e.g. "05 Jan 2027" as "2027-01-05";
     * the date itself when it doesn't parse.
     */
    public static String fundPurchaseFormatDate(String date, String from, String to) {
        return DateUtils.convert(date, from, to);
    }
}
