/*
 * Static setters that each write one collaborator straight into a public field of a LoginActivity.
 * The class is abstract and has no instance members, so it is used only through these methods, one
 * call per field. Field names do not follow the parameter types, so the mapping exists only in the
 * method bodies; for example, injectUiController stores a DaasProvider.
 */
package app.login;

import com.lorsatix.sg.syviro.ui.login.LoginActivity;
import com.lorsatix.sg.solvaza.SolvaZaProvider;

import app.syviro.util.ErrorReporter;

import daas2.DaasLauncher;

import daas.DaasProvider;

import dagger.MembersInjector;

import actions.ActionHandler;

import dashboard.DashboardProvider;

import accountopening.PreferenceStore;

public abstract class LoginActivityInjector implements MembersInjector<LoginActivity> {
    public static void injectSessionHandler(LoginActivity loginActivity, DashboardProvider dashboardProvider) {
        loginActivity.sessionHandler = dashboardProvider;
    }

    public static void injectEncryptionLogger(LoginActivity loginActivity, ErrorReporter errorReporter) {
        loginActivity.encryptionLogger = errorReporter;
    }

    public static void injectAnalytics(LoginActivity loginActivity, ActionHandler actionHandler) {
        loginActivity.analytics = actionHandler;
    }

    public static void injectAuthNavigator(LoginActivity loginActivity, SolvaZaProvider solvaZaProvider) {
        loginActivity.authNavigator = solvaZaProvider;
    }

    public static void injectSplashConfig(LoginActivity loginActivity, PreferenceStore preferenceStore) {
        loginActivity.splashConfig = preferenceStore;
    }

    public static void injectUiController(LoginActivity loginActivity, DaasProvider daasProvider) {
        loginActivity.uiController = daasProvider;
    }

    /**
     * The three DaasLauncher setters write three separate fields, and nothing here tells them
     * apart by type, so which launcher ends up in which field depends only on which method the
     * caller invokes.
     */
    public static void injectMfeLauncherPrimary(LoginActivity loginActivity, DaasLauncher daasLauncher) {
        loginActivity.mfeLauncherPrimary = daasLauncher;
    }

    public static void injectMfeLauncher(LoginActivity loginActivity, DaasLauncher daasLauncher) {
        loginActivity.mfeLauncher = daasLauncher;
    }

    public static void injectOnboardingMfeLauncher(LoginActivity loginActivity, DaasLauncher daasLauncher) {
        loginActivity.onboardingMfeLauncher = daasLauncher;
    }
}
