package com.lorsatix.sg.syviro.models.dashboard.more.templimitreview.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * The start of a temporary credit limit review; passed to the limit review screen as an extra.
 */
public class TempLimitInitResponse extends BaseResponse implements Parcelable {

    public static final Parcelable.Creator<TempLimitInitResponse> CREATOR = new Parcelable.Creator<TempLimitInitResponse>() {
        @Override
        public TempLimitInitResponse createFromParcel(Parcel in) {
            return new TempLimitInitResponse(in);
        }

        @Override
        public TempLimitInitResponse[] newArray(int size) {
            return new TempLimitInitResponse[size];
        }
    };

    public TempLimitInitResponse() {
    }

    protected TempLimitInitResponse(Parcel in) {
        super(in);
    }
}
