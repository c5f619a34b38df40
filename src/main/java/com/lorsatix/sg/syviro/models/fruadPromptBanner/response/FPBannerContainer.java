/*
 * Carries the fraud alert dialog content as Gson reads it, exposed through getters only. A key
 * missing from the response leaves its field null, so a caller showing the dialog must handle a
 * null image, title, body or button text. @Expose matters only to a Gson set to exclude
 * unannotated fields.
 */
package com.lorsatix.sg.syviro.models.fruadPromptBanner.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Fraud prompt banner: the image, title, body and button text of the fraud alert dialog.
 */
public class FPBannerContainer extends BaseResponse {

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("body")
    private String body;
    @Expose
    @SerializedName("buttonText")
    private String buttonText;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getButtonText() {
        return buttonText;
    }
}
