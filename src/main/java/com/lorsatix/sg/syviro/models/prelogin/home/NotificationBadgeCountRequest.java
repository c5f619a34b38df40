/*
 * Request for the notification badge count under the fixed service ID RetrieveBadgeCountPreLogin,
 * carrying one flag tagged as the request parameter isPreLoginFlag.
 */
package com.lorsatix.sg.syviro.models.prelogin.home;

import app.service.ServiceRequest;

import core.RequestParam;

public class NotificationBadgeCountRequest extends ServiceRequest {

	@RequestParam(paramName = "isPreLoginFlag")
	private boolean isPreLoginFlag = false;
	/**
	 * @return the isFromPreLogin
	 */
	public boolean isFromPreLogin() {
		return isPreLoginFlag;
	}

	/**
	 * @param isFromPreLogin
	 *            the isFromPreLogin to set
	 */
	public void setFromPreLogin(boolean isFromPreLogin) {
		this.isPreLoginFlag = isFromPreLogin;
	}

	@Override
	public String setServiceID() {
		return "RetrieveBadgeCountPreLogin";
	}

}
