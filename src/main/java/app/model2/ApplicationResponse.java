package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.biometric.BiometricAppointmentConfirmation;

import java.util.List;

/**
 * Gson model of an application response. A key missing from the JSON leaves its field null, or
 * false for the boolean.
 */
public class ApplicationResponse {
	@Expose
	@SerializedName("applicationId")
	private String a;
	@Expose
	@SerializedName("state")
	private String b;
	@Expose
	@SerializedName("proofOfMobile")
	private boolean c;
	/**
	 * Starts as null. Gson leaves it null when the key is absent.
	 */
	@Expose
	@SerializedName("termsAndConditions")
	private List<String> d = null;
	@Expose
	@SerializedName("status")
	private String e;
	@Expose
	@SerializedName("code")
	private String f;
	@Expose
	@SerializedName("customerData")
	private UserDetails g;
	@Expose
	@SerializedName("token")
	private String h;
	@Expose
	@SerializedName("biometricAppointmentConfirmation")
	private BiometricAppointmentConfirmation i;
	@Expose
	@SerializedName("sessionToken")
	private String j;
	@Expose
	@SerializedName("isTaxDeclarationApplicable")
	private String k;
	@Expose
	@SerializedName("message")
	private String l;
	@Expose
	@SerializedName("payload")
	private String m;

	public String getToken() {
		return h;
	}

	public String getApplicationId() {
		return a;
	}

	public String getCode() {
		return f;
	}

	public UserDetails getCustomerData() {
		return g;
	}

	public BiometricAppointmentConfirmation getBiometricAppointmentConfirmation() {
		return i;
	}

	/**
	 * Returns the raw "isTaxDeclarationApplicable" string; it is not parsed to a boolean.
	 */
	public String getTaxDeclarationApplicable() {
		return k;
	}

	public String getMessage() {
		return l;
	}

	public String getPayload() {
		return m;
	}

	public String getSessionToken() {
		return j;
	}

	public String getState() {
		return b;
	}

	public String getStatus() {
		return e;
	}

	public boolean isProofOfMobile() {
		return c;
	}

	/**
	 * Lets callers replace the deserialized customer data after parsing.
	 */
	public void setCustomerData(UserDetails userDetails) {
		g = userDetails;
	}
}
