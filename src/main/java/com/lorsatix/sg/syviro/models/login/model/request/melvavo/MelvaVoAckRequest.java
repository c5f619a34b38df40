/*
 * Holds the values of a provisioning acknowledgement as six String fields. Each field is mapped by
 * @RequestParam to a request parameter of the same name, and the target service is named by
 * overriding setServiceID. The caller fills the fields through the setters before the request is
 * sent, and any field left untouched goes out as its "" default.
 */
package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import app.service.ServiceRequest;

import core.RequestParam;

/**
 * Acknowledgement sent to "MelvaVoProvAcknowledgement". Every field, the call count included, is
 * a String defaulting to "", so numeric values must be converted by the caller.
 */
public class MelvaVoAckRequest extends ServiceRequest {

	/**
	 * The accessors keep the field's own spelling, gettOtp and settOtp, rather than getTOtp and
	 * setTOtp.
	 */
	@RequestParam(paramName = "tOtp")
	private String tOtp = "";

	@RequestParam(paramName = "totpCallCount")
	private String totpCallCount = "";

	@RequestParam(paramName = "totpProvisionStatus")
	private String totpProvisionStatus = "";

	@RequestParam(paramName = "khtFailRsn")
	private String khtFailRsn = "";

	@RequestParam(paramName = "vKeyStatusCode")
	private String vKeyStatusCode = "";

	@RequestParam(paramName = "vKeyStatusDesc")
	private String vKeyStatusDesc = "";

	public String getKhtFailRsn() {
		return khtFailRsn;
	}

	public String getTotpCallCount() {
		return totpCallCount;
	}

	public String getTotpProvisionStatus() {
		return totpProvisionStatus;
	}

	public String gettOtp() {
		return tOtp;
	}

	public String getvKeyStatusCode() {
		return vKeyStatusCode;
	}

	public String getvKeyStatusDesc() {
		return vKeyStatusDesc;
	}

	public void setKhtFailRsn(String khtFailRsn) {
		this.khtFailRsn = khtFailRsn;
	}

	@Override
	public String setServiceID() {
		return "MelvaVoProvAcknowledgement";
	}

	public void setTotpCallCount(String totpCallCount) {
		this.totpCallCount = totpCallCount;
	}

	public void setTotpProvisionStatus(String totpProvisionStatus) {
		this.totpProvisionStatus = totpProvisionStatus;
	}

	public void settOtp(String tOtp) {
		this.tOtp = tOtp;
	}

	public void setvKeyStatusCode(String vKeyStatusCode) {
		this.vKeyStatusCode = vKeyStatusCode;
	}

	public void setvKeyStatusDesc(String vKeyStatusDesc) {
		this.vKeyStatusDesc = vKeyStatusDesc;
	}

	@Override
	public String toString() {
		// Each value is wrapped in single quotes, so an untouched default prints as '' and a null
		// passed to a setter prints as 'null'.
		return "MelvaVoAckRequest{" + "tOtp='" + tOtp + '\''
				+ ", totpCallCount='" + totpCallCount + '\''
				+ ", totpProvisionStatus='" + totpProvisionStatus + '\''
				+ ", khtFailRsn='" + khtFailRsn + '\'' + ", vKeyStatusCode='"
				+ vKeyStatusCode + '\'' + ", vKeyStatusDesc='" + vKeyStatusDesc
				+ '\'' + '}';
	}
}
