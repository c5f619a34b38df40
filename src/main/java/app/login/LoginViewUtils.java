package app.login;

import androidx.annotation.NonNull;

import com.lorsatix.sg.syviro.models.demo.model.response.SplashResponse;

/**
 * Both helpers ignore their arguments, so calling them has no effect.
 */
public final class LoginViewUtils {

    public static void showSplash(LoginMvpView view, @NonNull SplashResponse response) {
        // No-op.
    }

    public static void hideSplash(LoginMvpView view) {
        // No-op.
    }
}
