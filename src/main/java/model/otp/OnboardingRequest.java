/*
 * Gson body nesting an OtpRequest under the JSON key basicDetails; it has a setter but no getter.
 */
package model.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnboardingRequest {

	@SerializedName("basicDetails")
	@Expose
	private OtpRequest basicDetails;

	public void setBasicDetails(OtpRequest basicDetails) {
		this.basicDetails = basicDetails;
	}
}
