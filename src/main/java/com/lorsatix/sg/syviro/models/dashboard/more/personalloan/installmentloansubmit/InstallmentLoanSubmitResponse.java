/*
 * Parses the submit result from JSON and keeps it as a Parcelable so it survives screen restarts.
 * Its Parcel form is BaseResponse's own fields first, written and read through super, followed by
 * the list of status items through SubmitStatusOfCCCLLoanItem.CREATOR.
 */
package com.lorsatix.sg.syviro.models.dashboard.more.personalloan.installmentloansubmit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.List;

/**
 * The bank's answer to a submitted instalment loan application; kept across screen restarts.
 */
public class InstallmentLoanSubmitResponse extends BaseResponse implements Parcelable {

    @SerializedName("submitStatusOfCCCLLoan")
    private List<SubmitStatusOfCCCLLoanItem> submitStatusOfCCCLLoan;

    protected InstallmentLoanSubmitResponse(Parcel in) {
        // super(in) must come first because writeToParcel writes the superclass's fields before
        // the list. Reading the list first would consume bytes meant for BaseResponse.
        super(in);
        submitStatusOfCCCLLoan = in.createTypedArrayList(SubmitStatusOfCCCLLoanItem.CREATOR);
    }

    public static final Creator<InstallmentLoanSubmitResponse> CREATOR = new Creator<InstallmentLoanSubmitResponse>() {
        @Override
        public InstallmentLoanSubmitResponse createFromParcel(Parcel in) {
            return new InstallmentLoanSubmitResponse(in);
        }

        @Override
        public InstallmentLoanSubmitResponse[] newArray(int size) {
            return new InstallmentLoanSubmitResponse[size];
        }
    };

    public List<SubmitStatusOfCCCLLoanItem> getSubmitStatusOfCCCLLoan() {
        return submitStatusOfCCCLLoan;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker that createTypedArrayList turns back into null.
        // Callers of getSubmitStatusOfCCCLLoan therefore have to handle null both after parsing
        // and after a restart.
        dest.writeTypedList(submitStatusOfCCCLLoan);
    }
}
