/*
 * Holds one payee as Gson reads it from JSON and passes it between screens as a Parcelable. The
 * Parcel constructor and writeToParcel move all 25 fields as Strings in one fixed sequence, so the
 * two methods must list them in the same order, and that sequence differs from the declaration
 * order. Every field has a getter, while setters exist for only four.
 */
package com.lorsatix.sg.syviro.models.elrinix.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One global payee: its id and category (CAS, LOB, OWN, RBD, ...), the account number as shown,
 * the scheme description, the billing organisation code, the payee filter and the remittance
 * fields (default currency, clearing code, BDT payee type).
 */
public class Payee implements Parcelable {

    /**
     * Rebuilds payees through the Parcel constructor; Details uses this CREATOR to read its typed
     * list.
     */
    public static final Creator<Payee> CREATOR = new Creator<Payee>() {
        @Override
        public Payee createFromParcel(Parcel in) {
            return new Payee(in);
        }

        @Override
        public Payee[] newArray(int size) {
            return new Payee[size];
        }
    };

    @Expose
    @SerializedName("payeeId")
    private String payeeId;
    /**
     * A category code such as CAS, LOB, OWN or RBD per the class comment, kept as text with no
     * check here.
     */
    @Expose
    @SerializedName("payeeCategory")
    private String payeeCategory;
    @Expose
    @SerializedName("formattedAccNumber")
    private String formattedAccNumber;
    @Expose
    @SerializedName("schemeCodeDesc")
    private String schemeCodeDesc;
    @Expose
    @SerializedName("billOrgCode")
    private String billOrgCode;
    @Expose
    @SerializedName("payeeFilter")
    private String payeeFilter;
    /**
     * The country of an overseas payee.
     */
    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("defaultCcyCode")
    private String defaultCcyCode;
    @Expose
    @SerializedName("clearingCode")
    private String clearingCode;
    @Expose
    @SerializedName("payeeTypeBDT")
    private String payeeTypeBDT;
    @Expose
    @SerializedName("payeeName")
    private String payeeName;
    @Expose
    @SerializedName("accountCategory")
    private String accountCategory;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    /**
     * A single String, not a list; any splitting into currencies is left to callers.
     */
    @Expose
    @SerializedName("ccyList")
    private String ccyList;
    /**
     * Held as text, not a boolean, and passed along unchanged.
     */
    @Expose
    @SerializedName("isFastEligible")
    private String isFastEligible;
    @Expose
    @SerializedName("subType")
    private String subType;
    @Expose
    @SerializedName("toAccProdCode")
    private String toAccProdCode;
    @Expose
    @SerializedName("vaIndicator")
    private String vaIndicator;

    @SerializedName("swiftCode")
    private String swiftCode;

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("beneficiaryAddress1")
    private String beneficiaryAddress1;

    @SerializedName("beneficiaryAddress2")
    private String beneficiaryAddress2;

    @SerializedName("beneficiaryAddress3")
    private String beneficiaryAddress3;

    @SerializedName("recipientMobileNumber")
    private String recipientMobileNumber;

    /**
     * Leaves every field null until Gson or the setters fill it.
     */
    public Payee() {
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them, and a null written
     * there comes back as null. Because every value is a String, swapping two lines would give no
     * error and would put one field's value into another.
     */
    protected Payee(Parcel in) {
        payeeId = in.readString();
        payeeCategory = in.readString();
        formattedAccNumber = in.readString();
        schemeCodeDesc = in.readString();
        billOrgCode = in.readString();
        payeeFilter = in.readString();
        defaultCcyCode = in.readString();
        clearingCode = in.readString();
        payeeTypeBDT = in.readString();
        payeeName = in.readString();
        accountCategory = in.readString();
        bankName = in.readString();
        ccyList = in.readString();
        isFastEligible = in.readString();
        subType = in.readString();
        toAccProdCode = in.readString();
        vaIndicator = in.readString();
        // countryName is read 18th, after vaIndicator, not at its declared position; writeToParcel
        // writes it at the same 18th slot.
        countryName = in.readString();
        swiftCode = in.readString();
        countryCode = in.readString();
        cityName = in.readString();
        beneficiaryAddress1 = in.readString();
        beneficiaryAddress2 = in.readString();
        beneficiaryAddress3 = in.readString();
        recipientMobileNumber = in.readString();
    }

    /**
     * Writes the 25 fields in the order the Parcel constructor reads them, so a new field must sit
     * at the same position in both methods, for example appended after recipientMobileNumber in
     * each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payeeId);
        dest.writeString(payeeCategory);
        dest.writeString(formattedAccNumber);
        dest.writeString(schemeCodeDesc);
        dest.writeString(billOrgCode);
        dest.writeString(payeeFilter);
        dest.writeString(defaultCcyCode);
        dest.writeString(clearingCode);
        dest.writeString(payeeTypeBDT);
        dest.writeString(payeeName);
        dest.writeString(accountCategory);
        dest.writeString(bankName);
        dest.writeString(ccyList);
        dest.writeString(isFastEligible);
        dest.writeString(subType);
        dest.writeString(toAccProdCode);
        dest.writeString(vaIndicator);
        dest.writeString(countryName);
        dest.writeString(swiftCode);
        dest.writeString(countryCode);
        dest.writeString(cityName);
        dest.writeString(beneficiaryAddress1);
        dest.writeString(beneficiaryAddress2);
        dest.writeString(beneficiaryAddress3);
        dest.writeString(recipientMobileNumber);
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getPayeeId() {
        return payeeId;
    }

    /**
     * Setters exist only for payeeId, payeeCategory, formattedAccNumber and schemeCodeDesc; in
     * this class the other fields change only through Gson or the parcel.
     */
    public void setPayeeId(String payeeId) {
        this.payeeId = payeeId;
    }

    public String getPayeeCategory() {
        return payeeCategory;
    }

    public void setPayeeCategory(String payeeCategory) {
        this.payeeCategory = payeeCategory;
    }

    public String getFormattedAccNumber() {
        return formattedAccNumber;
    }

    public void setFormattedAccNumber(String formattedAccNumber) {
        this.formattedAccNumber = formattedAccNumber;
    }

    public String getSchemeCodeDesc() {
        return schemeCodeDesc;
    }

    public void setSchemeCodeDesc(String schemeCodeDesc) {
        this.schemeCodeDesc = schemeCodeDesc;
    }

    public String getBillOrgCode() {
        return billOrgCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getPayeeFilter() {
        return payeeFilter;
    }

    public String getDefaultCcyCode() {
        return defaultCcyCode;
    }

    public String getClearingCode() {
        return clearingCode;
    }

    public String getPayeeTypeBDT() {
        return payeeTypeBDT;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public String getAccountCategory() {
        return accountCategory;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCcyList() {
        return ccyList;
    }

    public String getIsFastEligible() {
        return isFastEligible;
    }

    public String getSubType() {
        return subType;
    }

    public String getToAccProdCode() {
        return toAccProdCode;
    }

    public String getVaIndicator() {
        return vaIndicator;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getBeneficiaryAddress1() {
        return beneficiaryAddress1;
    }

    public String getBeneficiaryAddress2() {
        return beneficiaryAddress2;
    }

    public String getBeneficiaryAddress3() {
        return beneficiaryAddress3;
    }

    public String getRecipientMobileNumber() {
        return recipientMobileNumber;
    }
}
