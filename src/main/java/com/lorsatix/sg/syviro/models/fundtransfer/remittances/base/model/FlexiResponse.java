/*
 * A flexi exchange quote mapped by Gson onto BaseResponse, holding currencies, amounts, units and
 * reference rates as strings. It also implements Serializable. initialReq and calcFromAmt are
 * transient, so both Gson and Java serialization skip them and they come back as false after a
 * round trip. Callers set them through their setters after mapping.
 */
package com.lorsatix.sg.syviro.models.fundtransfer.remittances.base.model;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Flexi response as the bank server sends or receives it.
 */
public class FlexiResponse extends BaseResponse implements java.io.Serializable {
    @SerializedName("fromCcy")
    public String fromCcy;

    @SerializedName("fromCurrencyUnit")
    public String fromCurrencyUnit;

    @SerializedName("refFrmCurrExchgRate")
    public String refFrmCurrExchgRate;

    @SerializedName("toCcy")
    public String toCcy;

    @SerializedName("txnRejectCode")
    public String txnRejectCode;

    /**
     * fromAmount, toAmount, currencyUnit and refToCurrExchgRate have no accessors, so callers read
     * them as public fields.
     */
    @SerializedName("fromAmount")
    public String fromAmount;

    @SerializedName("toAmount")
    public String toAmount;

    @SerializedName("currencyUnit")
    public String currencyUnit;

    @SerializedName("refToCurrExchgRate")
    public String refToCurrExchgRate;

    /** Whether the quote answers the screen's first request, and whether it solved for the from amount. */
    public transient boolean initialReq;
    public transient boolean calcFromAmt;

    public String getFromCcy() {
        return fromCcy;
    }

    public void setFromCcy(String fromCcy) {
        this.fromCcy = fromCcy;
    }

    public String getFromCurrencyUnit() {
        return fromCurrencyUnit;
    }

    public void setFromCurrencyUnit(String fromCurrencyUnit) {
        this.fromCurrencyUnit = fromCurrencyUnit;
    }

    public String getRefFrmCurrExchgRate() {
        return refFrmCurrExchgRate;
    }

    public void setRefFrmCurrExchgRate(String refFrmCurrExchgRate) {
        this.refFrmCurrExchgRate = refFrmCurrExchgRate;
    }

    public String getToCcy() {
        return toCcy;
    }

    public void setToCcy(String toCcy) {
        this.toCcy = toCcy;
    }

    /**
     * txnRejectCode has a getter but no setter, unlike fromCcy, fromCurrencyUnit,
     * refFrmCurrExchgRate and toCcy.
     */
    public String getTxnRejectCode() {
        return txnRejectCode;
    }

    public void setInitialReq(boolean initialReq) {
        this.initialReq = initialReq;
    }

    public void setCalcFromAmt(boolean calcFromAmt) {
        this.calcFromAmt = calcFromAmt;
    }
}
