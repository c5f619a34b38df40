package errors;

import com.google.gson.annotations.SerializedName;

/**
 * The error body a service returns with a failed HTTP status: a code and a message for the
 * customer.
 */
public class ErrorResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
