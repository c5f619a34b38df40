package com.lorsatix.sg.syviro.models.dashboard.more.mp3.request;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the preview of a payment plan: the transactions (JSON of TransactionList), the
 * customer, the chosen instalment option, the one-time processing fee, the effective interest rate
 * and the total amount.
 */
public class MpPreviewRequest {

    @SerializedName("txnDet")
    public String txnDet;

    @SerializedName("custDocId")
    public String custDocId;

    @SerializedName("custName")
    public String custName;

    @SerializedName("instFeeCd")
    public String instFeeCd;

    @SerializedName("pim")
    public String pim;

    @SerializedName("otpfr")
    public float otpfr;

    @SerializedName("eir")
    public String eir;

    @SerializedName("totAmt")
    public float totAmt;

    @Override
    public String toString() {
        return "MpPreviewRequest{txnDet=" + txnDet + ", instFeeCd=" + instFeeCd + ", pim=" + pim
                + ", otpfr=" + otpfr + ", eir=" + eir + ", totAmt=" + totAmt + "}";
    }
}
