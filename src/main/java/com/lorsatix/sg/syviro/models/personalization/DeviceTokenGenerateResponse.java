/*
 * Response holding a device token and its deviceSysgenId, filled from JSON and passable between
 * Android components as a Parcelable. writeToParcel and the private Parcel constructor must handle
 * the two strings in the same order, token first, because a Parcel is read back by position, not
 * by name.
 */
package com.lorsatix.sg.syviro.models.personalization;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceTokenGenerateResponse extends BaseResponse implements Parcelable {
	@SerializedName("deviceToken")
	@Expose
	public String deviceToken;

	@SerializedName("deviceSysgenId")
	@Expose
	public String deviceSysgenId;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(deviceToken);
		dest.writeString(deviceSysgenId);
	}

	public static final Parcelable.Creator<DeviceTokenGenerateResponse> CREATOR = new Parcelable.Creator<DeviceTokenGenerateResponse>() {
		@Override
		public DeviceTokenGenerateResponse createFromParcel(Parcel in) {
			return new DeviceTokenGenerateResponse(in);
		}

		@Override
		public DeviceTokenGenerateResponse[] newArray(int size) {
			return new DeviceTokenGenerateResponse[size];
		}
	};

	/**
	 * CREATOR calls this to rebuild an object from a Parcel written by writeToParcel, and it is
	 * the only constructor declared here.
	 */
	private DeviceTokenGenerateResponse(Parcel in) {
		deviceToken = in.readString();
		deviceSysgenId = in.readString();
	}
}
