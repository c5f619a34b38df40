/*
 * Holds the parent and child category lists and moves them between Android components as a
 * Parcelable. writeToParcel writes the parent list, then the child list, and the parcel
 * constructor reads them back in that same order with each item type's CREATOR. Swapping the order
 * on either side mixes the lists up.
 */
package com.lorsatix.sg.syviro.models.dashboard.home.history.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The spending categories of the transaction history: the top-level ones and those under them.
 */
public class Categories implements Parcelable {
    public static final Parcelable.Creator<Categories> CREATOR = new Parcelable.Creator<Categories>() {
        @Override
        public Categories createFromParcel(Parcel parcel) {
            return new Categories(parcel);
        }

        @Override
        public Categories[] newArray(int size) {
            return new Categories[size];
        }
    };
    @SerializedName("parentCategories")
    @Expose
    private List<ParentCategoriesItem> parentCategories;
    @SerializedName("childCategories")
    @Expose
    private List<ChildCategoriesItem> childCategories;

    public Categories(Parcel parcel) {
        // A list written as null comes back null from createTypedArrayList, not as an empty list,
        // so callers of the getters must check for null.
        this.parentCategories = parcel.createTypedArrayList(ParentCategoriesItem.CREATOR);
        this.childCategories = parcel.createTypedArrayList(ChildCategoriesItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeTypedList(this.parentCategories);
        parcel.writeTypedList(this.childCategories);
    }

    public List<ParentCategoriesItem> getParentCategories() {
        return this.parentCategories;
    }

    public List<ChildCategoriesItem> getChildCategories() {
        return this.childCategories;
    }
}
