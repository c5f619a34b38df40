/*
 * Carries a joint account's holders from the JSON response, where Gson fills the list from
 * "jointAccountHolders", and across a Parcel when it is passed as an extra. Only each holder's
 * full name travels through the parcel, after the base response's own fields. The parcel
 * constructor and writeToParcel must keep the same order, because a Parcel is read back in the
 * order it was written.
 */
package com.lorsatix.sg.syviro.ui.dashboard.accountdetails.accountsettings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The holders of a joint account, in the bank's order; passed to the account settings screen as
 * an extra.
 */
public class JointAccountHolderResponse extends BaseResponse implements Parcelable {

    /**
     * Android rebuilds the response from a parcel through this creator, which hands off to the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<JointAccountHolderResponse> CREATOR = new Parcelable.Creator<JointAccountHolderResponse>() {
        @Override
        public JointAccountHolderResponse createFromParcel(Parcel in) {
            return new JointAccountHolderResponse(in);
        }

        @Override
        public JointAccountHolderResponse[] newArray(int size) {
            return new JointAccountHolderResponse[size];
        }
    };

    @SerializedName("jointAccountHolders")
    private List<JointAccountHolder> jointAccountHolders;

    public JointAccountHolderResponse() {
    }

    /**
     * Reads in the order writeToParcel writes: the base fields through super, then a count, then
     * that many names, so a parcel always yields a list, empty when the count is 0.
     */
    protected JointAccountHolderResponse(Parcel in) {
        super(in);
        jointAccountHolders = new ArrayList<>();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            JointAccountHolder holder = new JointAccountHolder();
            holder.fullName = in.readString();
            jointAccountHolders.add(holder);
        }
    }

    public List<JointAccountHolder> getJointAccountHolders() {
        return jointAccountHolders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a count of 0 and comes back as an empty list, not null; two
        // holders write 2 and then their two names.
        int count = jointAccountHolders == null ? 0 : jointAccountHolders.size();
        dest.writeInt(count);
        for (int i = 0; i < count; i++) {
            dest.writeString(jointAccountHolders.get(i).getFullName());
        }
    }

    /**
     * One holder of the account.
     */
    public static class JointAccountHolder {

        @SerializedName("fullName")
        private String fullName;

        public String getFullName() {
            return fullName;
        }
    }
}
