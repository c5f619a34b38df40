package com.lorsatix.sg.syviro.models.settings.personalise.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device's personalisation settings as returned by the server; preferences is null when the
 * device has none.
 */
public class DevicesPreferencesResponse {

    @Expose
    @SerializedName("preferences")
    private Preferences preferences;

    public Preferences getPreferences() {
        return preferences;
    }
}
