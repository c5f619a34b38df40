/*
 * Gson target for an eligibility reply that bundles auth and eligibility IDs, a token, a list of
 * auth options, an expiry, a random number, a modulus and exponent pair, and two status flags.
 */
package com.lorsatix.sg.syviro.models.login.model.response.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthenticateEligibilityResponse {

	@Expose
	@SerializedName("authId")
	private String authId;

	@Expose
	@SerializedName("eligibilityId")
	private String eligibilityId;

	@Expose
	@SerializedName("token")
	private String token;

	/**
	 * Gson leaves this null, not empty, when the reply has no authOptions key, so callers of
	 * getAuthOptions need a null check before iterating.
	 */
	@Expose
	@SerializedName("authOptions")
	private List<String> authOptions;

	@Expose
	@SerializedName("expiry")
	private String expiry;

	@Expose
	@SerializedName("responseCode")
	private String responseCode;

	@Expose
	@SerializedName("asRandomNumberIAM")
	private String asRandomNumberIAM;

	@Expose
	@SerializedName("modulus")
	private String modulus;

	@Expose
	@SerializedName("exponent")
	private String exponent;

	/**
	 * Both flags read false when their keys are absent, the same value as an explicit false.
	 */
	@Expose
	@SerializedName("randomStatus")
	private boolean randomStatus;

	@Expose
	@SerializedName("publicKeyStatus")
	private boolean publicKeyStatus;

	public String getAsRandomNumberIAM() {
		return asRandomNumberIAM;
	}

	public String getAuthId() {
		return authId;
	}

	public List<String> getAuthOptions() {
		return authOptions;
	}

	public String getEligibilityId() {
		return eligibilityId;
	}

	public String getExponent() {
		return exponent;
	}

	public String getModulus() {
		return modulus;
	}

	public String getResponseCode() {
		return responseCode;
	}
}
