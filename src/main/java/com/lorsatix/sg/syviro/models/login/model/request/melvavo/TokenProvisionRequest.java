/*
 * Adds a provision token and an email address, each defaulting to "", to the CommonRequestParams
 * fields. It does not override setServiceID here, so the target service comes from
 * CommonRequestParams or its parents.
 */
package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import com.lorsatix.sg.syviro.models.login.model.request.CommonRequestParams;

import core.RequestParam;

public class TokenProvisionRequest extends CommonRequestParams {

	@RequestParam(paramName = "provisionToken")
	private String provisionToken = "";

	@RequestParam(paramName = "emailAddress")
	private String emailAddress = "";

	public String getEmailAddress() {
		return emailAddress;
	}

	public String getProvisionToken() {
		return provisionToken;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public void setProvisionToken(String provisionToken) {
		this.provisionToken = provisionToken;
	}
}
