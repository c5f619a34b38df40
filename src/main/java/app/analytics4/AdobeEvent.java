/*
 * Builds analytics event objects that carry an event name and a context-data map keyed by dotted
 * strings such as "app.page.pageInfo.country". Each static factory fills a fresh HashMap, creates
 * an event that starts with an empty map, then swaps in the filled map through setContextData, so
 * callers get a ready event in one call. The page-view factory fixes country, language and brand
 * locally and derives a combined site value from them.
 */
package app.analytics4;

import androidx.annotation.NonNull;

import util.Checks;

import java.util.HashMap;

public class AdobeEvent {
    public String pageName;
    public String eventName;
    public final String[] countries = { "sg", "hk", "tw", "ind", "idr", "cn" };
    public final String[] languages = { "en", "zh" };
    public final String[] stages = { "pre", "post" };
    public final String[] memberTypes = { "mb", "non_mb" };
    public HashMap<String, Object> contextData;

    public AdobeEvent() {
        // Starts every event with an empty map so getContextData returns a usable map before any
        // setter call.
        contextData = new HashMap<>();
    }

    public static AdobeEvent loginEvent(@NonNull String userId, @NonNull String customerId) {
        final HashMap<String, Object> cData = new HashMap<>();
        cData.put("app.user.segment.customerId", customerId);
        AdobeEvent event = new AdobeEvent();
        // Login and button events share this two-step build: name first, then the whole map
        // replaces the empty one.
        event.setEventName("myapp.Login");
        event.setContextData(cData);
        return event;
    }

    public static AdobeEvent buttonClickEvent(@NonNull String eventName) {
        final HashMap<String, Object> cData = new HashMap<>();
        cData.put("app.button.buttonName", eventName);
        AdobeEvent event = new AdobeEvent();
        event.setEventName("myapp.genericButtonClickthrough");
        event.setContextData(cData);
        return event;
    }

    public static AdobeEvent pageViewEvent(@NonNull String siteType, @NonNull String pageType,
            @NonNull String pageName, @NonNull String primeCategory) {
        String country = "sg";
        String language = "en";
        Checks.checkNotNull(country, "");
        Checks.checkNotNull(language, "");
        Checks.checkNotNull(pageName, "");
        Checks.checkNotNull(primeCategory, "primeCategory is null");
        String brand = "examplebank";
        Checks.checkNotNull(brand, "");
        Checks.checkNotNull(pageType, "pageType is null");
        Checks.checkNotNull(siteType, "siteType is null");
        final HashMap<String, Object> cData = new HashMap<>();
        cData.put("app.page.pageInfo.country", country);
        cData.put("app.page.pageInfo.language", language);
        // Joins country, language and siteType with single spaces; with the fixed values and
        // siteType "retail" this stores "sg en retail".
        cData.put("app.page.category.site", country + " " + language + " " + siteType);
        cData.put("app.page.category.pageType", pageType);
        cData.put("app.page.pageInfo.pageName", pageName);
        cData.put("app.page.category.primaryCategory", primeCategory);
        cData.put("app.page.pageInfo.brand", brand);
        AdobeEvent event = new AdobeEvent();
        event.setContextData(cData);
        return event;
    }

    public HashMap<String, Object> getContextData() {
        return contextData;
    }

    public String getPageName() {
        return pageName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setContextData(@NonNull HashMap<String, Object> cData) {
        // Keeps the caller's map object itself, so later changes to that map show up in this
        // event.
        this.contextData = cData;
    }

    public void setEventName(String event) {
        this.eventName = event;
    }

    @Override
    public String toString() {
        return "AdobeEvent{" +
                "cdata=" + contextData.toString() +
                ", pageName='" + pageName + '\'' +
                '}';
    }
}
