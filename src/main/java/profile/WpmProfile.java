/*
 * Gson-mapped profile details with name, phone number, avatar and gender strings plus an array of
 * call-to-action models, each filled from the JSON key in its SerializedName.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.ActivityModel;

public class WpmProfile {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("phNumber")
    @Expose
    private String phNumber;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * The getter returns this array reference itself, so callers share it; it stays null when the
     * JSON lacks the key.
     */
    @SerializedName("wpmCta")
    @Expose
    private ActivityModel[] wpmCta;

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPhNumber() {
        return phNumber;
    }

    public ActivityModel[] getWpmCta() {
        return wpmCta;
    }
}
