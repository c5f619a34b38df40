package app.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a banner's title, subtitle and call-to-action text, used as AccountTypeSection's
 * skipBundling value. Any getter returns null when its JSON key is absent.
 */
public class BannerText {
    @Expose
    @SerializedName("titleText")
    private String titleText;

    @Expose
    @SerializedName("subTitleText")
    private String subTitleText;

    @Expose
    @SerializedName("ctaTitle")
    private String ctaTitle;

    public String getCtaTitle() {
        return ctaTitle;
    }

    public String getSubTitleText() {
        return subTitleText;
    }

    public String getTitleText() {
        return titleText;
    }
}
