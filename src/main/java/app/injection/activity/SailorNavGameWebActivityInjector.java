package app.injection.activity;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.dashboard.activities.SailorNavGameWebActivity;

import core.SailorSessionManager;

/**
 * Field injector for SailorNavGameWebActivity; it assigns sailorSessionManager directly, so that
 * field must stay non-private.
 */
public final class SailorNavGameWebActivityInjector implements ni1.b_2<SailorNavGameWebActivity> {
    public static void injectSailorSessionManager(SailorNavGameWebActivity sailorNavGameWebActivity,
                         SailorSessionManager sailorSessionManager) {
        sailorNavGameWebActivity.sailorSessionManager =
                sailorSessionManager;
    }
}
