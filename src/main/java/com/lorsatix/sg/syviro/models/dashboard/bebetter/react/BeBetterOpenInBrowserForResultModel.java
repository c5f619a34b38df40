package com.lorsatix.sg.syviro.models.dashboard.bebetter.react;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a page's openInBrowserWithResult request: "true" once the user came back from the
 * browser.
 */
public class BeBetterOpenInBrowserForResultModel {
    @SerializedName("isBackFromBrowser")
    public String isBackFromBrowser;

    public void setIsBackFromBrowser(String isBackFromBrowser) {
        this.isBackFromBrowser = isBackFromBrowser;
    }
}
