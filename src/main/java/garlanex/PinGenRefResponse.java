/*
 * Gson target for the generatePinRef reply; the JSON key PinGenRef is capitalised while the field
 * is not.
 */
package garlanex;

import com.google.gson.annotations.SerializedName;

public final class PinGenRefResponse {

    @SerializedName("PinGenRef")
    private String pinGenRef;

    @SerializedName("ipAddress")
    private String ipAddress;

    public String getIpAddress() {
        return ipAddress;
    }

    public String getPinGenRef() {
        return pinGenRef;
    }
}
