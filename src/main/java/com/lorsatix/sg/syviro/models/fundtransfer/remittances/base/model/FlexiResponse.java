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

    public String getTxnRejectCode() {
        return txnRejectCode;
    }
}
