package com.lorsatix.dbsa.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the broadcasts that the app sends to its DBSA monitoring plugin.
 */
public final class DbsaHelper {

    private DbsaHelper() {
    }

    /**
     * An intent whose action is the given string resource, kept inside this app's package.
     */
    public static Intent getBroadCastIntentFor(int actionRes, Context context) {
        Intent intent = new Intent(context.getString(actionRes));
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
