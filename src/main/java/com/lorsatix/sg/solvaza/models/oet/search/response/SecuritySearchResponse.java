/*
 * Adds the list of matches to BaseResponse's common fields; securities stays null, not empty, when
 * nothing fills it.
 */
package com.lorsatix.sg.solvaza.models.oet.search.response;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.oet.search.model.Security;

import java.util.List;

/**
 * The securities that match a search.
 */
public class SecuritySearchResponse extends BaseResponse {

    private List<Security> securities;

    public List<Security> getSecurities() {
        return securities;
    }

    public void setSecurities(List<Security> securities) {
        this.securities = securities;
    }
}
