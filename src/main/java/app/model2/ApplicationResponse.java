/*
 * A Gson model for an application response. It exposes read-only getters for the application ID,
 * state, status, code, tokens, messages and nested customer data. Only setCustomerData lets the
 * caller change a value after parsing. Each field maps to the JSON key in its SerializedName, so
 * renaming a Java field does not affect parsing, but changing an annotation string does. Fields
 * missing from the JSON keep their defaults: null for objects, and false for proofOfMobile.
 */
package app.model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.biometric.BiometricAppointmentConfirmation;

import java.util.List;

public class ApplicationResponse {
	@Expose
	@SerializedName("applicationId")
	private String applicationId;
	@Expose
	@SerializedName("state")
	private String state;
	/**
	 * A primitive, so a missing key reads as false rather than null.
	 */
	@Expose
	@SerializedName("proofOfMobile")
	private boolean proofOfMobile;
	@Expose
	@SerializedName("termsAndConditions")
	private List<String> termsAndConditions = null;
	@Expose
	@SerializedName("status")
	private String status;
	@Expose
	@SerializedName("code")
	private String code;
	@Expose
	@SerializedName("customerData")
	private UserDetails customerData;
	@Expose
	@SerializedName("token")
	private String token;
	@Expose
	@SerializedName("biometricAppointmentConfirmation")
	private BiometricAppointmentConfirmation biometricAppointmentConfirmation;
	@Expose
	@SerializedName("sessionToken")
	private String sessionToken;
	/**
	 * Kept as a String, so callers compare the text rather than receiving a parsed boolean.
	 */
	@Expose
	@SerializedName("isTaxDeclarationApplicable")
	private String taxDeclarationApplicable;
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("payload")
	private String payload;

	public String getToken() {
		return token;
	}

	public String getApplicationId() {
		return applicationId;
	}

	public String getCode() {
		return code;
	}

	public UserDetails getCustomerData() {
		return customerData;
	}

	public BiometricAppointmentConfirmation getBiometricAppointmentConfirmation() {
		return biometricAppointmentConfirmation;
	}

	public String getTaxDeclarationApplicable() {
		return taxDeclarationApplicable;
	}

	public String getMessage() {
		return message;
	}

	public String getPayload() {
		return payload;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public String getState() {
		return state;
	}

	public String getStatus() {
		return status;
	}

	public boolean isProofOfMobile() {
		return proofOfMobile;
	}

	/**
	 * Replaces the parsed customer data with a caller-supplied object.
	 */
	public void setCustomerData(UserDetails userDetails) {
		customerData = userDetails;
	}
}
