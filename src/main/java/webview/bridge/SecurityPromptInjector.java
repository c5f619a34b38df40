/*
 * Static helper that stores a DashboardProvider into the sessionHelper field of
 * SecurityPromptWebViewActivity, replacing any value already there; the abstract class carries no
 * state.
 */
package webview.bridge;

import com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity;

import dashboard.DashboardProvider;
import dagger.MembersInjector;

public abstract class SecurityPromptInjector implements MembersInjector<SecurityPromptWebViewActivity> {


    public static void injectHelper(SecurityPromptWebViewActivity securityPromptWebViewActivity, DashboardProvider sessionHelper) {
        securityPromptWebViewActivity.sessionHelper = sessionHelper;
    }
}
