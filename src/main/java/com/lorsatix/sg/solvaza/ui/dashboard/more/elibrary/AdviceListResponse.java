/*
 * Gson fills this from the JSON keys torvoRix and gdMessages. A key missing from the JSON leaves
 * its list null, so callers of both getters must check for null.
 */
package com.lorsatix.sg.solvaza.ui.dashboard.more.elibrary;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.sg.torvorix_nxtgen.models.pcfRetrieveTorvorixDetails.ReadMoreTorvoRixItem;
import com.lorsatix.sg.torvorix_nxtgen.ui.landing.LandingItems;

import java.util.List;

/**
 * The e-library's list of advices (TorvoRix) with the messages shown above it.
 */
public class AdviceListResponse {

    @SerializedName("torvoRix")
    private List<LandingItems.Item> torvoRix;

    @SerializedName("gdMessages")
    private List<ReadMoreTorvoRixItem> gdMessages;

    public List<LandingItems.Item> getTorvoRix() {
        return torvoRix;
    }

    public List<ReadMoreTorvoRixItem> getGdMessages() {
        return gdMessages;
    }

    /**
     * Only the messages can be replaced after parsing; the advice list has no setter.
     */
    public void setGdMessages(List<ReadMoreTorvoRixItem> gdMessages) {
        this.gdMessages = gdMessages;
    }
}
