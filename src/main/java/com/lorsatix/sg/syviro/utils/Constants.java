package com.lorsatix.sg.syviro.utils;

import java.util.Collections;
import java.util.List;

/**
 * App-wide keys and build switches.
 */
public final class Constants {

    /** The splash answer's dispute-and-fraud switch (isDVCFTDistputeAndFraudEnabled), as sent. */
    public static String dvcftDisputeAndFraudEnabled;

    /** Debug logging of the app's own steps (key handling, ...); off in the released app. */
    public static final boolean DEBUG = false;

    /**
     * True in a build for the bank's test (UAT) environment; this build is not one.
     */
    public static final boolean IS_UAT = false;

    /**
     * True when the bancassurance pages are served from the app's own bank server host (the one its
     * calls go to) rather than from the insurer pages' own hosts.
     */
    public static final boolean USE_DEFAULT_BASE_URL = true;
    /** The feature flag under which the alerts page is served by the offloaded alerts service. */
    public static final String IS_ManageAlertsOffloadEnabled = "isManageAlertsOffloadEnabled";
    /** Header and preference key of the personalised device's sysgen id. */
    public static final String DEVICE_SYSGEN_ID_KEY = "deviceSysgenId";
    /** Settings key of the feature toggle switch, stored as the text "true"/"false". */
    public static final String FEATURE_TOGGLE_KEY = "feature_toggle";
    /** Preference key holding the app mode the customer chose. */
    public static final String APP_MODE_KEY = "app_mode";
    /** Field holding the name of each entry in the configurations response. */
    public static final String CONFIG_KEY = "key";
    /** Field holding the value of each entry in the configurations response. */
    public static final String CONFIG_VALUE = "value";
    /** Field holding the name of each entry in the feature flags response. */
    public static final String FEATURE_FLAG_TAG = "key";
    /** Field holding the value of each entry in the feature flags response. */
    public static final String FEATURE_FLAG_CATEGORY = "value";
    /** Settings key of the FeatureFlagResponse (the same as FeatureFlags.FEATURE_RESPONSE_KEY). */
    public static final String FEATURE_FLAG_RESPONSE_KEY = "FeatureFlagResponse";
    /** Mobile/email check type: the customer must update the contact details before going on. */
    public static final String MOBILE_EMAIL_CHECK_MANDATORY = "MANDATORY";
    /** Mobile/email check type: the customer may update the contact details later. */
    public static final String MOBILE_EMAIL_CHECK_OPTIONAL = "OPTIONAL";
    /** Settings key of the update-contact prompt's first text. */
    public static final String UPDATE_CONTACT_PROMPT_FIRST_TEXT = "updateContactDetailsPromptFirstText";
    /** Settings key of the update-contact prompt's second text. */
    public static final String UPDATE_CONTACT_PROMPT_SECOND_TEXT = "updateContactDetailsPromptSecondText";
    /** Name of the app mode entry among the customer preferences. */
    public static final String APP_MODE_PREFERENCE_NAME = "APP_MODE";
    /** App mode value of the simple mode. */
    public static final String APP_MODE_SIMPLE = "SIMPLE";
    /** App mode stored under APP_MODE_KEY for a simple-mode customer. */
    public static final String SIMPLE_MODE = APP_MODE_SIMPLE;
    /** App mode stored under APP_MODE_KEY for every other customer. */
    public static final String NORMAL_MODE = "NORMAL";
    /** Name of the marketing entry among the customer preferences. */
    public static final String MARKETING_PREFERENCE_NAME = "MARKETING_PREFERENCE";
    /** Preference key holding the marketing preference. */
    public static final String MARKETING_PREFERENCE_KEY = "marketing_preference";
    /** Name of the customer preference entry, also used as its preference key. */
    public static final String CUSTOMER_PREFERENCE_KEY = "CUSTOMER_PREFERENCE";
    /** "true" when the report-an-issue quick link is offered. */
    public static final String REPORT_ISSUE_ENABLED = "false";
    /** When true the app starts on the environment selection screen instead of the splash. */
    public static final boolean ENVIRONMENT_SELECTION_ENABLED = false;
    /** When true VCA deep links carry the legacy p_num/order_num parameter names. */
    public static final boolean USE_VCA_LEGACY_PARAMS = false;
    /** Product codes of savings accounts; none are configured in this build. */
    public static final List<String> SAVINGS_PRODUCT_CODES = Collections.emptyList();
    /** Product codes of current accounts; none are configured in this build. */
    public static final List<String> CURRENT_PRODUCT_CODES = Collections.emptyList();

    private Constants() {
    }

    /** The value-date error type that stops the transfer (Next disabled). */
    public static final String ERROR_TYPE_BLOCKING = "BLOCKING";

    /** The transfer details' key of the OET payload a transfer was opened with. */
    public static final String OET_PAYLOAD_KEY = "OET_BUNDLE_PAYLOAD";

    /**
     * The flag of the first currency of a comma-separated list: the regional-indicator pair of the
     * currency code's country letters (SGD gives the Singapore flag); "" for no currency.
     */
    public static String getCcyEmoji(String ccyList) {
        if (ccyList == null || ccyList.trim().length() < 2) {
            return "";
        }
        String code = ccyList.trim().toUpperCase();
        StringBuilder flag = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            char letter = code.charAt(i);
            if (letter < 'A' || letter > 'Z') {
                return "";
            }
            flag.appendCodePoint(0x1F1E6 + (letter - 'A'));
        }
        return flag.toString();
    }
    /** Simple mode switched on or off on the personalised display screen. */
    public static final String SIMPLE_MODE_ON = "ON";
    public static final String SIMPLE_MODE_OFF = "OFF";
    /** Display modes the bank keeps for a customer: the full dashboard, simple mode, the uplift one. */
    public static final String DISPLAY_MODE_DEFAULT = NORMAL_MODE;
    public static final String DISPLAY_MODE_SIMPLE = APP_MODE_SIMPLE;
    public static final String DISPLAY_MODE_UPLIFT = "UPLIFT";
    /** Preference keys of the saved display mode and the quick link ids (comma-separated). */
    public static final String PREF_DISPLAY_MODE = "displayMode";
    public static final String PREF_QUICK_LINK_IDS = "quickLinkIds";
    /** Dashboard intent extra: the display settings were just changed. */
    public static final String EXTRA_DISPLAY_CHANGED = "isDisplayChanged";
    /** The status code of a service the bank has retired for the customer's segment (the sunset alert). */
    public static final String AU_SUNSET_ERROR_CODE = "AU_SUNSET";
}
