package app.model3

/**
 * The customer block of the MFE payloads under the name some of their models import: the same
 * object as [CustomerInfo] (custSysGen, custSegment, token, customerName, customerId, ...).
 */
typealias CustomerInfo2 = CustomerInfo
