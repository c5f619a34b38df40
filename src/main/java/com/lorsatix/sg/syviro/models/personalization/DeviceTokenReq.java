/*
 * Request that sends one device token under the JSON key deviceToken and returns the service path
 * channels/device-tokens/device-token from setServiceID.
 */
package com.lorsatix.sg.syviro.models.personalization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.service.ServiceRequest;

public class DeviceTokenReq extends ServiceRequest {
	@SerializedName("deviceToken")
	@Expose
	public String deviceToken;

	@Override
	public String setServiceID() {
		return "channels/device-tokens/device-token";
	}

}
