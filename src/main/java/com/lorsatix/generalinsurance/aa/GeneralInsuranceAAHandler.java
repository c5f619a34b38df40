package com.lorsatix.generalinsurance.aa;

import android.os.Parcelable;

import java.util.Map;

/**
 * The host app's analytics hook that the insurance screens receive in their intent: page views
 * and button taps are reported through it, so the host tags them as its own.
 */
public interface GeneralInsuranceAAHandler extends Parcelable {

    /** A page view, with its page data (page name, categories, ...). */
    void onTrackStateEvent(Map<String, Object> pageData);

    /** A button tap: the event, the button and the page it was tapped on. */
    void onTrackButtonEvent(String event, String pageName, String buttonName);
}
