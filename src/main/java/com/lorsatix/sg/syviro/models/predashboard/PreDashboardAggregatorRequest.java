/*
 * Groups the header sets for three calls, last login, customer profile and pending flags, into one
 * request object. Each call is described by the nested ServiceRequest, which holds only a header
 * map.
 */
package com.lorsatix.sg.syviro.models.predashboard;

import java.util.Map;

public class PreDashboardAggregatorRequest  {

	/**
	 * Each slot starts as a ServiceRequest made with the no-argument constructor, so its headers
	 * are null until setHeaders or a replacement object supplies them.
	 */
	private ServiceRequest lastLogin = new ServiceRequest();
	private ServiceRequest customerProfile = new ServiceRequest();
	private ServiceRequest pendingFlags  = new ServiceRequest();

	public ServiceRequest getCustomerProfile() {
		return customerProfile;
	}

	public ServiceRequest getLastLogin() {
		return lastLogin;
	}

	public ServiceRequest getPendingFlags() {
		return pendingFlags;
	}

	public void setCustomerProfile(ServiceRequest customerProfile) {
		this.customerProfile = customerProfile;
	}

	public void setLastLogin(ServiceRequest lastLogin) {
		this.lastLogin = lastLogin;
	}

	public void setPendingFlags(ServiceRequest pendingFlags) {
		this.pendingFlags = pendingFlags;
	}

	/**
	 * This is a separate class from app.service.ServiceRequest despite the same simple name; it
	 * has no service ID, only headers.
	 */
	public static class ServiceRequest {

		private Map<String,String> headers;

		public Map<String,String> getHeaders() {
			return headers;
		}

		public void setHeaders(Map<String,String> headers) {
			this.headers = headers;
		}

		public ServiceRequest(Map<String,String> headers) {
			this.headers =headers;
		}

		public ServiceRequest() {

		}

	}

}
