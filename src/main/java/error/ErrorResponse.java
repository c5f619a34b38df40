/*
 * Holds an error body that Gson fills from the JSON keys traceId, status, message, error, code and
 * path; only code and status can be read back, through the two getters.
 */
package error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("traceId")
    @Expose
    private String traceId;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("error")
    @Expose
    private String error;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("path")
    @Expose
    private String path;

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }
}
