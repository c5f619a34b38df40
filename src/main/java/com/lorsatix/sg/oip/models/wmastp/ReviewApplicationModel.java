package com.lorsatix.sg.oip.models.wmastp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The wealth management account application the customer reviews before submitting it: the
 * reference (settlement) account, and the contact and identity details it is made with.
 */
public class ReviewApplicationModel implements Parcelable {

    private String containerAccountSysgenId;
    private String accountName;
    private String formattedContainerId;
    private String emailAddress;
    private String residentialAddress;
    private String mailingAddress;
    private String documentNumber;

    public ReviewApplicationModel() {
    }

    protected ReviewApplicationModel(Parcel in) {
        containerAccountSysgenId = in.readString();
        accountName = in.readString();
        formattedContainerId = in.readString();
        emailAddress = in.readString();
        residentialAddress = in.readString();
        mailingAddress = in.readString();
        documentNumber = in.readString();
    }

    public static final Creator<ReviewApplicationModel> CREATOR = new Creator<ReviewApplicationModel>() {
        @Override
        public ReviewApplicationModel createFromParcel(Parcel in) {
            return new ReviewApplicationModel(in);
        }

        @Override
        public ReviewApplicationModel[] newArray(int size) {
            return new ReviewApplicationModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(containerAccountSysgenId);
        dest.writeString(accountName);
        dest.writeString(formattedContainerId);
        dest.writeString(emailAddress);
        dest.writeString(residentialAddress);
        dest.writeString(mailingAddress);
        dest.writeString(documentNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContainerAccountSysgenId() {
        return containerAccountSysgenId;
    }

    public void setContainerAccountSysgenId(String containerAccountSysgenId) {
        this.containerAccountSysgenId = containerAccountSysgenId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getFormattedContainerId() {
        return formattedContainerId;
    }

    public void setFormattedContainerId(String formattedContainerId) {
        this.formattedContainerId = formattedContainerId;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setResidentialAddress(String residentialAddress) {
        this.residentialAddress = residentialAddress;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String mailingAddress) {
        this.mailingAddress = mailingAddress;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }
}
