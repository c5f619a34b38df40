/*
 * Operations a settings menu screen supplies to its presenter: show a fragment, show a token
 * replacement result, or prompt about kill-token provisioning.
 */
package app.presenter.settings;

import androidx.fragment.app.Fragment;

import app.login.melvavo.MvpView;

import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.InitiateTokenReplacementResponse;

public abstract interface SettingsMenuView
        extends MvpView
{
    public abstract void showFragment(Fragment fragment);

    public abstract void showTokenReplacementResult(InitiateTokenReplacementResponse response);

    public abstract void showKillTokenPrompt();
}
