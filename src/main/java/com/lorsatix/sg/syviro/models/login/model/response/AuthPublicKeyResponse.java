/*
 * Gson target for a public-key reply: exponent and modulus as strings, plus a transaction
 * reference, a numeric code, a reason and a response code. There are no accessors, so outside code
 * sees the values only through toString, which labels its output KeyInfoResponse.
 */
package com.lorsatix.sg.syviro.models.login.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthPublicKeyResponse {

	@Expose
	@SerializedName("exponent")
	private String exponent;

	@Expose
	@SerializedName("modulus")
	private String modulus;

	@Expose
	@SerializedName("txnReferenceNumber")
	private String txnReferenceNumber;

	@Expose
	@SerializedName("code")
	private int code;

	@Expose
	@SerializedName("reason")
	private String reason;

	@Expose
	@SerializedName("responseCode")
	private String responseCode;

	@Override
	public String toString() {
		return "KeyInfoResponse{" + "exponent='" + exponent + '\''
				+ ", modulus='" + modulus + '\'' + ", txnReferenceNumber='"
				+ txnReferenceNumber + '\'' + ", code=" + code + ", reason='"
				+ reason + '\'' + ", responseCode='" + responseCode + '\'' + '}';
	}
}
