/*
 * Carries the transfer limits for one account: identifiers, minimum, maximum and remaining amounts
 * with their currency codes, and dates and type codes kept as strings. Gson fills it from JSON
 * through the @SerializedName keys, and Parcelable lets it travel between Android components. The
 * numeric fields are boxed, so they can be null. writeToParcel therefore puts a presence byte
 * before each of them, and the Parcel constructor checks that byte before reading the value. The
 * write order and the read order must stay identical, and that order differs from the order the
 * fields are declared in.
 */
package com.lorsatix.paynow_transfer.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LimitsUIModel extends BaseDataModel implements Parcelable
{

  /**
   * Leaves every field null. Because the numbers are boxed types, an amount that Gson never sets
   * stays null rather than becoming 0.
   */
  public LimitsUIModel() {
  }
  @Expose
  @SerializedName("accountId")
  private String accountId;
  @Expose
  @SerializedName("accountNumber")
  private String accountNumber;
  @Expose
  @SerializedName("accountProductCode")
  private String accountProductCode;
  @Expose
  @SerializedName("accountType")
  private String accountType;
  /**
   * The two bank values and minValue are Integer and go through writeInt and readInt. maxValue and
   * remainingValue are Double and go through writeDouble and readDouble. Changing a field's type
   * means changing both its write call and its read call.
   */
  @Expose
  @SerializedName("bankMaxValue")
  private Integer bankMaxValue;
  @Expose
  @SerializedName("bankMinValue")
  private Integer bankMinValue;
  @Expose
  @SerializedName("channelID")
  private String channelID;
  @Expose
  @SerializedName("createdDate")
  private String createdDate;
  @Expose
  @SerializedName("customerId")
  private String customerId;
  @Expose
  @SerializedName("fromCurrency")
  private String fromCurrency;
  @Expose
  @SerializedName("lastTransactionDate")
  private String lastTransactionDate;
  @Expose
  @SerializedName("maxValue")
  private Double maxValue;
  @Expose
  @SerializedName("maxValueCurrencyCode")
  private String maxValueCurrencyCode;
  @Expose
  @SerializedName("minValue")
  private Integer minValue;
  @Expose
  @SerializedName("minValueCurrencyCode")
  private String minValueCurrencyCode;
  @Expose
  @SerializedName("modifiedDate")
  private String modifiedDate;
  /**
   * The JSON key is "nickname" in lower case while the field is nickName. Gson matches the key
   * exactly as written here, so a JSON key spelled "nickName" would leave this field null.
   */
  @Expose
  @SerializedName("nickname")
  private String nickName;
  @Expose
  @SerializedName("paymentType")
  private String paymentType;
  @Expose
  @SerializedName("remainingValue")
  private Double remainingValue;
  @Expose
  @SerializedName("remainingValueCurrencyCode")
  private String remainingValueCurrencyCode;
  @Expose
  @SerializedName("scope")
  private String scope;
  @Expose
  @SerializedName("swiftCode")
  private String swiftCode;
  @Expose
  @SerializedName("toCurrency")
  private String toCurrency;
  @Expose
  @SerializedName("transferType")
  private String transferType;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountProductCode() {
        return accountProductCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public Integer getBankMaxValue() {
        return bankMaxValue;
    }

    public Integer getBankMinValue() {
        return bankMinValue;
    }

    public String getChannelID() {
        return channelID;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getFromCurrency() {
        return fromCurrency;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public String getMaxValueCurrencyCode() {
        return maxValueCurrencyCode;
    }

    public Integer getMinValue() {
        return minValue;
    }

    public String getMinValueCurrencyCode() {
        return minValueCurrencyCode;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public Double getRemainingValue() {
        return remainingValue;
    }

    public String getRemainingValueCurrencyCode() {
        return remainingValueCurrencyCode;
    }

    public String getScope() {
        return scope;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public String getToCurrency() {
        return toCurrency;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountProductCode(String accountProductCode) {
        this.accountProductCode = accountProductCode;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankMaxValue(Integer bankMaxValue) {
        this.bankMaxValue = bankMaxValue;
    }

    public void setBankMinValue(Integer bankMinValue) {
        this.bankMinValue = bankMinValue;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setFromCurrency(String fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public void setMaxValueCurrencyCode(String maxValueCurrencyCode) {
        this.maxValueCurrencyCode = maxValueCurrencyCode;
    }

    public void setMinValue(Integer minValue) {
        this.minValue = minValue;
    }

    public void setMinValueCurrencyCode(String minValueCurrencyCode) {
        this.minValueCurrencyCode = minValueCurrencyCode;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setRemainingValue(Double remainingValue) {
        this.remainingValue = remainingValue;
    }

    public void setRemainingValueCurrencyCode(String remainingValueCurrencyCode) {
        this.remainingValueCurrencyCode = remainingValueCurrencyCode;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setToCurrency(String toCurrency) {
        this.toCurrency = toCurrency;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the numeric fields, each with its currency code where it has one, and then the plain
   * strings. This order is not the order the fields are declared in, and it is the order the
   * Parcel constructor expects.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A boxed number can be null, and passing null to writeInt or writeDouble would throw
    // NullPointerException when it unboxes. So a flag byte goes first. For example, a null
    // bankMaxValue writes only byte 0, while a value of 500 writes byte 1 followed by the int 500.
    if (this.bankMaxValue == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.bankMaxValue);
    }
    if (this.bankMinValue == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.bankMinValue);
    }
    if (this.maxValue == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.maxValue);
    }
    // Strings need no flag because writeString accepts null, so the currency code is written
    // directly between the numbers.
    dest.writeString(this.maxValueCurrencyCode);
    if (this.minValue == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeInt(this.minValue);
    }
    dest.writeString(this.minValueCurrencyCode);
    if (this.remainingValue == null) {
      dest.writeByte((byte) 0);
    } else {
      dest.writeByte((byte) 1);
      dest.writeDouble(this.remainingValue);
    }
    dest.writeString(this.remainingValueCurrencyCode);
    // The remaining strings must be written in this exact sequence, from scope to transferType,
    // because the constructor reads them positionally.
    dest.writeString(this.scope);
    dest.writeString(this.accountId);
    dest.writeString(this.swiftCode);
    dest.writeString(this.nickName);
    dest.writeString(this.accountNumber);
    dest.writeString(this.accountProductCode);
    dest.writeString(this.accountType);
    dest.writeString(this.channelID);
    dest.writeString(this.createdDate);
    dest.writeString(this.customerId);
    dest.writeString(this.fromCurrency);
    dest.writeString(this.lastTransactionDate);
    dest.writeString(this.modifiedDate);
    dest.writeString(this.paymentType);
    dest.writeString(this.toCurrency);
    dest.writeString(this.transferType);
  }

  /**
   * Rebuilds the object by reading a flag byte before each number. The value is read only when
   * that byte is not 0. With the 500 example, it reads byte 1 and then int 500. With the null
   * case, it reads byte 0 and reads no int, so the next read starts at the bankMinValue flag.
   */
  public LimitsUIModel(Parcel in) {
    if (in.readByte() == 0) {
      this.bankMaxValue = null;
    } else {
      this.bankMaxValue = in.readInt();
    }
    if (in.readByte() == 0) {
      this.bankMinValue = null;
    } else {
      this.bankMinValue = in.readInt();
    }
    if (in.readByte() == 0) {
      this.maxValue = null;
    } else {
      this.maxValue = in.readDouble();
    }
    // The currency code comes between the maxValue and minValue blocks here, just as writeToParcel
    // wrote it. Moving it would misalign every read that follows.
    this.maxValueCurrencyCode = in.readString();
    if (in.readByte() == 0) {
      this.minValue = null;
    } else {
      this.minValue = in.readInt();
    }
    this.minValueCurrencyCode = in.readString();
    if (in.readByte() == 0) {
      this.remainingValue = null;
    } else {
      this.remainingValue = in.readDouble();
    }
    this.remainingValueCurrencyCode = in.readString();
    // The string reads from scope to transferType follow the same sequence as the writes that
    // start with scope.
    this.scope = in.readString();
    this.accountId = in.readString();
    this.swiftCode = in.readString();
    this.nickName = in.readString();
    this.accountNumber = in.readString();
    this.accountProductCode = in.readString();
    this.accountType = in.readString();
    this.channelID = in.readString();
    this.createdDate = in.readString();
    this.customerId = in.readString();
    this.fromCurrency = in.readString();
    this.lastTransactionDate = in.readString();
    this.modifiedDate = in.readString();
    this.paymentType = in.readString();
    this.toCurrency = in.readString();
    this.transferType = in.readString();
  }

  /**
   * Android finds this field by the name CREATOR. createFromParcel delegates to the Parcel
   * constructor, and newArray returns an array of nulls of the given size.
   */
  public static final Creator<LimitsUIModel> CREATOR = new Creator<LimitsUIModel>() {
    @Override
    public LimitsUIModel createFromParcel(Parcel source) {
      return new LimitsUIModel(source);
    }

    @Override
    public LimitsUIModel[] newArray(int size) {
      return new LimitsUIModel[size];
    }
  };
}
