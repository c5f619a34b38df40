package com.lorsatix.sg.syviro.utils;

import java.util.Collections;
import java.util.List;

/**
 * App-wide keys and build switches.
 */
public final class Constants {

    /** The splash answer's dispute-and-fraud switch (isDVCFTDistputeAndFraudEnabled), as sent. */
    public static String dvcftDisputeAndFraudEnabled;

    /** Settings key of the feature toggle switch, stored as the text "true"/"false". */
    public static final String FEATURE_TOGGLE_KEY = "feature_toggle";
    /** Preference key holding the app mode the customer chose. */
    public static final String APP_MODE_KEY = "app_mode";
    /** Field holding the name of each entry in the configurations response. */
    public static final String CONFIG_KEY = "key";
    /** Field holding the value of each entry in the configurations response. */
    public static final String CONFIG_VALUE = "value";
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
}
