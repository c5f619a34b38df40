/*
 * Request body for updating customer preferences: it carries a list of UpdatePreference entries
 * under the JSON key preferences and returns the service path channels/customer-preferences from
 * setServiceID.
 */
package com.lorsatix.sg.syviro.models.personalization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.service.ServiceRequest;

public class CustomerPreferencesUpdateRequest extends ServiceRequest {
	/**
	 * The list starts as null, so a request built without calling setPreferences has no list at
	 * all rather than an empty one.
	 */
	@SerializedName("preferences")
	@Expose
	private List<UpdatePreference> preferences = null;

	public List<UpdatePreference> getPreferences() {
		return preferences;
	}

	public void setPreferences(List<UpdatePreference> preferences) {
		this.preferences = preferences;
	}

	@Override
	public String setServiceID() {
		return "channels/customer-preferences";
	}
}
