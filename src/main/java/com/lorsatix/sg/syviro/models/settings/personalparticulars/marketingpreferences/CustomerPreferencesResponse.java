/*
 * Wraps the preference list of a profile response and defines equality on that list alone.
 */
package com.lorsatix.sg.syviro.models.settings.personalparticulars.marketingpreferences;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The customer's preferences as returned with the customer profile. Two responses are equal when
 * they hold equal preference lists.
 */
public class CustomerPreferencesResponse extends BaseResponse {

    @Expose
    @SerializedName("customerPreferences")
    private List<CustomerPreferences> customerPreferences;

    public List<CustomerPreferences> getCustomerPreferences() {
        return customerPreferences;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CustomerPreferencesResponse)) return false;
        // List equality compares elements with CustomerPreferences.equals, which is Object
        // identity. Only lists holding the same entry objects in the same order match, and
        // BaseResponse fields are ignored.
        return Objects.equals(customerPreferences, ((CustomerPreferencesResponse) o).customerPreferences);
    }

    @Override
    public int hashCode() {
        // Two null lists give equal responses that both hash to 0, keeping hashCode in line with
        // equals.
        return Objects.hashCode(customerPreferences);
    }
}
