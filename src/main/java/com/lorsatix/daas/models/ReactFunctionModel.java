/*
 * Holds a function name and its SharingText payload. Gson fills it from JSON through the field
 * annotations, and it is passed between Android components as a Parcelable. Only the function
 * string is written to and read from a Parcel.
 */
package com.lorsatix.daas.models;

import app.model.SharingText;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReactFunctionModel implements Parcelable {

    /**
     * Funtion name
     */
    @SerializedName("function")
    @Expose
    private String function;

    /**
     * Proper wrapper for genreric data.
     */
    @SerializedName("data")
    @Expose
    private SharingText data;

    public SharingText getData() {
        return data;
    }

    public String getFunction() {
        return function;
    }

    public void setData(SharingText data) {
        this.data = data;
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
        // The constructor that takes a Parcel reads back exactly this one string, so the writes
        // and reads must stay in the same order.
        dest.writeString(function);
    }

    public ReactFunctionModel() {
    }

    public ReactFunctionModel(Parcel in) {
        this.function = in.readString();
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the given size.
     */
    public static final Creator<ReactFunctionModel> CREATOR = new Creator<ReactFunctionModel>() {
        @Override
        public ReactFunctionModel createFromParcel(Parcel source) {
            return new ReactFunctionModel(source);
        }

        @Override
        public ReactFunctionModel[] newArray(int size) {
            return new ReactFunctionModel[size];
        }
    };
}
