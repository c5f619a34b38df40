/*
 * Holds a top-level category as Gson reads it from the server, and carries it between screens in
 * two ways. As a Parcelable, the parcel constructor reads the four strings back in the order
 * writeToParcel writes them. As a Serializable, it lets a ChildCategoriesItem that points to it
 * through its parent field be serialised too.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.history.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A top-level spending category. The money-in and money-out flags are the strings the server
 * sends ("true" or "false").
 */
public class ParentCategoriesItem implements Parcelable, java.io.Serializable {
    public static final Parcelable.Creator<ParentCategoriesItem> CREATOR = new Parcelable.Creator<ParentCategoriesItem>() {
        @Override
        public ParentCategoriesItem createFromParcel(Parcel parcel) {
            return new ParentCategoriesItem(parcel);
        }

        @Override
        public ParentCategoriesItem[] newArray(int size) {
            return new ParentCategoriesItem[size];
        }
    };
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("isMoneyInCategory")
    @Expose
    private String isMoneyInCategory;
    @SerializedName("isMoneyOutCategory")
    @Expose
    private String isMoneyOutCategory;

    /**
     * Reads the fields in the order writeToParcel writes them: ID, name, money-in flag, money-out
     * flag. Reordering either side alone shifts every value into the wrong field.
     */
    public ParentCategoriesItem(Parcel parcel) {
        this.categoryID = parcel.readString();
        this.categoryName = parcel.readString();
        this.isMoneyInCategory = parcel.readString();
        this.isMoneyOutCategory = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0, as the item holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.categoryID);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.isMoneyInCategory);
        parcel.writeString(this.isMoneyOutCategory);
    }

    public String getCategoryID() {
        return this.categoryID;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    /**
     * Returns the raw string, not a boolean, so callers compare text; it is null when the server
     * leaves the key out.
     */
    public String getIsMoneyInCategory() {
        return this.isMoneyInCategory;
    }

    public String getIsMoneyOutCategory() {
        return this.isMoneyOutCategory;
    }
}
