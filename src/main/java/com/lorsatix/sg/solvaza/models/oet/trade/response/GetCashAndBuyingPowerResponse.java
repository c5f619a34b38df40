package com.lorsatix.sg.solvaza.models.oet.trade.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The cash and buying power of an investment portfolio.
 */
public class GetCashAndBuyingPowerResponse extends BaseResponse {

    public GetCashAndBuyingPowerResponse() {
    }

    /**
     * An answer that carries only its status, as when the call failed.
     */
    public GetCashAndBuyingPowerResponse(String statusCode, String statusMsg) {
        this.statusCode = statusCode;
        this.statusMsg = statusMsg;
    }

    private Section cashBalance;
    private Section buyingPower;
    private String isCorporate;
    private String refCurrencyLabel;
    private String dateLabel;

    public Section getCashBalance() {
        return cashBalance;
    }

    public Section getBuyingPower() {
        return buyingPower;
    }

    public String getIsCorporate() {
        return isCorporate;
    }

    public String getRefCurrencyLabel() {
        return refCurrencyLabel;
    }

    public String getDateLabel() {
        return dateLabel;
    }

    /**
     * The cash balance or the buying power: its rows and total, or "true" in isSna with the
     * message to show when the service is not available.
     */
    public static class Section {
        private String isSna;
        private String inlineErrorMsg;
        private java.util.List<Row> data;
        private Row total;

        public String getIsSna() {
            return isSna;
        }

        public String getInlineErrorMsg() {
            return inlineErrorMsg;
        }

        public java.util.List<Row> getData() {
            return data;
        }

        public Row getTotal() {
            return total;
        }
    }

    /** One row (a currency and its amount), or the total (its header and amount). */
    public static class Row {
        private String label;
        private String header;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getHeader() {
            return header;
        }

        public String getValue() {
            return value;
        }
    }
}
