package mfe;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.PaymentFlow;

/**
 * The data a payment MFE opens with: which MFE, the payment flow and, for currency exchange,
 * the currency. It reaches the MFE as JSON.
 */
public final class MfeRequest {

    @SerializedName("name")
    private final String name;

    @SerializedName("paymentFlow")
    private final PaymentFlow paymentFlow;

    @SerializedName("currency")
    private final String currency;

    private MfeRequest(Builder builder) {
        this.name = builder.name;
        this.paymentFlow = builder.paymentFlow;
        this.currency = builder.currency;
    }

    /**
     * Builds a request; a value left unset stays null and is left out of the JSON.
     */
    public static final class Builder {
        private String name;
        private PaymentFlow paymentFlow;
        private String currency;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPaymentFlow(PaymentFlow paymentFlow) {
            this.paymentFlow = paymentFlow;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public MfeRequest build() {
            return new MfeRequest(this);
        }
    }
}
