package app.injection.activity;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.dashboard.activities.SailorCpfProjectionWebActivity;

import core.SailorSessionManager;

/**
 * Field injector for SailorCpfProjectionWebActivity; it writes sailorSessionManager directly, so
 * that field cannot be private.
 */
public final class SailorCpfProjectionWebActivityInjector implements ni1.b_2<SailorCpfProjectionWebActivity> {
    public static void injectSailorSessionManager(SailorCpfProjectionWebActivity sailorCpfProjectionWebActivity,
                         SailorSessionManager sailorSessionManager) {
        sailorCpfProjectionWebActivity.sailorSessionManager =
                sailorSessionManager;
    }
}
