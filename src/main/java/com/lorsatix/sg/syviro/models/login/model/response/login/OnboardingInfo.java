package com.lorsatix.sg.syviro.models.login.model.response.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Onboarding information of the login response, shown once the user signs in: how many days are
 * left to activate the secure device, and whether that activation may be skipped ("true") or
 * only left by logging out.
 */
public class OnboardingInfo implements Parcelable {

    @SerializedName("remainingDays")
    private String remainingDays;

    @SerializedName("showTokenRegSkipBtn")
    private String showTokenRegSkipBtn;

    public OnboardingInfo() {
    }

    protected OnboardingInfo(Parcel in) {
        remainingDays = in.readString();
        showTokenRegSkipBtn = in.readString();
    }

    public static final Creator<OnboardingInfo> CREATOR = new Creator<OnboardingInfo>() {
        @Override
        public OnboardingInfo createFromParcel(Parcel in) {
            return new OnboardingInfo(in);
        }

        @Override
        public OnboardingInfo[] newArray(int size) {
            return new OnboardingInfo[size];
        }
    };

    public String getRemainingDays() {
        return remainingDays;
    }

    public String getShowTokenRegSkipBtn() {
        return showTokenRegSkipBtn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(remainingDays);
        dest.writeString(showTokenRegSkipBtn);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "OnboardingInfo{remainingDays=" + remainingDays + ", showTokenRegSkipBtn=" + showTokenRegSkipBtn + "}";
    }
}
