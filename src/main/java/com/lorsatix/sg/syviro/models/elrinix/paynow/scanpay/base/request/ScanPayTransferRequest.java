package com.lorsatix.sg.syviro.models.elrinix.paynow.scanpay.base.request;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.syviro.ui.base.BaseServiceRequest;

/**
 * Submit of a Scan &amp; Pay transfer: the PayNow proxy and merchant read from the scanned QR code,
 * the amount and the bill reference.
 */
public class ScanPayTransferRequest extends BaseServiceRequest {

    /** "0" a mobile number, "2" a UEN. */
    @SerializedName("proxyType")
    public String proxyType;

    @SerializedName("proxyValue")
    public String proxyValue;

    @SerializedName("merchantName")
    public String merchantName;

    @SerializedName("amount")
    public String amount;

    @SerializedName("reference")
    public String reference;

    public ScanPayTransferRequest() {
        super("ScanPayTransferSubmit");
    }
}
