/*
 * Describes one account as fourteen string fields. Gson fills them from JSON keys named like the
 * fields, and the class adds plain getters and setters plus Parcelable support for passing it
 * between Android components. writeToParcel and the Parcel constructor both use writeValue and
 * readValue rather than writeString and readString, and both walk the fields in declaration order,
 * so the two lists must stay in step. Nothing here validates or converts values: codes, account
 * numbers and status all remain the strings the response carried, and any field absent from the
 * JSON stays null.
 */
package com.lorsatix.sg.syviro.models.presetpayee;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountDetailsList implements Parcelable {

    /**
     * Each SerializedName value equals its field name, so renaming a field alone leaves the JSON
     * mapping unchanged; changing the annotation value changes which key is read.
     */
    @SerializedName("subProductCode")
    @Expose
    private String subProductCode;
    @SerializedName("accountCategory")
    @Expose
    private String accountCategory;
    @SerializedName("schemeCodeDescription")
    @Expose
    private String schemeCodeDescription;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * displayField2 is declared before displayField3 and displayField1, and that declaration order
     * is also the parcel order.
     */
    @SerializedName("displayField2")
    @Expose
    private String displayField2;
    @SerializedName("displayField3")
    @Expose
    private String displayField3;
    @SerializedName("displayField1")
    @Expose
    private String displayField1;
    /**
     * Kept as a string, so the account number text, including any leading zeros, is not altered by
     * numeric conversion.
     */
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("prodBrand")
    @Expose
    private String prodBrand;
    @SerializedName("accountSchemeCode")
    @Expose
    private String accountSchemeCode;
    /**
     * creditCardAccountNumber is a separate field from number, and this class does not relate the
     * two.
     */
    @SerializedName("creditCardAccountNumber")
    @Expose
    private String creditCardAccountNumber;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * @return The subProductCode
     */
    public String getSubProductCode() {
        return subProductCode;
    }

    /**
     * @param subProductCode The subProductCode
     */
    public void setSubProductCode(String subProductCode) {
        this.subProductCode = subProductCode;
    }

    /**
     * @return The accountCategory
     */
    public String getAccountCategory() {
        return accountCategory;
    }

    /**
     * @param accountCategory The accountCategory
     */
    public void setAccountCategory(String accountCategory) {
        this.accountCategory = accountCategory;
    }

    /**
     * @return The schemeCodeDescription
     */
    public String getSchemeCodeDescription() {
        return schemeCodeDescription;
    }

    /**
     * @param schemeCodeDescription The schemeCodeDescription
     */
    public void setSchemeCodeDescription(String schemeCodeDescription) {
        this.schemeCodeDescription = schemeCodeDescription;
    }

    /**
     * @return The cardType
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * @param cardType The cardType
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return The displayField2
     */
    public String getDisplayField2() {
        return displayField2;
    }

    /**
     * @param displayField2 The displayField2
     */
    public void setDisplayField2(String displayField2) {
        this.displayField2 = displayField2;
    }

    /**
     * @return The displayField3
     */
    public String getDisplayField3() {
        return displayField3;
    }

    /**
     * @param displayField3 The displayField3
     */
    public void setDisplayField3(String displayField3) {
        this.displayField3 = displayField3;
    }

    /**
     * @return The displayField1
     */
    public String getDisplayField1() {
        return displayField1;
    }

    /**
     * @param displayField1 The displayField1
     */
    public void setDisplayField1(String displayField1) {
        this.displayField1 = displayField1;
    }

    /**
     * @return The number
     */
    public String getNumber() {
        return number;
    }

    /**
     * @param number The number
     */
    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * @return The productCode
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * @param productCode The productCode
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @return The prodBrand
     */
    public String getProdBrand() {
        return prodBrand;
    }

    /**
     * @param prodBrand The prodBrand
     */
    public void setProdBrand(String prodBrand) {
        this.prodBrand = prodBrand;
    }

    /**
     * @return The accountSchemeCode
     */
    public String getAccountSchemeCode() {
        return accountSchemeCode;
    }

    /**
     * @param accountSchemeCode The accountSchemeCode
     */
    public void setAccountSchemeCode(String accountSchemeCode) {
        this.accountSchemeCode = accountSchemeCode;
    }

    /**
     * @return The creditCardAccountNumber
     */
    public String getCreditCardAccountNumber() {
        return creditCardAccountNumber;
    }

    /**
     * @param creditCardAccountNumber The creditCardAccountNumber
     */
    public void setCreditCardAccountNumber(String creditCardAccountNumber) {
        this.creditCardAccountNumber = creditCardAccountNumber;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable.Creator object called CREATOR whose purpose is to be able to
     * construct instances from a parcel
     */
    public static final Parcelable.Creator<AccountDetailsList> CREATOR = new Parcelable.Creator<AccountDetailsList>() {
        // Delegates to the public Parcel constructor, which consumes the fourteen values in write
        // order.
        public AccountDetailsList createFromParcel(Parcel in) {
            return new AccountDetailsList(in);
        }

        // Returns an array of nulls of the requested size, used when Parcel reads typed arrays.
        public AccountDetailsList[] newArray(int size) {
            return (new AccountDetailsList[size]);
        }

    };

    /**
     * The public no-arg constructor lets Gson and callers create an instance whose fields all
     * start null.
     */
    public AccountDetailsList() {
    }

    /**
     * Public, so callers can also build an instance from a Parcel directly, but the Parcel must be
     * positioned at data written by writeToParcel.
     */
    public AccountDetailsList(Parcel in) {
        // readValue reads the type tag that writeValue put before each string, and the cast
        // restores String; a null written by writeValue comes back as null. Example: if
        // subProductCode was null and accountCategory was "A", the first call returns null and the
        // second returns "A".
        this.subProductCode = (String) in.readValue(String.class.getClassLoader());
        this.accountCategory = (String) in.readValue(String.class.getClassLoader());
        this.schemeCodeDescription = (String) in.readValue(String.class.getClassLoader());
        this.cardType = (String) in.readValue(String.class.getClassLoader());
        this.type = (String) in.readValue(String.class.getClassLoader());
        // Mirrors writeToParcel: displayField2, then displayField3, then displayField1. Swapping
        // any two reads would put one field's text into another without raising any error.
        this.displayField2 = (String) in.readValue(String.class.getClassLoader());
        this.displayField3 = (String) in.readValue(String.class.getClassLoader());
        this.displayField1 = (String) in.readValue(String.class.getClassLoader());
        this.number = (String) in.readValue(String.class.getClassLoader());
        this.productCode = (String) in.readValue(String.class.getClassLoader());
        this.prodBrand = (String) in.readValue(String.class.getClassLoader());
        this.accountSchemeCode = (String) in.readValue(String.class.getClassLoader());
        this.creditCardAccountNumber = (String) in.readValue(String.class.getClassLoader());
        // status is the fourteenth and last value; a new field must be appended after it on both
        // sides, or inserted at the same position in both.
        this.status = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Writes each field with writeValue, which prefixes a type tag, so the data must be read back
     * with readValue, not readString.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(subProductCode);
        dest.writeValue(accountCategory);
        dest.writeValue(schemeCodeDescription);
        dest.writeValue(cardType);
        dest.writeValue(type);
        dest.writeValue(displayField2);
        dest.writeValue(displayField3);
        dest.writeValue(displayField1);
        dest.writeValue(number);
        dest.writeValue(productCode);
        dest.writeValue(prodBrand);
        dest.writeValue(accountSchemeCode);
        dest.writeValue(creditCardAccountNumber);
        dest.writeValue(status);
    }
}
