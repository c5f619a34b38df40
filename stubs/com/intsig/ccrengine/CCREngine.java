package com.intsig.ccrengine;

import java.io.Serializable;

/**
 * Stand-in for the IntSig credit-card recognition SDK (not served by any registry): only the
 * scan result that ISCardScanActivity hands back.
 */
public class CCREngine {

    /**
     * What a scan read from the card.
     */
    public static class ResultData implements Serializable {
        private final String cardNumber;
        private final String cardHolderName;

        public ResultData(String cardNumber, String cardHolderName) {
            this.cardNumber = cardNumber;
            this.cardHolderName = cardHolderName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }
    }
}
