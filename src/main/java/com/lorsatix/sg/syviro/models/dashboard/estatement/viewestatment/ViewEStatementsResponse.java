package com.lorsatix.sg.syviro.models.dashboard.estatement.viewestatment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.HashMap;
import java.util.List;

/**
 * The customer's e-statements of the months asked for. The statement screen gets it as an intent
 * extra.
 */
public class ViewEStatementsResponse extends BaseResponse implements Parcelable {

    /**
     * The statements, each as the bank's name and value pairs (account, statement date, ...).
     */
    @SerializedName("statementList")
    public List<HashMap<String, String>> statementList;

    /**
     * The statement list as text, set by the screen that shows them.
     */
    public transient String statementMapString;

    public static final Creator<ViewEStatementsResponse> CREATOR = new Creator<ViewEStatementsResponse>() {
        @Override
        @SuppressWarnings("unchecked")
        public ViewEStatementsResponse createFromParcel(Parcel in) {
            ViewEStatementsResponse response = new ViewEStatementsResponse();
            response.statementList = in.readArrayList(HashMap.class.getClassLoader());
            return response;
        }

        @Override
        public ViewEStatementsResponse[] newArray(int size) {
            return new ViewEStatementsResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(statementList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
