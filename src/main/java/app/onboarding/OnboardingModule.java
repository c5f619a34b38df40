/*
 * Supplies a new InvestmentFactory on each call to provideOnboardingHelper.
 */
package app.onboarding;

import investment.InvestmentFactory;

public class OnboardingModule {
    public InvestmentFactory provideOnboardingHelper(){
        return new InvestmentFactory();
    }
}
