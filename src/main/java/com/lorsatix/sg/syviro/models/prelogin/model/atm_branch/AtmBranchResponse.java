package com.lorsatix.sg.syviro.models.prelogin.model.atm_branch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The bank's ATMs, cash deposit machines and branches, as the locator fetches them.
 */
public class AtmBranchResponse extends BaseResponse {

    @Expose
    @SerializedName("locations")
    private List<Atm> locations;

    public List<Atm> getLocations() {
        return locations;
    }
}
