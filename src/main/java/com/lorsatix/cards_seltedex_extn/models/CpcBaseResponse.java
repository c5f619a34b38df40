package com.lorsatix.cards_seltedex_extn.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Common part of the card control (CPC) service responses: the bank's base fields plus the
 * error reason and title, and whether the user cancelled transaction signing (set by the app,
 * never sent by the service). Handed back to the card controls in an intent.
 */
public class CpcBaseResponse extends BaseResponse implements Parcelable {

    @SerializedName("reason")
    private String reason;

    @SerializedName("title")
    private String title;

    private transient boolean txnSignCancelled;

    public String getReason() {
        return reason;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(reason);
        dest.writeString(title);
        dest.writeInt(txnSignCancelled ? 1 : 0);
    }

    public boolean isTxnSignCancelled() {
        return txnSignCancelled;
    }

    public void setTxnSignCancelled(boolean txnSignCancelled) {
        this.txnSignCancelled = txnSignCancelled;
    }
}
