/*
 * Holds request header values, each field tagged with a RequestParam name giving its parameter
 * key. Only setters are declared here.
 */
package headers;

import core.RequestParam;

public class RequestHeaders {
	@RequestParam(paramName = "id")
	private String id;

	@RequestParam(paramName = "ctxId")
	private String ctxId;

	@RequestParam(paramName = "deviceType")
	private String deviceType;

	@RequestParam(paramName = "lang")
	private String lang;

	@RequestParam(paramName = "type")
	private String type;

	@RequestParam(paramName = "protocolVersion")
	private String protocolVersion;

	/**
	 * Declared as an int, so an unset rating stays 0 rather than null like the String fields.
	 */
	@RequestParam(paramName = "rating")
	private int rating;

	public void setId(String id) {
		this.id = id;
	}

	public void setCtxId(String ctxId) {
		this.ctxId = ctxId;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}
}
