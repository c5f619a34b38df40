package app.details;

/**
 * The basic details of an onboarding customer, carried in the customer data of an application.
 */
public class BasicDetails {
}
