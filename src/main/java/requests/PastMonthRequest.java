package requests;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The request for the past month's Multiplier statement: the product scope and a request id.
 */
public class PastMonthRequest {

    @Expose
    @SerializedName("scope")
    private String scope;

    @Expose
    @SerializedName("requestId")
    private String requestId;

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
