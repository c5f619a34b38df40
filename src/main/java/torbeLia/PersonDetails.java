/*
 * Gson model of the customerProfile object in ProxyRegistrationDetails. It declares no accessors,
 * so its five name and address fields are set only by deserialisation.
 */
package torbeLia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonDetails {

    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("middleNameInitial")
    @Expose
    private String middleNameInitial;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("fullName")
    @Expose
    private String fullName;

}
