package investment;

/**
 * The helper of the onboarding journey that {@code OnboardingModule} provides to its screens; a
 * new one per request.
 */
public class InvestmentFactory {
}
