/*
 * A Gson model for a person's details as the server sends them: names, birth date, address,
 * nationality, gender, race and housing fields, each bound to the exact JSON key in its
 * SerializedName. The keys must match the server's spelling character for character, including
 * "marritalStatus" and "prefferedName". Gson matches keys case-sensitively, so "race" and "RACE",
 * and likewise "gender" and "GENDER", fill separate fields. Only the address, date of birth and
 * nationality can be read through getters.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.address.Address;

public class PersonalDetails {
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("address")
    private Address address;
    /**
     * The annotation string, not the field name, decides which JSON key is read.
     */
    @Expose
    @SerializedName("marritalStatus")
    private String maritalStatus;
    @Expose
    @SerializedName("prefferedName")
    private String preferredName;
    @Expose
    @SerializedName("nationality")
    private String nationality;
    @Expose
    @SerializedName("gender")
    private String gender;
    @Expose
    @SerializedName("race")
    private String race;
    @Expose
    @SerializedName("housingType")
    private String housingType;
    @Expose
    @SerializedName("housingTypeDescription")
    private String housingTypeDescription;
    @Expose
    @SerializedName("hdbType")
    private String hdbType;
    @Expose
    @SerializedName("hdbTypeDescription")
    private String hdbTypeDescription;
    @Expose
    @SerializedName("principalName")
    private String principalName;
    @Expose
    @SerializedName("aliasName")
    private String aliasName;
    @Expose
    @SerializedName("marriedName")
    private String marriedName;
    @Expose
    @SerializedName("genderDescription")
    private String genderDescription;
    @Expose
    @SerializedName("raceDescription")
    private String raceDescription;
    @Expose
    @SerializedName("nativeName")
    private String nativeName;
    @Expose
    @SerializedName("nativeAliasName")
    private String nativeAliasName;
    @Expose
    @SerializedName("dobFormat")
    private String dobFormat;
    /**
     * Filled only from the uppercase "RACE" key, independently of the race field above.
     */
    @Expose
    @SerializedName("RACE")
    private String raceUpperCase;
    /**
     * Filled only from the uppercase "GENDER" key, independently of the gender field above.
     */
    @Expose
    @SerializedName("GENDER")
    private String genderUpperCase;

    public Address getAddress() {
        return this.address;
    }

    public String getDob() {
        return dob;
    }

    public String getNationality() {
        return nationality;
    }
}
