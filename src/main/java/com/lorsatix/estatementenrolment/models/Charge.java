package com.lorsatix.estatementenrolment.models;

/**
 * One tier of the printed statement charges: the charge a month's statement costs, for months up
 * to uptoMonth back.
 */
public class Charge {

    private String uptoMonth;
    private Amount amount;

    public String getUptoMonth() {
        return uptoMonth;
    }

    public void setUptoMonth(String uptoMonth) {
        this.uptoMonth = uptoMonth;
    }

    public Amount getAmount() {
        return amount;
    }

    /** A charge's value and currency. */
    public static class Amount {
        private String currency;
        private String value;

        public String getCurrency() {
            return currency;
        }

        public String getValue() {
            return value;
        }
    }
}
