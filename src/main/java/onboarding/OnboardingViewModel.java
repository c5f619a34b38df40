package onboarding;

import androidx.lifecycle.v0_2;

/**
 * Declares no state or behaviour beyond its superclass.
 */
public class OnboardingViewModel extends v0_2 {
}
