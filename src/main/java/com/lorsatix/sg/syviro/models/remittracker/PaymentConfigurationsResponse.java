/*
 * Reads the configurations array into key and value string pairs; the list is kept as sent, so
 * finding a setting means scanning for its key, and a duplicate key appears twice rather than one
 * replacing the other.
 */
package com.lorsatix.sg.syviro.models.remittracker;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The remittance payment configurations, as key and value pairs.
 */
public class PaymentConfigurationsResponse extends BaseResponse {

    @SerializedName("configurations")
    private List<Configuration> configurations;

    public List<Configuration> getConfigurations() {
        return configurations;
    }

    /**
     * One configuration entry.
     */
    public static class Configuration {

        @SerializedName("key")
        private String key;

        @SerializedName("value")
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
