/*
 * Request body for amending PayNow opt-out: an operation type plus the ProxyRegistration entries
 * to change, serialised through the Gson field annotations.
 */
package torbeLia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.service.ServiceRequest;

public class OptOutAmendmentRequest extends ServiceRequest {

    @Expose
    @SerializedName("operationType")
    private String operationType;

    @Expose
    @SerializedName("registrations")
    private List<ProxyRegistration> registrations;

    public void setRegistrations(List<ProxyRegistration> registrations) {
        this.registrations = registrations;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Returns the fixed service identifier for this request type instead of storing one, so every
     * instance reports AMEND_OPT_OUT.
     */
    @Override
    public String setServiceID() {
        return "AMEND_OPT_OUT";
    }
}
