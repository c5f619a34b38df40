/*
 * Describes a function call with a CacheData payload, mapped from JSON by Gson annotations and
 * passed between components as a Parcelable. The data accessors ignore the field: getData returns
 * null, and setData and deleteData make no change. Only the function name is stored, and it is the
 * only value parcelled.
 */
package com.lorsatix.daas.nativebridge.functions.memorycache;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import cache.CacheData;

public class CacheModel implements Parcelable
{

    @SerializedName("function")
    @Expose
    private String function;

    @SerializedName("data")
    @Expose
    private CacheData data;

    public CacheData getData() {
        return null;
    }

    public String getFunction() {
        return this.function;
    }

    public void setData(CacheData data) {
        // do nothing
    }

    public void deleteData(CacheData data) {
        // do nothing
    }

    public void setFunction(String function) {
        this.function = function;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Paired with the Parcel constructor, which reads this single string back in the same
        // order.
        dest.writeString(this.function);
    }

    public CacheModel() {
    }

    public CacheModel(Parcel in) {
        this.function = in.readString();
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray returns arrays filled with null.
     */
    public static final Parcelable.Creator<CacheModel> CREATOR = new Parcelable.Creator<CacheModel>() {
        public CacheModel createFromParcel(Parcel source) {
            return new CacheModel(source);
        }

        public CacheModel[] newArray(int size) {
            return new CacheModel[size];
        }
    };

}
