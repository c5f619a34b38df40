/*
 * A Gson model for customer data. It holds the person ID, names, auth code, external user ID, and
 * nested personal and basic details. The keys "LASTNAME", "FIRSTNAME" and "AUTH_CODE" are matched
 * in uppercase exactly. Only the auth code, external ID and the two nested detail objects have
 * getters.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.details.BasicDetails;

public class UserDetails {
	@Expose
	@SerializedName("personID")
	private String personId;
	@Expose
	@SerializedName("personalDetails")
	private PersonalDetails personalDetails;
	@Expose
	@SerializedName("LASTNAME")
	private String lastName;
	@Expose
	@SerializedName("FIRSTNAME")
	private String firstName;
	@Expose
	@SerializedName("basicDetails")
	private BasicDetails basicDetails;
	@Expose
	@SerializedName("externalUserId")
	private String externalUserId;
	@Expose
	@SerializedName("AUTH_CODE")
	private String authCode;

	public String getAuthCode() {
		return this.authCode;
	}

	public BasicDetails getBasicDetails() {
		return this.basicDetails;
	}

	public PersonalDetails getPersonalDetails() {
		return this.personalDetails;
	}

	public String getExternalUserId() {
		return externalUserId;
	}

}
