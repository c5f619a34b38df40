package app.address;

/**
 * The address among an onboarding customer's personal details.
 */
public class Address {
}
