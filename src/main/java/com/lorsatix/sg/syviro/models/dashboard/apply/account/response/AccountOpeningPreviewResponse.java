/*
 * Carries the preview rows of an account application. Only the nested rows are Parcelable, not the
 * response itself.
 */
package com.lorsatix.sg.syviro.models.dashboard.apply.account.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorsatix.android.framework.data.network.BaseResponse;

import java.util.ArrayList;

/**
 * The application as the bank will submit it, row by row (label and value), for the customer to
 * check before confirming.
 */
public class AccountOpeningPreviewResponse extends BaseResponse {

    /**
     * Returned as held, with no empty-list default, so a response without rows gives null.
     */
    private ArrayList<PreviewDetail> previewDetails;

    public ArrayList<PreviewDetail> getPreviewDetails() {
        return previewDetails;
    }

    public static class PreviewDetail implements Parcelable {
        private String label;
        private String value;

        /**
         * Reads label then value, the order writeToParcel writes them; this is the row's only
         * constructor.
         */
        protected PreviewDetail(Parcel in) {
            label = in.readString();
            value = in.readString();
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(label);
            dest.writeString(value);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Lets Android rebuild rows from a parcel, singly or in arrays.
         */
        public static final Creator<PreviewDetail> CREATOR = new Creator<PreviewDetail>() {
            @Override
            public PreviewDetail createFromParcel(Parcel in) {
                return new PreviewDetail(in);
            }

            @Override
            public PreviewDetail[] newArray(int size) {
                return new PreviewDetail[size];
            }
        };
    }
}
