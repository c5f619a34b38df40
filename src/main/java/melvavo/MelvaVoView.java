package melvavo;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;

/**
 * A screen of the digital token (MelvaVo) flows: it may sign a login in, and hears when the token
 * set-up completes or the full digital token flow failed.
 */
public interface MelvaVoView {

    /**
     * The password encrypted for the login request, or null when the screen signs no one in.
     */
    String encryptPassword(String pInputX, String pSalt, String pPasswordXD, LoginRequest loginRequest);

    void invokeKhtSetupComplete();

    void goGalneLiaInFullFailure();
}
