/*
 * Member-injection helper for SailorQuaterlyWrapUpActivity. Despite its name, the sessionManager
 * parameter is a PresenterComponent, and injectSailorManager stores it unchanged in the activity's
 * presenterComponent field.
 */
package app.injection.activity;

import dagger.MembersInjector;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.dashboard.activities.SailorQuaterlyWrapUpActivity;

import core.PresenterComponent;

public abstract class SailorQuaterlyWrapUpActivityInjector implements MembersInjector<SailorQuaterlyWrapUpActivity> {
    public static void injectSailorManager(SailorQuaterlyWrapUpActivity sailorQuaterlyWrapUpActivity,
                                           PresenterComponent sessionManager) {
        sailorQuaterlyWrapUpActivity.presenterComponent =
                sessionManager;
    }
}
