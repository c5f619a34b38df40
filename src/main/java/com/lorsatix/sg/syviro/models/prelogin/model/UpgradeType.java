package com.lorsatix.sg.syviro.models.prelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app versions below which an upgrade is forced (blockUpgrade) or offered (alertUpgrade),
 * from the "upgradeType" configuration.
 */
public class UpgradeType {

    @Expose
    @SerializedName("blockUpgrade")
    private Upgrade blockUpgrade;
    @Expose
    @SerializedName("alertUpgrade")
    private Upgrade alertUpgrade;

    public Upgrade getBlockUpgrade() {
        return blockUpgrade;
    }

    public Upgrade getAlertUpgrade() {
        return alertUpgrade;
    }

    /**
     * One upgrade threshold, as a version text such as "8.12.0".
     */
    public static class Upgrade {

        @Expose
        @SerializedName("version")
        private String version;

        public String getVersion() {
            return version;
        }
    }
}
