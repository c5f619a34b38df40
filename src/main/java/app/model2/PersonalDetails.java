package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.address.Address;

/**
 * Filled by Gson. Each SerializedName must match the payload key's spelling exactly. If a key is
 * renamed, its field is left null.
 */
public class PersonalDetails {
    @Expose
    @SerializedName("dob")
    private String a;
    @Expose
    @SerializedName("address")
    private Address b;
    @Expose
    @SerializedName("marritalStatus")
    private String c;
    @Expose
    @SerializedName("prefferedName")
    private String d;
    @Expose
    @SerializedName("nationality")
    private String e;
    @Expose
    @SerializedName("gender")
    private String f;
    @Expose
    @SerializedName("race")
    private String g;
    @Expose
    @SerializedName("housingType")
    private String h;
    @Expose
    @SerializedName("housingTypeDescription")
    private String i;
    @Expose
    @SerializedName("hdbType")
    private String j;
    @Expose
    @SerializedName("hdbTypeDescription")
    private String k;
    @Expose
    @SerializedName("principalName")
    private String l;
    @Expose
    @SerializedName("aliasName")
    private String m;
    @Expose
    @SerializedName("marriedName")
    private String n;
    @Expose
    @SerializedName("genderDescription")
    private String o;
    @Expose
    @SerializedName("raceDescription")
    private String p;
    @Expose
    @SerializedName("nativeName")
    private String q;
    @Expose
    @SerializedName("nativeAliasName")
    private String r;
    @Expose
    @SerializedName("dobFormat")
    private String s;
    /**
     * "race"/"RACE" and "gender"/"GENDER" map to separate fields because JSON keys are
     * case-sensitive.
     */
    @Expose
    @SerializedName("RACE")
    private String t;
    @Expose
    @SerializedName("GENDER")
    private String u;

    public Address getAddress() {
        return this.b;
    }

    /**
     * Returns the raw string; no date parsing is done here.
     */
    public String getDob() {
        return a;
    }

    public String getNationality() {
        return e;
    }
}
