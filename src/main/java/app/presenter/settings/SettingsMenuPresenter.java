/*
 * Contract for the settings menu presenter: four user actions that start requests, plus the
 * callback that handles a token replacement response.
 */
package app.presenter.settings;

import app.login.melvavo.MvpPresenter;

import com.lorsatix.sg.syviro.models.settings.replaceibdevice.model.InitiateTokenReplacementResponse;

public interface SettingsMenuPresenter<V extends SettingsMenuView>
    extends MvpPresenter<V>
{
  void onTokenReplacementInitiated(InitiateTokenReplacementResponse paramInitiateTokenReplacementResponse);

  void initiateChangeUserId();

  void replaceToken();

  void changeUserPin();

  void activateToken();
}
