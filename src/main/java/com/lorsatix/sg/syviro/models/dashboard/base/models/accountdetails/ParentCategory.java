/*
 * Holds a category record with an ID, a name and a parentIdentifier string, mapped from JSON and
 * transportable as a Parcelable. It has the same shape as ChildCategory, but its third field is
 * parentIdentifier under its own JSON key rather than a parent category ID. Getters and setters
 * store values unchanged with no null checks, and parcelling goes through writeToParcel and the
 * private constructor via CREATOR.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentCategory implements Parcelable {
    public static final Parcelable.Creator<ParentCategory> CREATOR = new Parcelable.Creator<ParentCategory>() {
        @Override // android.os.Parcelable.Creator
        public ParentCategory createFromParcel(Parcel parcel) {
            return new ParentCategory(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ParentCategory[] newArray(int size) {
            return new ParentCategory[size];
        }
    };
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("parentIdentifier")
    @Expose
    private String parentIdentifier;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getCategoryID() {
        return this.categoryID;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getParentIdentifier() {
        return this.parentIdentifier;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentIdentifier(String parentIdentifier) {
        this.parentIdentifier = parentIdentifier;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel order is categoryName, parentIdentifier, categoryID, which differs from
        // ChildCategory's order. The constructor must read in this same sequence, since all three
        // values are strings and a mismatch would go undetected.
        parcel.writeString(this.categoryName);
        parcel.writeString(this.parentIdentifier);
        parcel.writeString(this.categoryID);
    }

    private ParentCategory(Parcel parcel) {
        this.categoryName = parcel.readString();
        this.parentIdentifier = parcel.readString();
        this.categoryID = parcel.readString();
    }
}
