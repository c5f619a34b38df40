package com.lorsatix.sg.syviro.models.dashboard.home.history.response.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A spending category under its parent (parentCategoryID; "" for a top-level one offered as a
 * choice). The checked flag is the selection on screen and is not sent to the server. It travels
 * both parcelled and in serialised lists.
 */
public class ChildCategoriesItem implements Parcelable, Serializable {
    public static final Parcelable.Creator<ChildCategoriesItem> CREATOR = new Parcelable.Creator<ChildCategoriesItem>() {
        @Override
        public ChildCategoriesItem createFromParcel(Parcel parcel) {
            return new ChildCategoriesItem(parcel);
        }

        @Override
        public ChildCategoriesItem[] newArray(int size) {
            return new ChildCategoriesItem[size];
        }
    };
    @SerializedName("parentCategoryID")
    @Expose
    private String parentCategoryID;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("categoryID")
    @Expose
    private String categoryID;
    private transient boolean checked;
    /**
     * The parent category, whose money-in and money-out flags say which transactions this one
     * suits; set when the categories are grouped for a choice.
     */
    private ParentCategoriesItem parent;

    public ChildCategoriesItem(String parentCategoryID, String categoryName, String categoryID) {
        this.parentCategoryID = parentCategoryID;
        this.categoryName = categoryName;
        this.categoryID = categoryID;
    }

    public ChildCategoriesItem(Parcel parcel) {
        this.parentCategoryID = parcel.readString();
        this.categoryName = parcel.readString();
        this.categoryID = parcel.readString();
        this.checked = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.parentCategoryID);
        parcel.writeString(this.categoryName);
        parcel.writeString(this.categoryID);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public String getParentCategoryID() {
        return this.parentCategoryID;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getCategoryID() {
        return this.categoryID;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ParentCategoriesItem getParent() {
        return parent;
    }

    public void setParent(ParentCategoriesItem parent) {
        this.parent = parent;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeBoolean(this.checked);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.checked = in.readBoolean();
    }
}
