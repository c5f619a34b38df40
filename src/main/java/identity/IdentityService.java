package identity;

/**
 * The applicant's identity during virtual-banking onboarding; the Dagger graph supplies the one
 * in use.
 */
public interface IdentityService {
}
