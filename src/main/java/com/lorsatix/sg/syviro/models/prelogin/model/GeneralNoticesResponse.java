/*
 * Response listing general notices and pending notices, each a list of GeneralNoticesItem filled
 * from JSON. It is Parcelable: writeToParcel writes notices then pendingNotices with writeList,
 * and the private constructor reads them back in that order using the item class loader.
 */
package com.lorsatix.sg.syviro.models.prelogin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GeneralNoticesResponse  extends BaseResponse implements Parcelable {

    @SerializedName("notices")
    @Expose
    private List<GeneralNoticesItem> notices =null;

    @SerializedName("pendingNotices")
    @Expose
    private List<GeneralNoticesItem> pendingNotices = null;

    public GeneralNoticesResponse() {
    }

    /**
     * Sets only notices, so pendingNotices stays null.
     */
    public GeneralNoticesResponse(List<GeneralNoticesItem> notices) {
        this.notices = notices;
    }

    public List<GeneralNoticesItem> getNotices() {
        return notices;
    }

    public List<GeneralNoticesItem> getPendingNotices() {
        return pendingNotices;
    }

    public void setNotices(List<GeneralNoticesItem> notices) {
        this.notices = notices;
    }

    public void setPendingNotices(List<GeneralNoticesItem> pendingNotices) {
        this.pendingNotices = pendingNotices;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeList stores each element by type, so items must be values a Parcel can write. A
        // null list is written as a marker that readList turns into an empty list on the reading
        // side, not null.
        parcel.writeList(notices);
        parcel.writeList(pendingNotices);
    }

    private GeneralNoticesResponse(Parcel parcel){
        // readList fills an existing list, so it must not be null
        notices = new ArrayList<>();
        // The class loader of GeneralNoticesItem is passed so items of that type can be found and
        // rebuilt when reading.
        parcel.readList(notices , GeneralNoticesItem.class.getClassLoader());
        pendingNotices = new ArrayList<>();
        parcel.readList(pendingNotices , GeneralNoticesItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<GeneralNoticesResponse> CREATOR
            = new Parcelable.Creator<GeneralNoticesResponse>() {
        public GeneralNoticesResponse createFromParcel(Parcel in) {
            return new GeneralNoticesResponse(in);
        }

        public GeneralNoticesResponse[] newArray(int size) {
            return new GeneralNoticesResponse[size];
        }
    };
}
