package app.support;

import android.content.Context;

/**
 * The texts of a two-button server alert, with the context to show it in: brand (the title),
 * app key (the OK label), image URL (the cancel label), app URL (the message), and whether the
 * button labels are in capitals.
 */
public class AppSettings {

    private final Context context;
    private final String brand;
    private final String appKey;
    private final String imageUrl;
    private final String appUrl;
    private final boolean enabled;

    public AppSettings(Context context, String brand, String appKey, String imageUrl, String appUrl, boolean enabled) {
        this.context = context;
        this.brand = brand;
        this.appKey = appKey;
        this.imageUrl = imageUrl;
        this.appUrl = appUrl;
        this.enabled = enabled;
    }

    public Context getContext() {
        return context;
    }

    public String getBrand() {
        return brand;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
