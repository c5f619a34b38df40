/*
 * Holds the list of occupation groups as Gson maps it.
 */
package com.lorsatix.sg.syviro.models.settings.personalparticulars.occupation;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer occupation groups, passed to the occupation picker as a serializable argument.
 */
public class CustomerOccupationsGroupResponse extends BaseResponse implements Serializable {

    /**
     * Starts as an empty list, so a response without this key still gives an empty list; an
     * explicit JSON null replaces it with null.
     */
    @SerializedName("customerOccupationsGroup")
    private List<CustomerOccupationsGroup> customerOccupationsGroup = new ArrayList<>();

    public List<CustomerOccupationsGroup> getCustomerOccupationsGroup() {
        return customerOccupationsGroup;
    }
}
