/*
 * Gson model holding the premium entries read from the "premiumDetails" JSON key; the list is null
 * when that key is absent.
 */
package premium;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PremiumSummary {
    @SerializedName ("premiumDetails")
    @Expose
    private List<premium.PremiumItem> premiumDetails;

    public List<premium.PremiumItem> getPremiumDetails() {
        return this.premiumDetails;
    }
}
