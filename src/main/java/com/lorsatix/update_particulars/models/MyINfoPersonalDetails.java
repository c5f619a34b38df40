package com.lorsatix.update_particulars.models;

import com.google.gson.annotations.SerializedName;

/**
 * The customer's personal details as MyInfo holds them.
 */
public class MyINfoPersonalDetails {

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
}
