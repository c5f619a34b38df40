/*
 * Member-injection helper for SailorCpfProjectionWebActivity. Its static method writes the given
 * SailorSessionManager straight into the activity's sailorSessionManager field, with no null
 * check; the class is abstract, so only that method is usable.
 */
package app.injection.activity;

import dagger.MembersInjector;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.dashboard.activities.SailorCpfProjectionWebActivity;

import core.SailorSessionManager;

public abstract class SailorCpfProjectionWebActivityInjector implements MembersInjector<SailorCpfProjectionWebActivity> {
    public static void injectSailorSessionManager(SailorCpfProjectionWebActivity sailorCpfProjectionWebActivity,
                         SailorSessionManager sailorSessionManager) {
        sailorCpfProjectionWebActivity.sailorSessionManager =
                sailorSessionManager;
    }
}
