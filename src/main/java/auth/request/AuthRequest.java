/*
 * Gson request body with two exposed string fields, "resource" and "authId", filled only through
 * setters; it has no getters.
 */
package auth.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthRequest {

    @SerializedName("resource")
    @Expose
    private String resource;

    @SerializedName("authId")
    @Expose
    private String authId;

    public void setAuthId(String authId) {
        this.authId = authId;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
