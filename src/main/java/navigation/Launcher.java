package navigation;

import android.content.Context;

import com.lorsatix.accountonboarding.models.AccountOnBoardingDetails;

/**
 * Opens the account-onboarding journey for a product; loggedIn says whether the customer's session
 * is live, so the journey need not ask him to log in.
 */
public interface Launcher {

    void launch(Context context, AccountOnBoardingDetails details, boolean loggedIn);
}
