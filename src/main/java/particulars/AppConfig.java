package particulars;

import com.google.gson.annotations.SerializedName;

/**
 * One pass type a customer can hold, listed in its sort order.
 */
public class AppConfig {

    @SerializedName("sortOrder")
    private Integer sortOrder;

    public Integer getSortOrder() {
        return sortOrder;
    }
}
