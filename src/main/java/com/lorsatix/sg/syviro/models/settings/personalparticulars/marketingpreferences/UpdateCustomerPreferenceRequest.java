/*
 * Carries the list of preference entries that Gson writes under customerPreferences.
 */
package com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's marketing preferences (one per channel) to store with a particulars update.
 */
public class UpdateCustomerPreferenceRequest implements Serializable {

    @Expose
    @SerializedName("customerPreferences")
    private List<CustomerPreferences> customerPreferences;

    public List<CustomerPreferences> getCustomerPreferences() {
        return customerPreferences;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up in the
     * request.
     */
    public void setCustomerPreferences(List<CustomerPreferences> customerPreferences) {
        this.customerPreferences = customerPreferences;
    }
}
