package cnyrequest;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the branches of the payee bank in a city.
 */
public class BranchRequest {

    @SerializedName("cityKey")
    private String cityKey;
    @SerializedName("cityName")
    private String cityName;

    public String getCityKey() {
        return cityKey;
    }

    public void setCityKey(String cityKey) {
        this.cityKey = cityKey;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
