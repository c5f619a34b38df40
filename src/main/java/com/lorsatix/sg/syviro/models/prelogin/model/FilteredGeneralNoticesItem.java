package com.lorsatix.sg.syviro.models.prelogin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One general notice already filtered for the current screen and locale: its key and status, a
 * restriction marker ("yes" when the service is blocked), the title and message to show, and the
 * notice key/value pair some screens read instead.
 */
public class FilteredGeneralNoticesItem {

    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("restriction")
    private String restriction;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("noticeKey")
    private String noticeKey;
    @Expose
    @SerializedName("noticeValue")
    private String noticeValue;
    @Expose
    @SerializedName("displayIndicator")
    private String displayIndicator;

    public String getKey() {
        return key;
    }

    public String getStatus() {
        return status;
    }

    public String getRestriction() {
        return restriction;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getNoticeKey() {
        return noticeKey;
    }

    public String getNoticeValue() {
        return noticeValue;
    }

    public String getDisplayIndicator() {
        return displayIndicator;
    }
}
