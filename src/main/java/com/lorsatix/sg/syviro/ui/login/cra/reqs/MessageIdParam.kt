/*
 * Gson request body holding one optional messageId, and also Parcelable so it can be passed
 * between Android components.
 */
package com.lorsatix.sg.syviro.ui.login.cra.reqs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body carrying a message id.
 */
data class MessageIdParam(

        @Expose
        @SerializedName("messageId")
        var messageId: String? = null

) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes only messageId; createFromParcel reads back that one slot, so a null id comes back as
     * null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(messageId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageIdParam> = object : Parcelable.Creator<MessageIdParam> {
            override fun createFromParcel(source: Parcel): MessageIdParam = MessageIdParam(source.readString())
            override fun newArray(size: Int): Array<MessageIdParam?> = arrayOfNulls(size)
        }
    }

}
