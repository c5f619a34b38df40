/*
 * Customer preference response carrying four string fields read from JSON: peak-balance and
 * biometric switches, a nickname and a picture ID. It is Parcelable, and writeToParcel and the
 * private Parcel constructor agree on the order peakBalanceEnabled, customerNickname, pictureId,
 * biometricEnabled.
 */
package com.lorsatix.sg.syviro.models.personalization;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEAPICustomerPreferenceResponse extends BaseResponse implements Parcelable {
	/**
	 * The enabled flags are kept as the strings received, not parsed to booleans, so callers must
	 * compare the text themselves.
	 */
	@SerializedName("peakBalanceEnabled")
	@Expose
	public String peakBalanceEnabled;

	@SerializedName("customerNickname")
	@Expose
	public String customerNickname;

	@SerializedName("pictureId")
	@Expose
	public String pictureId;

	@SerializedName("biometricEnabled")
	@Expose
	public String biometricEnabled;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A new field must be added here and in the Parcel constructor at the same position, or
		// later values are read into the wrong fields.
		dest.writeString(peakBalanceEnabled);
		dest.writeString(customerNickname);
		dest.writeString(pictureId);
		dest.writeString(biometricEnabled);
	}

	public static final Parcelable.Creator<GetEAPICustomerPreferenceResponse> CREATOR = new Parcelable.Creator<GetEAPICustomerPreferenceResponse>() {
		@Override
		public GetEAPICustomerPreferenceResponse createFromParcel(Parcel in) {
			return new GetEAPICustomerPreferenceResponse(in);
		}

		@Override
		public GetEAPICustomerPreferenceResponse[] newArray(int size) {
			return new GetEAPICustomerPreferenceResponse[size];
		}
	};

	private GetEAPICustomerPreferenceResponse(Parcel in) {
		peakBalanceEnabled = in.readString();
		customerNickname = in.readString();
		pictureId = in.readString();
		biometricEnabled = in.readString();
	}
}
