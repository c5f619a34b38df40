/*
 * Holds the outcome data of a suitability questionnaire as Gson maps it from JSON: texts for the
 * user, an investment profile tag with its title and description lines, and a timestamp string.
 * Several JSON keys differ from the Java field names. The class moves between Android components
 * as a Parcelable whose Parcel constructor, reached through CREATOR, reads the six values in
 * writeToParcel's order.
 */
package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import base.BaseModel;

public class SuitabilityUpdateQuestionnaireResponse extends BaseModel implements Parcelable {

    /**
     * No-argument constructor that Gson can use when it creates instances; every field then starts
     * as null until filled.
     */
    public SuitabilityUpdateQuestionnaireResponse() {
    }

    public static final Creator<SuitabilityUpdateQuestionnaireResponse> CREATOR = new Creator<SuitabilityUpdateQuestionnaireResponse>() {
        @Override
        public SuitabilityUpdateQuestionnaireResponse createFromParcel(Parcel in) {
            return new SuitabilityUpdateQuestionnaireResponse(in);
        }

        @Override
        public SuitabilityUpdateQuestionnaireResponse[] newArray(int size) {
            return new SuitabilityUpdateQuestionnaireResponse[size];
        }
    };

    /**
     * Returns the same object as the CREATOR field.
     */
    public static Creator<SuitabilityUpdateQuestionnaireResponse> getCREATOR() {
        return CREATOR;
    }

    @Expose
    @SerializedName("userInfoTitle")
    private String userInfoTitle = null;

    @Expose
    @SerializedName("userInfoDesc")
    private String userInfoDesc = null;

    /**
     * The JSON key "investmentProfile" lands in investmentProfileTag. The next three fields are
     * also named differently from their keys, so match server payloads by key, not by field name.
     */
    @Expose
    @SerializedName("investmentProfile")
    private String investmentProfileTag = null;

    @Expose
    @SerializedName("investmentProfileTitle")
    private String profileResultTitle = null;

    @Expose
    @SerializedName("investmentProfileDescription")
    private List<String> profileResultDescription = null;

    /**
     * The timestamp is kept as the raw JSON string; nothing in this class parses it.
     */
    @Expose
    @SerializedName("timeStamp")
    private String dateAndTime = null;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Both methods must change
     * together.
     */
    public SuitabilityUpdateQuestionnaireResponse(Parcel in) {
        userInfoTitle = in.readString();
        userInfoDesc = in.readString();
        investmentProfileTag = in.readString();
        profileResultTitle = in.readString();
        // The description list travels as a string list, so its elements and a null list are
        // kept as they were.
        profileResultDescription = in.createStringArrayList();
        dateAndTime = in.readString();
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getInvestmentProfileTag() {
        return investmentProfileTag;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it change this object's state.
     */
    public List<String> getProfileResultDescription() {
        return profileResultDescription;
    }

    public String getProfileResultTitle() {
        return profileResultTitle;
    }

    public String getUserInfoDesc() {
        return userInfoDesc;
    }

    public String getUserInfoTitle() {
        return userInfoTitle;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }
    public void setInvestmentProfileTag(String investmentProfileTag) {
        this.investmentProfileTag = investmentProfileTag;
    }

    public void setProfileResultDescription(List<String> profileResultDescription) {
        this.profileResultDescription = profileResultDescription;
    }

    public void setProfileResultTitle(String profileResultTitle) {
        this.profileResultTitle = profileResultTitle;
    }

    public void setUserInfoDesc(String userInfoDesc) {
        this.userInfoDesc = userInfoDesc;
    }

    public void setUserInfoTitle(String userInfoTitle) {
        this.userInfoTitle = userInfoTitle;
    }

    @Override
    public String toString() {
        return "SuitabilityUpdateQuestionnaireResponse{" +
                "userInfoTitle='" + userInfoTitle + '\'' +
                ", userInfoDesc='" + userInfoDesc + '\'' +
                ", investmentProfileTag='" + investmentProfileTag + '\'' +
                ", profileResultTitle='" + profileResultTitle + '\'' +
                ", profileResultDescription=" + profileResultDescription +
                ", dateAndTime='" + dateAndTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes userInfoTitle, userInfoDesc, investmentProfileTag, profileResultTitle, the
        // description list and dateAndTime in that order. writeString accepts null, so each string
        // field may be null and reads back as null.
        dest.writeString(userInfoTitle);
        dest.writeString(userInfoDesc);
        dest.writeString(investmentProfileTag);
        dest.writeString(profileResultTitle);
        // The list is written element by element; a null list is written as null.
        dest.writeStringList(profileResultDescription);
        dest.writeString(dateAndTime);
    }
}
