package com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The bank's answer to a Scan &amp; Pay transfer: its reference and status, whom it paid, and the
 * account it was paid from.
 */
public class ScanPayTransferResponse extends BaseResponse {

    @SerializedName("transactionReference")
    public String transactionReference;

    @SerializedName("transactionStatus")
    public String transactionStatus;

    @SerializedName("payeeName")
    public String payeeName;

    @SerializedName("proxyValue")
    public String proxyValue;

    @SerializedName("amount")
    public String amount;

    @SerializedName("fromAccount")
    public String fromAccount;

    @SerializedName("fromAccountName")
    public String fromAccountName;

    @SerializedName("responseTimeStamp")
    public String responseTimeStamp;
}
