/*
 * Holds a status, an ID and a name for one group entry, filled by Gson from JSON and passed
 * between Android components as a Parcelable. The three strings go into the Parcel in the order
 * ihmStatus, lhmId, lhmName, and the private constructor that CREATOR calls reads them back in
 * that same order.
 */
package com.lorsatix.sg.syviro.models.login.model.response.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IhmGrpDet implements Parcelable {


	@Expose
	@SerializedName("ihmStatus")
	private String ihmStatus;

	@Expose
	@SerializedName("lhmId")
	private String lhmId;

	@Expose
	@SerializedName("lhmName")
	private String lhmName;

	/**
	 * The only declared constructor is private, so code outside the class cannot create an
	 * instance with new. It reads the three fields in the order writeToParcel writes them.
	 */
	private IhmGrpDet(Parcel in) {
		ihmStatus = in.readString();
		lhmId = in.readString();
		lhmName = in.readString();
	}

	public static final Creator<IhmGrpDet> CREATOR = new Creator<IhmGrpDet>() {
		@Override
		public IhmGrpDet createFromParcel(Parcel in) {
			return new IhmGrpDet(in);
		}

		@Override
		public IhmGrpDet[] newArray(int size) {
			return new IhmGrpDet[size];
		}
	};

	public String getIhmStatus() {
		return ihmStatus;
	}

	public String getLhmId() {
		return lhmId;
	}

	public String getLhmName() {
		return lhmName;
	}

	public void setIhmStatus(String ihmStatus) {
		this.ihmStatus = ihmStatus;
	}

	public void setLhmId(String lhmId) {
		this.lhmId = lhmId;
	}

	public void setLhmName(String lhmName) {
		this.lhmName = lhmName;
	}

	@Override
	public String toString() {
		return "IhmGrpDet{" +
				"ihmStatus='" + ihmStatus + '\'' +
				", lhmId='" + lhmId + '\'' +
				", lhmName='" + lhmName + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ihmStatus);
		dest.writeString(lhmId);
		dest.writeString(lhmName);
	}
}
