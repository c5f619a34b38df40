/*
 * Result of the combined pre-dashboard call, with one wrapped result each for customer profile,
 * last login and pending flags. There are no setters or value-taking constructors, so nothing in
 * this class assigns the fields; any of them may be null, and each carries its own status to
 * check.
 */
package com.lorsatix.sg.syviro.models.predashboard;

import com.lorsatix.sg.syviro.ui.prelogin.LastLoginResponse;
import com.lorsatix.sg.syviro.ui.prelogin.PendingFlagsResponse;
import com.lorsatix.sg.syviro.ui.prelogin.SggCustomerProfileResponse;

public class PreDashboardAggregatorResponse {
	private ServiceResponseWrapper<SggCustomerProfileResponse> customerProfile;
	private ServiceResponseWrapper<LastLoginResponse> lastLogin;
	private ServiceResponseWrapper<PendingFlagsResponse> pendingFlags;

	public ServiceResponseWrapper<SggCustomerProfileResponse> getCustomerProfile() {
		return customerProfile;
	}

	public ServiceResponseWrapper<LastLoginResponse> getLastLogin() {
		return lastLogin;
	}

	public ServiceResponseWrapper<PendingFlagsResponse> getPendingFlags() {
		return pendingFlags;
	}
}
