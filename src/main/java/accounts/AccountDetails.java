package accounts;

import com.google.gson.annotations.SerializedName;

/**
 * A country as the country list carries it: its name and its code (e.g. "Singapore", "SG").
 */
public class AccountDetails {

    @SerializedName("countryName")
    private String countryName;

    @SerializedName("countryCode")
    private String countryCode;

    public AccountDetails(String countryName, String countryCode) {
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
