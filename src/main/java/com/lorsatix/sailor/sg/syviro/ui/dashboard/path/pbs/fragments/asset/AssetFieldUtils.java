package com.lorsatix.sailor.sg.syviro.ui.dashboard.path.pbs.fragments.asset;

import android.widget.TextView;

/**
 * Reads the value of an asset form field as it is checked: the text without its currency, commas
 * and spaces, e.g. "SGD 1,000" gives "1000".
 */
public final class AssetFieldUtils {

    private AssetFieldUtils() {
    }

    public static String getFieldText(TextView field) {
        if (field == null || field.getText() == null) {
            return "";
        }
        return field.getText().toString().replace("SGD", "").replace(",", "").replaceAll("\\s", "");
    }
}
