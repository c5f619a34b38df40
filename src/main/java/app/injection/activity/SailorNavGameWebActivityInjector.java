/*
 * Member-injection helper for SailorNavGameWebActivity. Its static method assigns the given
 * SailorSessionManager directly to the activity's sailorSessionManager field, with no null check
 * and nothing else done.
 */
package app.injection.activity;

import dagger.MembersInjector;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.dashboard.activities.SailorNavGameWebActivity;

import core.SailorSessionManager;

public abstract class SailorNavGameWebActivityInjector implements MembersInjector<SailorNavGameWebActivity> {
    public static void injectSailorSessionManager(SailorNavGameWebActivity sailorNavGameWebActivity,
                         SailorSessionManager sailorSessionManager) {
        sailorNavGameWebActivity.sailorSessionManager =
                sailorSessionManager;
    }
}
