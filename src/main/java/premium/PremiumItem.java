/*
 * Gson model for one premium entry, holding a frequency string and a PremiumAmount read from JSON
 * keys of the same names, with getters only.
 */
package premium;

import com.lorsatix.generalinsurance.model.premiumprotector.PremiumAmount;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PremiumItem {
    @SerializedName ("premiumFrequency")
    @Expose
    private String premiumFrequency;
    @SerializedName ("premiumAmount")
    @Expose
    private PremiumAmount premiumAmount;

    public PremiumAmount getPremiumAmount() {
        return this.premiumAmount;
    }

    public String getPremiumFrequency() {
        return this.premiumFrequency;
    }
}
