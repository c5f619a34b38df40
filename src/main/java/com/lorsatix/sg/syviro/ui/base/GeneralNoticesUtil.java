/*
 * acknowledgeNotice has an empty body and never calls the given callback.
 */
package com.lorsatix.sg.syviro.ui.base;

public final class GeneralNoticesUtil {

    public static void acknowledgeNotice(GeneralNoticesCallback generalNoticesCallback) {
    }
}
