/*
 * Operations the personalised login screen calls on its presenter, tied to a PersonalizedLoginView
 * through MvpPresenter; PersonalizedLoginPresenterImpl implements every one of them.
 */
package app.di.factory;

import app.login.melvavo.MvpPresenter;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;
import com.lorsatix.sg.syviro.ui.prelogin.base.PreLoginTokenPurpose;

public abstract interface PersonalizedLoginPresenter<V extends PersonalizedLoginView>
  extends MvpPresenter<V>
{
  public abstract void deregisterPersonalisation();
  
  /**
   * In the implementation this is true only when an app-data flag parses to true and the value has
   * exactly 256 characters.
   */
  public abstract boolean isEncryptedPinValid(String paramString);
  
  public abstract void invokeDashboard();
  
  /**
   * The three arguments are verifiedFor, user name and PIN, in that order.
   */
  public abstract void onClickPlRegisterLogin(String paramString1, String paramString2, String paramString3);
  
  public abstract void fetchConfigurations();
  
  public abstract void handleDeregisterPersonalisation();
  
  @Override
  public abstract void setPreLoginToken(PreLoginTokenPurpose paramPreLoginTokenPurpose);
  
  public abstract void onFingerprintResult(String paramString1, String paramString2);
  
  public abstract void requestRandomPreLogin(String paramString);
  
  public abstract void loginWithPersonalisation(LoginRequest request);
  
  public abstract void storeBiometricPinLength(int pinLength);
}
