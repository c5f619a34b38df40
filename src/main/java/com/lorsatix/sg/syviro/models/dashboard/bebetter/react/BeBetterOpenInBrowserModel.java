package com.lorsatix.sg.syviro.models.dashboard.bebetter.react;

import com.google.gson.annotations.SerializedName;

/**
 * A web page's request to open a link in the browser.
 */
public class BeBetterOpenInBrowserModel {
    @SerializedName("url")
    public String url;

    /**
     * Set when the page waits for the browser to close (openInBrowserWithResult).
     */
    @SerializedName("isForResult")
    public boolean isForResult;

    public void setIsForResult(boolean isForResult) {
        this.isForResult = isForResult;
    }
}
