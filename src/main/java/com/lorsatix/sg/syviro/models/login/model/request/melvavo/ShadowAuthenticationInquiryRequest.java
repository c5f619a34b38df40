/*
 * Gathers device and customer identifiers, a user and application name, two provisioning statuses
 * and a message flag as @RequestParam fields on top of CommonRequestParams. Unlike the sibling
 * requests, no field here has a default, so every String stays null and the flag stays false until
 * a setter runs.
 */
package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import com.lorsatix.sg.syviro.models.login.model.request.CommonRequestParams;

import core.RequestParam;

public class ShadowAuthenticationInquiryRequest extends CommonRequestParams {

	@RequestParam(paramName = "deviceSysgenId")
	private String deviceSysgenId;

	@RequestParam(paramName = "custSysgenId")
	private String custSysgenId;

	@RequestParam(paramName = "userName")
	private String userName;

	@RequestParam(paramName = "applicationName")
	private String applicationName;

	/**
	 * This is the only non-String parameter in the class. Its accessors are isMessageRequired and
	 * setMessageRequired, so the bean property is messageRequired, while the sent parameter name
	 * stays isMessageRequired.
	 */
	@RequestParam(paramName = "isMessageRequired")
	private boolean isMessageRequired;

	@RequestParam(paramName = "deviceProvisionStatus")
	private String deviceProvisionStatus;

	/**
	 * A second provisioning status, kept apart from deviceProvisionStatus and set only through its
	 * own setter.
	 */
	@RequestParam(paramName = "secureMsgDeviceProvisionStatus")
	private String secureMsgDeviceProvisionStatus;

	public String getApplicationName() {
		return applicationName;
	}

	public String getCustSysgenId() {
		return custSysgenId;
	}

	public String getDeviceProvisionStatus() {
		return deviceProvisionStatus;
	}

	public String getDeviceSysgenId() {
		return deviceSysgenId;
	}

	public String getSecureMsgDeviceProvisionStatus() {
		return secureMsgDeviceProvisionStatus;
	}

	public String getUserName() {
		return userName;
	}

	public boolean isMessageRequired() {
		return isMessageRequired;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}

	public void setCustSysgenId(String custSysgenId) {
		this.custSysgenId = custSysgenId;
	}

	public void setDeviceProvisionStatus(String deviceProvisionStatus) {
		this.deviceProvisionStatus = deviceProvisionStatus;
	}

	public void setDeviceSysgenId(String deviceSysgenId) {
		this.deviceSysgenId = deviceSysgenId;
	}

	public void setMessageRequired(boolean messageRequired) {
		isMessageRequired = messageRequired;
	}

	public void setSecureMsgDeviceProvisionStatus(
			String secureMsgDeviceProvisionStatus) {
		this.secureMsgDeviceProvisionStatus = secureMsgDeviceProvisionStatus;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
