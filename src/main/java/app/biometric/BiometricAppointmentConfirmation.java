package app.biometric;

/**
 * The confirmation of a biometric verification appointment, carried in an onboarding
 * application's answer.
 */
public class BiometricAppointmentConfirmation {
}
