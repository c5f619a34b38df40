package com.lorsatix.sg.syviro.models.settings.personalparticulars.particulars.response;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the request that starts updating the customer's personal particulars, passed
 * between the update screens as a serializable argument.
 */
public class InitiatePersonalParticularsUpdatedResponse extends BaseResponse implements Serializable {

    @SerializedName("employementStatus")
    private List<Employementstatus> employementStatus;
    @SerializedName("personalParticulars")
    private List<PersonalParticular> personalParticulars;
    @SerializedName("actorEmailAddress")
    private List<ActorEmailAddress> actorEmailAddress;
    @SerializedName("cisCountry")
    private List<com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country> cisCountry;

    /** The countries the bank's customer records (CIS) take. */
    public List<com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country> getCisCountry() {
        return cisCountry;
    }

    public List<PersonalParticular> getPersonalParticulars() {
        return personalParticulars;
    }

    public void setPersonalParticulars(List<PersonalParticular> personalParticulars) {
        this.personalParticulars = personalParticulars;
    }

    public List<ActorEmailAddress> getActorEmailAddress() {
        return actorEmailAddress;
    }

    public void setActorEmailAddress(List<ActorEmailAddress> actorEmailAddress) {
        this.actorEmailAddress = actorEmailAddress;
    }

    /**
     * The occupations the customer may choose from; null when the server sent none.
     */
    public List<Employementstatus> getEmployementStatus() {
        return employementStatus;
    }
}
