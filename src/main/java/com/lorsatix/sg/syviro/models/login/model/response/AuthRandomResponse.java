/*
 * Gson target holding a random value, an auth ID, a response code, a numeric code and a reason.
 * With no getters, its fields are visible only through toString, and code reads 0 when the JSON
 * omits it.
 */
package com.lorsatix.sg.syviro.models.login.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthRandomResponse {

	@Expose
	@SerializedName("random")
	private String random;

	@Expose
	@SerializedName("authId")
	private String authId;

	@Expose
	@SerializedName("responseCode")
	private String responseCode;

	@Expose
	@SerializedName("code")
	private int code;

	@Expose
	@SerializedName("reason")
	private String reason;

	@Override
	public String toString() {
		return "AuthPublicKeyResponse{" + "random='" + random + '\''
				+ ", authId='" + authId + '\'' + ", responseCode='"
				+ responseCode + '\'' + ", code=" + code + ", reason='"
				+ reason + '\'' + '}';
	}
}
