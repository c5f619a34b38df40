/*
 * Holds seven string fields of a person's details. Gson reads them from JSON under the keys in the
 * SerializedName annotations, and they travel between Android components as a Parcelable. Each
 * field starts as an empty string, so a key missing from the JSON leaves "" rather than null.
 * Name, gender and fin have only getters, while the other four can also be changed through
 * setters.
 */
package com.lorsatix.update_particulars.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's personal details as MyInfo holds them.
 */
public class MyINfoPersonalDetails implements Parcelable {

    public static final Parcelable.Creator<MyINfoPersonalDetails> CREATOR = new Parcelable.Creator<MyINfoPersonalDetails>() {
        @Override
        public MyINfoPersonalDetails createFromParcel(Parcel source) {
            // Builds an empty object, then overwrites every field in the exact order writeToParcel
            // wrote them, because parcel strings are read by position.
            MyINfoPersonalDetails details = new MyINfoPersonalDetails();
            details.name = source.readString();
            details.dob = source.readString();
            details.nationality = source.readString();
            details.gender = source.readString();
            details.race = source.readString();
            details.fin = source.readString();
            details.expiryDateOfFin = source.readString();
            return details;
        }

        @Override
        public MyINfoPersonalDetails[] newArray(int size) {
            // Framework hook that makes an array of nulls for the system to fill when it unparcels
            // several objects.
            return new MyINfoPersonalDetails[size];
        }
    };

    @SerializedName("name")
    private String name = "";

    @SerializedName("dob")
    private String dob = "";

    @SerializedName("nationality")
    private String nationality = "";

    @SerializedName("gender")
    private String gender = "";

    @SerializedName("race")
    private String race = "";

    @SerializedName("fin")
    private String fin = "";

    @SerializedName("expiryDateOfFin")
    private String expiryDateOfFin = "";

    public String getName() {
        return name;
    }

    public String getDob() {
        return dob;
    }

    public String getNationality() {
        return nationality;
    }

    public String getGender() {
        return gender;
    }

    public String getRace() {
        return race;
    }

    public String getFin() {
        return fin;
    }

    public String getExpiryDateOfFin() {
        return expiryDateOfFin;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setExpiryDateOfFin(String expiryDateOfFin) {
        this.expiryDateOfFin = expiryDateOfFin;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in CREATOR. Adding, removing or reordering a field
        // without changing both sides would move every later value into the wrong field.
        dest.writeString(name);
        dest.writeString(dob);
        dest.writeString(nationality);
        dest.writeString(gender);
        dest.writeString(race);
        dest.writeString(fin);
        dest.writeString(expiryDateOfFin);
    }
}
