/*
 * Gson wrapper around a list of OfferItem entries under the schemes key, used as AccountType's
 * accountScheme.
 */
package app.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeList {
    @Expose
    @SerializedName("schemes")
    private List<OfferItem> schemes;

    public List<OfferItem> getSchemes() {
        return schemes;
    }
}
