/*
 * Holds one card from a card service list and carries it between Android components as a
 * Parcelable. The SerializedName keys map the JSON fields one to one. The parcel constructor reads
 * the twelve strings back in exactly the order writeToParcel writes them, so the two methods must
 * change together. Every field except the date range is read-only from outside; startDate and
 * endDate can be set later on a card taken from a list.
 */
package com.lorsatix.sg.syviro.models.cardservice.responce;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A card of the card service lists: its type ("CC" for a credit card), description, nickname,
 * number as shown, product, card id (cadFinInp) and status, the account it is linked to, and the
 * date range a request about it covers.
 */
public class CardList implements Parcelable {
    /**
     * Android rebuilds cards through this creator; createFromParcel defers to the protected
     * constructor, and newArray only sizes an empty array.
     */
    public static final Parcelable.Creator<CardList> CREATOR = new Parcelable.Creator<CardList>() {
        @Override
        public CardList createFromParcel(Parcel parcel) {
            return new CardList(parcel);
        }

        @Override
        public CardList[] newArray(int size) {
            return new CardList[size];
        }
    };
    @SerializedName("cardType")
    private String cardType;
    @SerializedName("cardDesc")
    private String cardDesc;
    @SerializedName("nickName")
    private String nickName;
    @SerializedName("cardNumberDisplay")
    private String cardNumberDisplay;
    @SerializedName("formattedCardNumber")
    private String formattedCardNumber;
    @SerializedName("prodDescription")
    private String prodDescription;
    @SerializedName("cadFinInp")
    private String cadFinInp;
    @SerializedName("cardStatusDesc")
    private String cardStatusDesc;
    @SerializedName("accountDesc")
    private String accountDesc;
    @SerializedName("accountIdDisplay")
    private String accountIdDisplay;
    /**
     * The date range is the only state with setters and no getters here, so a caller fills it in
     * on an existing card rather than reading it back.
     */
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;

    /**
     * Leaves every field null; the parcel constructor is the other way to build a card.
     */
    public CardList() {
    }

    /**
     * Reads field by field in writeToParcel's order. Swapping two lines, or adding a field to only
     * one of the two methods, shifts each later value into the wrong field without raising any
     * error. A null written by writeString reads back as null.
     */
    protected CardList(Parcel parcel) {
        this.cardType = parcel.readString();
        this.cardDesc = parcel.readString();
        this.nickName = parcel.readString();
        this.cardNumberDisplay = parcel.readString();
        this.formattedCardNumber = parcel.readString();
        this.prodDescription = parcel.readString();
        this.cadFinInp = parcel.readString();
        this.cardStatusDesc = parcel.readString();
        this.accountDesc = parcel.readString();
        this.accountIdDisplay = parcel.readString();
        this.startDate = parcel.readString();
        this.endDate = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no length or version marker, so a parcel can only be read by a constructor with the
     * same field order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.cardType);
        parcel.writeString(this.cardDesc);
        parcel.writeString(this.nickName);
        parcel.writeString(this.cardNumberDisplay);
        parcel.writeString(this.formattedCardNumber);
        parcel.writeString(this.prodDescription);
        parcel.writeString(this.cadFinInp);
        parcel.writeString(this.cardStatusDesc);
        parcel.writeString(this.accountDesc);
        parcel.writeString(this.accountIdDisplay);
        parcel.writeString(this.startDate);
        parcel.writeString(this.endDate);
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCardDesc() {
        return this.cardDesc;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getCardNumberDisplay() {
        return this.cardNumberDisplay;
    }

    public String getFormattedCardNumber() {
        return this.formattedCardNumber;
    }

    public String getProdDescription() {
        return this.prodDescription;
    }

    public String getCadFinInp() {
        return this.cadFinInp;
    }

    public String getCardStatusDesc() {
        return this.cardStatusDesc;
    }

    public String getAccountDesc() {
        return this.accountDesc;
    }

    public String getAccountIdDisplay() {
        return this.accountIdDisplay;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
