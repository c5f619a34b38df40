package com.lorsatix.sg.syviro.models.dashboard.more.mp3.casa.response.filters;

import com.google.gson.JsonElement;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The reference-data filters of one intent; each filter is JSON that the caller reads into its own
 * model.
 */
public class FiltersResponse extends BaseResponse {

    private List<JsonElement> filters;

    public List<JsonElement> getFilters() {
        return filters;
    }
}
