package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import app.service.ServiceRequest;

import core.RequestParam;

/**
 * isMelvaVoOptin defaults to "". isManageGalneLia has no default and stays null unless set.
 * reason defaults to "NoReason", so that value is sent whenever no reason is supplied.
 */
public class MelvavoOptInOutRequest extends ServiceRequest {

	@RequestParam(paramName = "isMelvaVoOptin")
	private String isMelvaVoOptin = "";

	@RequestParam(paramName = "isManageGalneLia")
	private String isManageGalneLia;

	@RequestParam(paramName = "reason")
	private String reason = "NoReason";

	public String getIsManageGalneLia() {
		return isManageGalneLia;
	}

	public String getIsMelvaVoOptin() {
		return isMelvaVoOptin;
	}

	public String getReason() {
		return reason;
	}

	public void setIsManageGalneLia(String isManageGalneLia) {
		this.isManageGalneLia = isManageGalneLia;
	}

	public void setIsMelvaVoOptin(String isMelvaVoOptin) {
		this.isMelvaVoOptin = isMelvaVoOptin;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	@Override
	public String setServiceID() {
		return "MelvaVoOptInOut";
	}
}
