/*
 * Gson model wrapping a PremiumAmount under the key "premiumAmount"; the shown code can set the
 * field but not read it.
 */
package app.premium.model;

import com.lorsatix.generalinsurance.model.premiumprotector.PremiumAmount;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PremiumDetails {

    @SerializedName("premiumAmount")
    @Expose
    private PremiumAmount premiumAmount;

    public void setPremiumAmount(PremiumAmount premiumAmount) {
        this.premiumAmount = premiumAmount;
    }
}
