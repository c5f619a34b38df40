/*
 * Wraps a Class reference in a Parcelable holder. Parcelling writes nothing but a log line and
 * rebuilding reads nothing, so aClass is only available while the same instance is passed around,
 * not through a parcel.
 */
package com.lorsatix.sg.syviro.models.userelevation.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import logging.Logger;

public class ModelClass implements Parcelable {
    public static final Parcelable.Creator<ModelClass> CREATOR = new Parcelable.Creator<ModelClass>() {
        public ModelClass createFromParcel(Parcel in) {
            return new ModelClass(in);
        }

        public ModelClass[] newArray(int size) {
            return new ModelClass[size];
        }
    };
    private Class aClass;

    /**
     * Reads nothing, which matches writeToParcel writing nothing.
     */
    private ModelClass(Parcel in) {
    }

    public ModelClass() {
    }

    public int describeContents() {
        return 0;
    }

    public Class getaClass() {
        return this.aClass;
    }

    public void setaClass(Class aClass) {
        this.aClass = aClass;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Logger.d("writeToParcel");
    }
}
