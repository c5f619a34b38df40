package com.lorsatix.sg.syviro.ui.dashboard.more.applycard.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the custom tab the MyInfo consent page runs in once its answer has come back through a
 * deep link: the app's task is brought back to the front, over the tab, where the waiting screen
 * reads the stored answer.
 */
public class CustomTabReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            return;
        }
        launch.setPackage(null);
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(launch);
    }
}
