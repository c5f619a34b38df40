/*
 * Holds the payee details record as thirteen strings, including account and proxy values, bank and
 * swift fields, a risk factor, a status and a masked name. Gson maps each JSON key named in
 * @SerializedName onto its field, and the setters let code fill the object directly. For
 * Parcelable, writeToParcel writes the strings in a fixed order. The private Parcel constructor,
 * which only CREATOR calls, reads them back in that same order.
 */
package com.lorsatix.paynow_transfer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayeeDetRecUIModel extends BaseDataModel implements Parcelable
{

     @Expose
     @SerializedName("casProxyValue")
     private String casProxyValue;
     @Expose
     @SerializedName("accountId")
     private String accountId;
     @Expose
     @SerializedName("nickName")
     private String nickName;
     @Expose
     @SerializedName("proxyType")
     private String proxyType;
     @Expose
     @SerializedName("bankSwiftAddr")
     private String bankSwiftAddr;
     @Expose
     @SerializedName("swiftAdd")
     private String swiftAdd;
     @Expose
     @SerializedName("proxyValue")
     private String proxyValue;
     @Expose
     @SerializedName("riskFactor")
     private String riskFactor;
     @Expose
     @SerializedName("payeeId")
     private String payeeId;
     @Expose
     @SerializedName("responseTimeStamp")
     private String responseTimeStamp;
     @Expose
     @SerializedName("status")
     private String status;
     @Expose
     @SerializedName("bankName")
     private String bankName;
     @Expose
     @SerializedName("maskedName")
     private String maskedName;

    /**
     * Creates an empty instance with every field null, for Gson or for code that fills it through
     * the setters.
     */
    public PayeeDetRecUIModel() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankSwiftAddr() {
        return bankSwiftAddr;
    }

    public String getCasProxyValue() {
        return casProxyValue;
    }

    public String getMaskedName() {
        return maskedName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPayeeId() {
        return payeeId;
    }

    public String getProxyType() {
        return proxyType;
    }

    public String getProxyValue() {
        return proxyValue;
    }

    public String getResponseTimeStamp() {
        return responseTimeStamp;
    }

    public String getRiskFactor() {
        return riskFactor;
    }

    public String getStatus() {
        return status;
    }

    public String getSwiftAdd() {
        return swiftAdd;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankSwiftAddr(String bankSwiftAddr) {
        this.bankSwiftAddr = bankSwiftAddr;
    }

    public void setCasProxyValue(String casProxyValue) {
        this.casProxyValue = casProxyValue;
    }

    public void setMaskedName(String maskedName) {
        this.maskedName = maskedName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public void setProxyType(String proxyType) {
        this.proxyType = proxyType;
    }

    public void setProxyValue(String proxyValue) {
        this.proxyValue = proxyValue;
    }

    public void setResponseTimeStamp(String responseTimeStamp) {
        this.responseTimeStamp = responseTimeStamp;
    }

    public void setRiskFactor(String riskFactor) {
        this.riskFactor = riskFactor;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSwiftAdd(String swiftAdd) {
        this.swiftAdd = swiftAdd;
    }

    /**
     * Returns 0 because the object writes only strings and no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes all thirteen strings, starting with casProxyValue and ending with maskedName. The
     * Parcel constructor reads them in exactly this sequence, and writeString accepts null values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.casProxyValue);
        dest.writeString(this.accountId);
        dest.writeString(this.nickName);
        dest.writeString(this.proxyType);
        dest.writeString(this.bankSwiftAddr);
        dest.writeString(this.swiftAdd);
        dest.writeString(this.proxyValue);
        dest.writeString(this.riskFactor);
        dest.writeString(this.payeeId);
        dest.writeString(this.responseTimeStamp);
        dest.writeString(this.status);
        dest.writeString(this.bankName);
        dest.writeString(this.maskedName);
    }

    /**
     * The constructor is private, so code outside this class can only rebuild an instance from a
     * Parcel through CREATOR. The reads mirror writeToParcel line for line, and a missing or
     * reordered read would shift every later field.
     */
    private PayeeDetRecUIModel(Parcel in)
    {
        this.casProxyValue = in.readString();
        this.accountId = in.readString();
        this.nickName = in.readString();
        this.proxyType = in.readString();
        this.bankSwiftAddr = in.readString();
        this.swiftAdd = in.readString();
        this.proxyValue = in.readString();
        this.riskFactor = in.readString();
        this.payeeId = in.readString();
        this.responseTimeStamp = in.readString();
        this.status = in.readString();
        this.bankName = in.readString();
        this.maskedName = in.readString();
    }

    /**
     * Android locates this field by the name CREATOR. createFromParcel can call the private
     * constructor because the anonymous class is nested inside this one.
     */
    public static final Creator<PayeeDetRecUIModel> CREATOR = new Creator<PayeeDetRecUIModel>()
    {
        @Override
        public PayeeDetRecUIModel createFromParcel(Parcel source)
        {
            return new PayeeDetRecUIModel(source);
        }

        @Override
        public PayeeDetRecUIModel[] newArray(int size)
        {
            return new PayeeDetRecUIModel[size];
        }
    };
}
