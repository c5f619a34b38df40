/*
 * Empty AndroidX ViewModel with no state or behaviour of its own.
 */
package onboarding;

import androidx.lifecycle.ViewModel;

public class OnboardingViewModel extends ViewModel {
}
