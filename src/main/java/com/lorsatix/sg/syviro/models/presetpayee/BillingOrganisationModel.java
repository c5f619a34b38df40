/*
 * Holds eight strings: the organisation name and the bill reference, each with a label, plus a
 * pay-from value, an amount, a button index value and a payee ID. It has no Gson annotations and
 * no validation. Besides the accessors, its only behaviour is Parcelable support, where
 * writeToParcel and the Parcel constructor process the eight strings in the same order.
 */
package com.lorsatix.sg.syviro.models.presetpayee;

import android.os.Parcel;
import android.os.Parcelable;

public class BillingOrganisationModel implements Parcelable {

    private String organisationNameLabel;

    private String organisationName;

    private String billReferenceLabel;

    private String billReference;

    private String payFrom;

    /**
     * payAmount is a String, so no numeric parsing or rounding happens here; the text that is set
     * is the text returned.
     */
    private String payAmount;
    /**
     * btnIndexValue is stored as text, not an int, so callers that need a number must parse it
     * themselves.
     */
    private String btnIndexValue;
    private String pPayeeId;

    public String getBillReference() {
        return billReference;
    }

    public String getBillReferenceLabel() {
        return billReferenceLabel;
    }

    public String getBtnIndexValue() {
        return btnIndexValue;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public String getOrganisationNameLabel() {
        return organisationNameLabel;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public String getpPayeeId() {
        return pPayeeId;
    }

    public void setBillReference(String billReference) {
        this.billReference = billReference;
    }

    public void setBillReferenceLabel(String billReferenceLabel) {
        this.billReferenceLabel = billReferenceLabel;
    }

    public void setBtnIndexValue(String btnIndexValue) {
        this.btnIndexValue = btnIndexValue;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public void setOrganisationNameLabel(String organisationNameLabel) {
        this.organisationNameLabel = organisationNameLabel;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayFrom(String payFrom) {
        this.payFrom = payFrom;
    }

    public void setpPayeeId(String pPayeeId) {
        this.pPayeeId = pPayeeId;
    }


    @Override
    public int describeContents() {
        // Zero, because the parcel carries only strings and no file descriptors.
        return 0;
    }

    /**
     * The Parcelable.Creator object called CREATOR whose purpose is to be able to
     * construct instances from a parcel
     */
    public static final Parcelable.Creator<BillingOrganisationModel> CREATOR = new Parcelable.Creator<BillingOrganisationModel>() {
        // Delegates to the Parcel constructor, which rebuilds all eight fields.
        public BillingOrganisationModel createFromParcel(Parcel in) {
            return new BillingOrganisationModel(in);
        }

        public BillingOrganisationModel[] newArray(int size) {
            return (new BillingOrganisationModel[size]);
        }

    };

    /**
     * The no-arg constructor leaves every field null until it is set.
     */
    public BillingOrganisationModel() {
    }

    /**
     * Reads with readString in the order writeToParcel writes, organisationNameLabel first and
     * pPayeeId last; a null written with writeString is read back as null.
     */
    public BillingOrganisationModel(Parcel in) {
        this.organisationNameLabel = in.readString();
        this.organisationName = in.readString();
        this.billReferenceLabel = in.readString();
        this.billReference = in.readString();
        this.payFrom = in.readString();
        this.payAmount = in.readString();
        this.btnIndexValue = in.readString();
        this.pPayeeId = in.readString();
    }

    /**
     * The order here defines the parcel layout; adding a field means appending a writeString here
     * and a matching readString at the same position in the constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(organisationNameLabel);
        dest.writeString(organisationName);
        dest.writeString(billReferenceLabel);
        dest.writeString(billReference);
        dest.writeString(payFrom);
        dest.writeString(payAmount);
        dest.writeString(btnIndexValue);
        dest.writeString(pPayeeId);
    }

}
