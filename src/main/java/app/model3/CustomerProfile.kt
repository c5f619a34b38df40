package app.model3

/**
 * The customer block of the MFE payloads under the name the deposit page imports: the same object
 * as [CustomerInfo].
 */
typealias CustomerProfile = CustomerInfo
