/*
 * Callback that receives the login response and an auto-elevate response once post-login
 * processing completes.
 */
package app.ui.util;

import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse;
import com.lorsatix.sg.syviro.models.login.model.response.melvavo.MelvaVoAutoElevateResponse;

public interface PostLoginListener {
    void onPostLoginDone(LoginResponse loginResponse, MelvaVoAutoElevateResponse melvaVoAutoElevateResponse);
}
