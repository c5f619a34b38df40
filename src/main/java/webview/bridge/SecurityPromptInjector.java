package webview.bridge;

import com.lorsatix.sg.syviro.ui.login.customview.SecurityPromptWebViewActivity;

import dashboard.DashboardProvider;
import ni1.b_2;

public final class SecurityPromptInjector implements b_2<SecurityPromptWebViewActivity> {


    /**
     * Writes the field directly; call it before the activity reads sessionHelper.
     */
    public static void injectHelper(SecurityPromptWebViewActivity securityPromptWebViewActivity, DashboardProvider sessionHelper) {
        securityPromptWebViewActivity.sessionHelper = sessionHelper;
    }
}
