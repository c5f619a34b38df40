/*
 * Static login helpers taking a LoginView. onLoginStart and onLoginEnd have empty bodies, and
 * buildLoginRequest returns null whatever it is given.
 */
package login;

import com.lorsatix.sg.syviro.models.login.model.request.LoginRequest;

public final class LoginUtils {
    public static void onLoginStart(LoginView view) {
    }

    public static void onLoginEnd(LoginView view) {
    }

    public static String buildLoginRequest(
            LoginView view,
            String firstValue,
            String secondValue,
            String thirdValue,
            LoginRequest loginRequest)
    {
        return null;
    }
}
