/*
 * Gson-mapped profile block with header and description strings, a nested WpmProfile and a
 * talkToUs action. Each field is read from the JSON key in its SerializedName, is exposed only
 * through a getter and stays null when that key is absent.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import model.ActivityModel;
import base.BaseModel;

public class ProfileInfo extends BaseModel {

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("wpmProfile")
    @Expose
    private WpmProfile wpmProfile;

    @SerializedName("talkToUs")
    @Expose
    private ActivityModel talkToUs;

    @SerializedName("description")
    @Expose
    private String description;

    public String getHeader() {
        return header;
    }

    public WpmProfile getWpmProfile() {
        return wpmProfile;
    }

    public ActivityModel getTalkToUs() {
        return talkToUs;
    }

    public String getDescription() { return description; }
}
