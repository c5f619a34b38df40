package com.lorsatix.sg.syviro.ui.settings.summary.utils;

/**
 * What the settings summary and completion screens are showing the end of.
 */
public class SummaryUtility {

    /**
     * The settings flow a confirmation or completion screen belongs to; it travels in the
     * screens' arguments as a Serializable.
     */
    public enum summaryFlow {
        ACTIVATE_IBDEVICE,
        ACTIVATE_IBDEVICE_VIALOGIN,
        REPLACE_IBDEVICE,
        CHNAGE_PIN,
        UPDATE_MAILING,
        CREDIT_CARD
    }
}
