/*
 * Sends no parameters of its own and only names the "GenerateAndTriggerSnailMailTxn" service.
 */
package com.lorsatix.sg.syviro.models.login.model.request.melvavo;

import app.service.ServiceRequest;

public class TriggerSnilMailOtpRequest extends ServiceRequest {

	@Override
	public String setServiceID() {
		return "GenerateAndTriggerSnailMailTxn";
	}
}
