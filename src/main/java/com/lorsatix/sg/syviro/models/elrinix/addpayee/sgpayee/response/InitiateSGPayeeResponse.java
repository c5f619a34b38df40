/*
 * Holds the bank list and parcels it by hand as a count followed by one name-code string pair per
 * bank, rebuilding each Bank through its two-argument constructor. The CREATOR and writeToParcel
 * must keep that layout in step.
 */
package com.lorsatix.sg.syviro.models.elrinix.addpayee.sgpayee.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response that starts adding a Singapore payee: the banks a payee can be added at. The payee
 * input form is opened with it.
 */
public class InitiateSGPayeeResponse extends BaseResponse implements Parcelable {

    public static final Creator<InitiateSGPayeeResponse> CREATOR = new Creator<InitiateSGPayeeResponse>() {
        @Override
        public InitiateSGPayeeResponse createFromParcel(Parcel in) {
            // The rebuilt response always has a non-null bankList; for example, a count of 2 reads
            // four strings, name then code for each bank, and a count of 0 gives an empty list.
            InitiateSGPayeeResponse response = new InitiateSGPayeeResponse();
            int count = in.readInt();
            response.bankList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Java evaluates arguments left to right, so the first readString becomes the
                // name, matching the write order.
                response.bankList.add(new Bank(in.readString(), in.readString()));
            }
            return response;
        }

        @Override
        public InitiateSGPayeeResponse[] newArray(int size) {
            return new InitiateSGPayeeResponse[size];
        }
    };

    private List<Bank> bankList;

    public List<Bank> getBankList() {
        return bankList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a count of 0, so after a round trip it returns as an empty
        // list rather than null.
        List<Bank> banks = bankList != null ? bankList : new ArrayList<>();
        dest.writeInt(banks.size());
        for (Bank bank : banks) {
            dest.writeString(bank.getCompanyName());
            dest.writeString(bank.getCompanyCode());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
