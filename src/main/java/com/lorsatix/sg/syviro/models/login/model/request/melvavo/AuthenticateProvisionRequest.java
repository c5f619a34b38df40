package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import com.lorsatix.sg.syviro.models.login.model.request.CommonRequestParams;

import core.RequestParam;

/**
 * Provisions the soft token with what the customer proved: an email or SMS OTP, a token OTP or a
 * registration code. authType and authMethod name which ("EMAIL", "SMS", "REGCODE"); the unused
 * fields are sent empty.
 */
public class AuthenticateProvisionRequest extends CommonRequestParams {

	@RequestParam(paramName = "authType")
	private String authType;

	@RequestParam(paramName = "otp")
	private String otp;

	@RequestParam(paramName = "tokenOtp")
	private String tokenOtp;

	@RequestParam(paramName = "regCode")
	private String regCode;

	@RequestParam(paramName = "authMethod")
	private String authMethod;

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}

	public void setTokenOtp(String tokenOtp) {
		this.tokenOtp = tokenOtp;
	}

	public void setRegCode(String regCode) {
		this.regCode = regCode;
	}

	/**
	 * The code the customer proved the set-up with, as authType names it (the registration
	 * code, the token's code or the OTP sent): the firmware of the token is sealed under it.
	 */
	public String getProvedCode() {
		if ("REGCODE".equalsIgnoreCase(authType)) {
			return regCode;
		}
		if ("SIGN1".equalsIgnoreCase(authType)) {
			return tokenOtp;
		}
		return otp;
	}

	public String getAuthMethod() {
		return authMethod;
	}

	public void setAuthMethod(String authMethod) {
		this.authMethod = authMethod;
	}
}
