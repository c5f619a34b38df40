package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.details.BasicDetails;

/**
 * Gson fills these fields from JSON. Keys mix camel case and upper case, so each field carries its
 * exact wire name in SerializedName.
 */
public class UserDetails {
	@Expose
	@SerializedName("personID")
	private String a;
	@Expose
	@SerializedName("personalDetails")
	private PersonalDetails b;
	@Expose
	@SerializedName("LASTNAME")
	private String c;
	@Expose
	@SerializedName("FIRSTNAME")
	private String d;
	@Expose
	@SerializedName("basicDetails")
	private BasicDetails e;
	@Expose
	@SerializedName("externalUserId")
	private String f;
	@Expose
	@SerializedName("AUTH_CODE")
	private String g;

	public String getAuthCode() {
		return this.g;
	}

	public BasicDetails getBasicDetails() {
		return this.e;
	}

	public PersonalDetails getPersonalDetails() {
		return this.b;
	}

	public String getExternalUserId() {
		return f;
	}

}
