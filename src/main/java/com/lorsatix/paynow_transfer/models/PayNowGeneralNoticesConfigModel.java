/*
 * Stores one notice record as five strings: an interaction point, a status, a service restriction
 * flag, a subject and a body. The instance is filled through setters or rebuilt from a Parcel. It
 * has no Gson annotations and does not extend BaseDataModel. writeToParcel and the Parcel
 * constructor move the five strings in the same fixed order.
 */
package com.lorsatix.paynow_transfer.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PayNowGeneralNoticesConfigModel implements Parcelable
{
     private String interactionPoint;
     private String status;
     private String serviceRestrictionFlag;
     private String messageSubject;
     private String messageBody;

    /**
     * Leaves all five fields null until the setters are called.
     */
    public PayNowGeneralNoticesConfigModel()
    {
    }

    public String getInteractionPoint()
    {
        return interactionPoint;
    }

    public String getMessageBody()
    {
        return messageBody;
    }

    public String getMessageSubject()
    {
        return messageSubject;
    }

    public String getServiceRestrictionFlag()
    {
        return serviceRestrictionFlag;
    }

    public String getStatus()
    {
        return status;
    }

    public void setInteractionPoint(String interactionPoint)
    {
        this.interactionPoint = interactionPoint;
    }

    public void setMessageBody(String messageBody)
    {
        this.messageBody = messageBody;
    }

    public void setMessageSubject(String messageSubject)
    {
        this.messageSubject = messageSubject;
    }

    public void setServiceRestrictionFlag(String serviceRestrictionFlag)
    {
        this.serviceRestrictionFlag = serviceRestrictionFlag;
    }

    public void setStatus(String status)

    {
        this.status = status;
    }

    /**
     * Returns 0 because only strings are written, so there are no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The order interactionPoint, status, serviceRestrictionFlag, messageSubject, messageBody is
     * the order the Parcel constructor reads. Null strings go through writeString and come back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(this.interactionPoint);
        dest.writeString(this.status);
        dest.writeString(this.serviceRestrictionFlag);
        dest.writeString(this.messageSubject);
        dest.writeString(this.messageBody);
    }

    /**
     * Reads positionally in the same order as writeToParcel. Adding a field means adding it at the
     * same place in both methods.
     */
    public PayNowGeneralNoticesConfigModel(Parcel in)
    {
        this.interactionPoint = in.readString();
        this.status = in.readString();
        this.serviceRestrictionFlag = in.readString();
        this.messageSubject = in.readString();
        this.messageBody = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR and uses it to rebuild notices
     * and allocate typed arrays.
     */
    public static final Creator<PayNowGeneralNoticesConfigModel> CREATOR = new Creator<PayNowGeneralNoticesConfigModel>()
    {
        @Override
        public PayNowGeneralNoticesConfigModel createFromParcel(Parcel source)
        {
            return new PayNowGeneralNoticesConfigModel(source);
        }

        @Override
        public PayNowGeneralNoticesConfigModel[] newArray(int size)
        {
            return new PayNowGeneralNoticesConfigModel[size];
        }
    };
}
