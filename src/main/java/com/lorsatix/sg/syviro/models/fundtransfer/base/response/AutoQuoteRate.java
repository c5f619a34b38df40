package com.lorsatix.sg.syviro.models.fundtransfer.base.response;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The auto-quoted exchange rates for a transfer; the first detail carries the quote shown.
 */
public class AutoQuoteRate extends BaseResponse {

    private List<AutoQuoteRateDetail> autoQuoteRateDetails;

    public List<AutoQuoteRateDetail> getAutoQuoteRateDetails() {
        return autoQuoteRateDetails;
    }

    /**
     * One quote: the quoted rate, its currency indicator ("0" for a special rate) and the quoted
     * and current exchange rates as display text.
     */
    public static class AutoQuoteRateDetail {

        private String aQQuoteRate;
        private String aQQuoteCcyInd;
        private String aQQuoteRateFormatted;
        private String aQExchangeRateFormatted;

        public String getaQQuoteRate() {
            return aQQuoteRate;
        }

        public String getaQQuoteCcyInd() {
            return aQQuoteCcyInd;
        }

        public String getaQQuoteRateFormatted() {
            return aQQuoteRateFormatted;
        }

        public String getaQExchangeRateFormatted() {
            return aQExchangeRateFormatted;
        }
    }
}
