/*
 * Gson request model carrying communication modes, an OTP, its prefix and a transit ID under the
 * shown JSON keys. It has setters only, and any field left unset stays null, which Gson leaves out
 * of the JSON unless serializeNulls is enabled.
 */
package model.otp;

import com.lorsatix.virtualbanking.mfeext.models.otp.VBCommunicationModeRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest {

	@Expose
	@SerializedName("communicationModes")
    private VBCommunicationModeRequest communicationModes;
	
	@Expose
	@SerializedName("otp")
	private String otp;
	
	@Expose
	@SerializedName("otpPrefix")
	private String otpPrefix;
	
	
	@Expose
	@SerializedName("transitId")
	private String transitId;
	
	public void setCommunicationModes(VBCommunicationModeRequest communicationModes) {
		this.communicationModes = communicationModes;
	}
	
	public void setOtp(String otp) {
		this.otp = otp;
	}
	
	public void setOtpPrefix(String otpPrefix) {
		this.otpPrefix = otpPrefix;
	}
	
	public void setTransitId(String transitId) {
		this.transitId = transitId;
	}
}
