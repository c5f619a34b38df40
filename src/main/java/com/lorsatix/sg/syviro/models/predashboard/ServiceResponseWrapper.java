/*
 * Pairs an HTTP status code with a typed response body for one sub-call.
 */
package com.lorsatix.sg.syviro.models.predashboard;

public class ServiceResponseWrapper<T> {
	private int httpStatusCode;
	private T response;

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public T getResponse() {
		return response;
	}

	/**
	 * Only exactly 200 counts as success; 201 or 204 return false, as does the default 0 when no
	 * code was set.
	 */
	public boolean isSuccess(){
		return httpStatusCode == 200;
	}
}
