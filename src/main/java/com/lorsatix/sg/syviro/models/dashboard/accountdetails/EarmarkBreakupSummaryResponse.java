/*
 * Response holding a list of lien details, each with an optional lien amount, that can cross an
 * Android Parcel. writeToParcel writes the list size, or -1 for a null list, then each entry
 * through writeLienDetail. The Parcel constructor reads the size and rebuilds the entries with
 * readLienDetail. Both helpers use presence flags, so null entries and null amounts round-trip as
 * null, and the field order must stay identical on both sides.
 */
package com.lorsatix.sg.syviro.models.dashboard.accountdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import core.RequestParam;

public class EarmarkBreakupSummaryResponse extends BaseResponse implements Parcelable {

    /**
     * Null until set or read from a Parcel; a Parcel size of -1 keeps it null.
     */
    @RequestParam(paramName = "lienDetails")
    private List<LienDetail> lienDetails = null;

    /**
     * A size of -1 restores a null list and 0 an empty one, so the two cases stay distinct. For
     * example, a list holding one detail with no amount is read as size 1, flag 1, four strings,
     * then amount flag 0.
     */
    public EarmarkBreakupSummaryResponse(Parcel in) {
        int size = in.readInt();
        if (size >= 0) {
            lienDetails = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                lienDetails.add(readLienDetail(in));
            }
        }
    }

    private LienDetail readLienDetail(Parcel in) {
        // Flag 0 marks an entry written as null, so the rebuilt list keeps a null at the same
        // position.
        if (in.readInt() == 0) {
            return null;
        }
        LienDetail detail = new LienDetail();
        detail.lienReasonCode = in.readString();
        detail.lienRemarks = in.readString();
        detail.startDate = in.readString();
        detail.endDate = in.readString();
        // The second flag tells whether a LienAmount follows the four strings.
        if (in.readInt() != 0) {
            LienAmount amount = new LienAmount();
            amount.balance = in.readString();
            amount.currency = in.readString();
            // readValue pairs with writeValue, which tags the value's type, so a null
            // displayBalance survives; readDouble could not carry a null.
            amount.displayBalance = (Double) in.readValue(Double.class.getClassLoader());
            detail.lienAmount = amount;
        }
        return detail;
    }

    private void writeLienDetail(Parcel dest, LienDetail detail) {
        // The presence flag comes first so readLienDetail knows whether fields follow; a null
        // entry writes only this 0.
        dest.writeInt(detail == null ? 0 : 1);
        if (detail == null) {
            return;
        }
        // Order must match readLienDetail: reason code, remarks, start date, end date, then the
        // amount flag and the amount fields.
        dest.writeString(detail.lienReasonCode);
        dest.writeString(detail.lienRemarks);
        dest.writeString(detail.startDate);
        dest.writeString(detail.endDate);
        LienAmount amount = detail.lienAmount;
        dest.writeInt(amount == null ? 0 : 1);
        if (amount != null) {
            dest.writeString(amount.balance);
            dest.writeString(amount.currency);
            dest.writeValue(amount.displayBalance);
        }
    }

    public EarmarkBreakupSummaryResponse() {
    }

    public List<LienDetail> getLienDetails() {
        return lienDetails;
    }

    public void setLienDetails(List<LienDetail> lienDetails) {
        this.lienDetails = lienDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // -1 separates a null list from an empty one; each entry then adds one flag int plus its
        // fields.
        dest.writeInt(lienDetails == null ? -1 : lienDetails.size());
        if (lienDetails != null) {
            for (LienDetail detail : lienDetails) {
                writeLienDetail(dest, detail);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EarmarkBreakupSummaryResponse> CREATOR = new Creator<EarmarkBreakupSummaryResponse>() {
        @Override
        public EarmarkBreakupSummaryResponse createFromParcel(Parcel in) {
            return new EarmarkBreakupSummaryResponse(in);
        }

        @Override
        public EarmarkBreakupSummaryResponse[] newArray(int size) {
            return new EarmarkBreakupSummaryResponse[size];
        }
    };

    /**
     * One lien entry. Because it is a non-static inner class, readLienDetail can create it with
     * new LienDetail() only because it runs as an instance method of the enclosing response.
     */
    public class LienDetail {

        @RequestParam(paramName = "lienReasonCode")
        private String lienReasonCode;

        @RequestParam(paramName = "lienAmount")
        private LienAmount lienAmount;

        @RequestParam(paramName = "lienRemarks")
        private String lienRemarks;

        @RequestParam(paramName = "startDate")
        private String startDate;

        @RequestParam(paramName = "endDate")
        private String endDate;

        public LienAmount getLienAmount() {
            return lienAmount;
        }

        public String getLienReasonCode() {
            return lienReasonCode;
        }

        public String getLienRemarks() {
            return lienRemarks;
        }

        public void setLienAmount(LienAmount lienAmount) {
            this.lienAmount = lienAmount;
        }

        public void setLienReasonCode(String lienReasonCode) {
            this.lienReasonCode = lienReasonCode;
        }

        public void setLienRemarks(String lienRemarks) {
            this.lienRemarks = lienRemarks;
        }
    }

    /**
     * Lien amount: balance and currency as strings and displayBalance as a nullable Double, which
     * is why it is parcelled with writeValue rather than writeDouble.
     */
    public class LienAmount {
        @RequestParam(paramName = "balance")
        private String balance;

        @RequestParam(paramName = "currency")
        private String currency;

        @RequestParam(paramName = "displayBalance")
        private Double displayBalance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDisplayBalance(Double displayBalance) {
            this.displayBalance = displayBalance;
        }
    }
}
