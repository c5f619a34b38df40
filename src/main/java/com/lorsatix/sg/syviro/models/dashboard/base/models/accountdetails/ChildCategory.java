/*
 * Holds a category record with its own ID, its name and the ID of a parent category, all as
 * strings mapped from JSON keys and transportable as a Parcelable. The link to a parent is only a
 * stored ID string; this class does not resolve it to a ParentCategory object. writeToParcel and
 * the private constructor, reached through CREATOR, must use the same field order, which here is
 * parentCategoryID, categoryName, categoryID.
 */
package com.lorsatix.sg.syviro.models.dashboard.base.models.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChildCategory implements Parcelable {
    public static final Parcelable.Creator<ChildCategory> CREATOR = new Parcelable.Creator<ChildCategory>() {
        @Override // android.os.Parcelable.Creator
        public ChildCategory createFromParcel(Parcel parcel) {
            return new ChildCategory(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ChildCategory[] newArray(int size) {
            return new ChildCategory[size];
        }
    };
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("parentCategoryID")
    @Expose
    private String parentCategoryID;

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

    public String getParentCategoryID() {
        return this.parentCategoryID;
    }

    public void setCategoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentCategoryID(String parentCategoryID) {
        this.parentCategoryID = parentCategoryID;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the reverse of the declaration order. If one side is reordered without the
        // other, the ID and the parent ID would trade places after a round trip without any error.
        parcel.writeString(this.parentCategoryID);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.categoryID);
    }

    private ChildCategory(Parcel parcel) {
        this.parentCategoryID = parcel.readString();
        this.categoryName = parcel.readString();
        this.categoryID = parcel.readString();
    }
}
