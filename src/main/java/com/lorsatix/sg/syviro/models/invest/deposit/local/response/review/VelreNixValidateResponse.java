/*
 * Moves the review answer of a fixed deposit placement between screens as a Parcelable, with a
 * nested Parcelable holding the transaction's ten string fields. The outer parcel holds status
 * code, status message and then the nested details written by writeParcelable; the protected
 * constructor reads them back in that order. The classes expose only getters, so their values come
 * from Gson or from a parcel.
 */
package com.lorsatix.sg.syviro.models.invest.deposit.local.response.review;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * A fixed deposit placement as the bank accepted it for review: amount, funding account, tenure,
 * rate and maturity; for a foreign currency deposit also the exchange rate and the SGD equivalent.
 */
public class VelreNixValidateResponse extends BaseResponse implements Parcelable {

    /**
     * May be null when the answer lacks it; writeParcelable then writes a null marker and
     * readParcelable returns null.
     */
    private TransactionDetails transactionDetails;

    protected VelreNixValidateResponse(Parcel in) {
        statusCode = in.readString();
        statusMsg = in.readString();
        // The nested class's loader is the app's, which lets readParcelable resolve the class name
        // written by writeParcelable and find TransactionDetails.CREATOR.
        transactionDetails = in.readParcelable(TransactionDetails.class.getClassLoader());
    }

    public TransactionDetails getTransactionDetails() {
        return transactionDetails;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(statusCode);
        dest.writeString(statusMsg);
        // writeParcelable writes the class name followed by the details' own writeToParcel output,
        // so the reader needs only a class loader, not a type hint.
        dest.writeParcelable(transactionDetails, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the framework to rebuild the whole review answer, which in turn rebuilds its nested
     * details.
     */
    public static final Creator<VelreNixValidateResponse> CREATOR = new Creator<VelreNixValidateResponse>() {
        @Override
        public VelreNixValidateResponse createFromParcel(Parcel in) {
            return new VelreNixValidateResponse(in);
        }

        @Override
        public VelreNixValidateResponse[] newArray(int size) {
            return new VelreNixValidateResponse[size];
        }
    };

    /**
     * The values are kept as the strings received, with no parsing or formatting here; the
     * protected constructor and writeToParcel list all ten fields in the same sequence, txnFromCcy
     * through maturityDate.
     */
    public static class TransactionDetails implements Parcelable {
        private String txnFromCcy;
        private String txnToCcy;
        private String amount;
        private String fxRateDisplay;
        private String sgdEquivalent;
        private String fromAccountName;
        private String fromAccountNumber;
        private String tenure;
        private String interestRate;
        private String maturityDate;

        /**
         * The read order must match writeToParcel field for field; a field added to one list and
         * not the other would shift each later value into the wrong field.
         */
        protected TransactionDetails(Parcel in) {
            txnFromCcy = in.readString();
            txnToCcy = in.readString();
            amount = in.readString();
            fxRateDisplay = in.readString();
            sgdEquivalent = in.readString();
            fromAccountName = in.readString();
            fromAccountNumber = in.readString();
            tenure = in.readString();
            interestRate = in.readString();
            maturityDate = in.readString();
        }

        public String getTxnFromCcy() {
            return txnFromCcy;
        }

        public String getTxnToCcy() {
            return txnToCcy;
        }

        public String getAmount() {
            return amount;
        }

        public String getFxRateDisplay() {
            return fxRateDisplay;
        }

        public String getSgdEquivalent() {
            return sgdEquivalent;
        }

        public String getFromAccountName() {
            return fromAccountName;
        }

        public String getFromAccountNumber() {
            return fromAccountNumber;
        }

        public String getTenure() {
            return tenure;
        }

        public String getInterestRate() {
            return interestRate;
        }

        public String getMaturityDate() {
            return maturityDate;
        }

        /**
         * maturityDate is written last, matching the constructor's last read.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(txnFromCcy);
            dest.writeString(txnToCcy);
            dest.writeString(amount);
            dest.writeString(fxRateDisplay);
            dest.writeString(sgdEquivalent);
            dest.writeString(fromAccountName);
            dest.writeString(fromAccountNumber);
            dest.writeString(tenure);
            dest.writeString(interestRate);
            dest.writeString(maturityDate);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reached through readParcelable in the outer constructor, which locates it by class name
         * with the given class loader.
         */
        public static final Creator<TransactionDetails> CREATOR = new Creator<TransactionDetails>() {
            @Override
            public TransactionDetails createFromParcel(Parcel in) {
                return new TransactionDetails(in);
            }

            @Override
            public TransactionDetails[] newArray(int size) {
                return new TransactionDetails[size];
            }
        };
    }
}
