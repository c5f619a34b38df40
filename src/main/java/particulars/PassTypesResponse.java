package particulars;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pass types a customer can hold.
 */
public class PassTypesResponse {

    @SerializedName("passTypes")
    private List<AppConfig> passTypes;

    public List<AppConfig> getPassTypes() {
        return passTypes;
    }
}
