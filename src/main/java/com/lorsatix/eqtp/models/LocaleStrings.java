/*
 * Keeps translated texts in a Bundle keyed by text id. Each named getter and setter is a thin
 * wrapper over get and put with one fixed key. The whole Bundle is written to a Parcel and read
 * back as one value, so every key put before parcelling arrives on the other side.
 */
package com.lorsatix.eqtp.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The host app's translated texts that the trading screens show, by key. It travels to them in
 * the launch bundle.
 */
public class LocaleStrings implements Parcelable {

    /**
     * Every text lives here as a string entry, and a put with an existing key overwrites the
     * earlier text.
     */
    private final Bundle strings;

    public LocaleStrings() {
        strings = new Bundle();
    }

    protected LocaleStrings(Parcel in) {
        // Reads back the Bundle that writeToParcel wrote, using this class's loader for its
        // contents.
        strings = in.readBundle(LocaleStrings.class.getClassLoader());
    }

    public void put(String key, String value) {
        strings.putString(key, value);
    }

    /**
     * The text for the key, or "" when the host gave none.
     */
    public String get(String key) {
        // The default is returned both for a missing key and for a key stored with a null value,
        // so callers never receive null.
        return strings.getString(key, "");
    }

    public String getOet_landing_nav_title() {
        return get("oet_landing_nav_title");
    }

    public void setOet_landing_nav_title(String value) {
        put("oet_landing_nav_title", value);
    }

    public String getNative_app_title_common_solvazaAlert() {
        return get("native_app_title_common_solvazaAlert");
    }

    public void setNative_app_title_common_solvazaAlert(String value) {
        put("native_app_title_common_solvazaAlert", value);
    }

    public String getOK() {
        return get("OK");
    }

    public void setOK(String value) {
        put("OK", value);
    }

    public String getStock_search_error_sna_body() {
        return get("stock_search_error_sna_body");
    }

    public void setStock_search_error_sna_body(String value) {
        put("stock_search_error_sna_body", value);
    }

    /**
     * The two webMFE keys have getters but no setters in this class, so they can be filled only
     * through put with the raw key names.
     */
    public String getWebMFE_alert_desc() {
        return get("webMFE_alert_desc");
    }

    public String getWebMFE_alert_title() {
        return get("webMFE_alert_title");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(strings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocaleStrings> CREATOR = new Creator<LocaleStrings>() {
        @Override
        public LocaleStrings createFromParcel(Parcel in) {
            return new LocaleStrings(in);
        }

        @Override
        public LocaleStrings[] newArray(int size) {
            return new LocaleStrings[size];
        }
    };
}
