package com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.CommonAddressDetails;
import com.lorsatix.sg.syviro.models.settings.updatemailingaddress.response.models.Country;

/**
 * Response of the request that starts a mailing address update: the addresses on record, the
 * countries an address may be in and the date the change takes effect from. It travels between
 * the update screens as a Parcelable, written as its JSON form.
 */
public class UpdateMailingAddressResponse extends BaseResponse implements Parcelable {

    @SerializedName("commonAddressDetails")
    private CommonAddressDetails commonAddressDetails;

    @SerializedName("countryList")
    private Country[] countryList = new Country[0];

    @SerializedName("dateSelection")
    private DateSelection dateSelection = new DateSelection();

    public UpdateMailingAddressResponse() {
    }

    public static final Creator<UpdateMailingAddressResponse> CREATOR = new Creator<UpdateMailingAddressResponse>() {
        @Override
        public UpdateMailingAddressResponse createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), UpdateMailingAddressResponse.class);
        }

        @Override
        public UpdateMailingAddressResponse[] newArray(int size) {
            return new UpdateMailingAddressResponse[size];
        }
    };

    public CommonAddressDetails getCommonAddressDetails() {
        return commonAddressDetails;
    }

    public void setCommonAddressDetails(CommonAddressDetails commonAddressDetails) {
        this.commonAddressDetails = commonAddressDetails;
    }

    public Country[] getCountryList() {
        return countryList;
    }

    public DateSelection getDateSelection() {
        return dateSelection;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The date the new address takes effect from, as the customer picked it (day/month/year).
     */
    public static class DateSelection implements java.io.Serializable {

        @SerializedName("startDate")
        private String startDate = "";

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
