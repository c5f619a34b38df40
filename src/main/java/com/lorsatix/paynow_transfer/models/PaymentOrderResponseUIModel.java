/*
 * Holds the result of a payment order request: reference numbers, request and transaction status,
 * transfer mode, timestamps and a list of links, all filled by Gson from the keys in
 * @SerializedName. One more field, inquiryStatusMsg, has no Gson annotations and is set through
 * its setter. Unlike the other models, it does not implement Parcelable, so it cannot be put into
 * a Parcel as it stands.
 */
package com.lorsatix.paynow_transfer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentOrderResponseUIModel  extends BaseDataModel
{
    @SerializedName("creationDateTime")
    @Expose
    private String creationDateTime;
    /**
     * The JSON key is "_links". Because the element type is Object, Gson turns each JSON object
     * into a map and each JSON number into a Double. The field stays null when the key is absent.
     */
    @SerializedName("_links")
    @Expose
    private List<Object> links = null;
    @SerializedName("requestReferenceNumber")
    @Expose
    private String requestReferenceNumber;
    @SerializedName("requestStatus")
    @Expose
    private String requestStatus;
    @SerializedName("responseTimeStamp")
    @Expose
    private String responseTimeStamp;
    @SerializedName("transactionReferenceNumber")
    @Expose
    private String transactionReferenceNumber;
    @SerializedName("transactionStatus")
    @Expose
    private String transactionStatus;
    @SerializedName("transferMode")
    @Expose
    private String transferMode;

    private String inquiryStatusMsg;

    /**
     * Leaves every field null, including links, until Gson or the setters fill them.
     */
    public PaymentOrderResponseUIModel()
    {
    }

    public String getCreationDateTime()
    {
        return creationDateTime;
    }

    public String getInquiryStatusMsg()
    {
        return inquiryStatusMsg;
    }

    /**
     * Returns the stored list itself, so a caller that changes the list changes this object's
     * state. The result may be null.
     */
    public List<Object> getLinks()
    {
        return links;
    }

    public String getRequestReferenceNumber()
    {
        return requestReferenceNumber;
    }

    public String getRequestStatus()
    {
        return requestStatus;
    }

    public String getResponseTimeStamp()
    {
        return responseTimeStamp;
    }

    public String getTransactionReferenceNumber()
    {
        return transactionReferenceNumber;
    }

    public String getTransactionStatus()
    {
        return transactionStatus;
    }

    public String getTransferMode()
    {
        return transferMode;
    }

    public void setCreationDateTime(String creationDateTime)
    {
        this.creationDateTime = creationDateTime;
    }

    public void setInquiryStatusMsg(String inquiryStatusMsg)
    {
        this.inquiryStatusMsg = inquiryStatusMsg;
    }

    /**
     * Stores the caller's list reference as given. Later changes the caller makes to that list
     * show through getLinks.
     */
    public void setLinks(List<Object> links)
    {
        this.links = links;
    }

    public void setRequestReferenceNumber(String requestReferenceNumber)
    {
        this.requestReferenceNumber = requestReferenceNumber;
    }

    public void setRequestStatus(String requestStatus)
    {
        this.requestStatus = requestStatus;
    }

    public void setResponseTimeStamp(String responseTimeStamp)
    {
        this.responseTimeStamp = responseTimeStamp;
    }

    public void setTransactionReferenceNumber(String transactionReferenceNumber)
    {
        this.transactionReferenceNumber = transactionReferenceNumber;
    }

    public void setTransactionStatus(String transactionStatus)
    {
        this.transactionStatus = transactionStatus;
    }
}
