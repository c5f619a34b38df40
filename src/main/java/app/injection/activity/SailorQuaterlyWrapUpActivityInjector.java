package app.injection.activity;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.dashboard.activities.SailorQuaterlyWrapUpActivity;

import core.PresenterComponent;

public final class SailorQuaterlyWrapUpActivityInjector implements ni1.b_2<SailorQuaterlyWrapUpActivity> {
    /**
     * The parameter is named sessionManager but is stored into presenterComponent; callers pass a
     * PresenterComponent.
     */
    public static void injectSailorManager(SailorQuaterlyWrapUpActivity sailorQuaterlyWrapUpActivity,
                                           PresenterComponent sessionManager) {
        sailorQuaterlyWrapUpActivity.presenterComponent =
                sessionManager;
    }
}
