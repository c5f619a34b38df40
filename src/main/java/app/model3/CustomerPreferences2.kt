package app.model3

/**
 * The customer preferences block of the MFE payloads under the name some of their models import:
 * the same object as [CustomerPreferences] (locale, theme, appBrand).
 */
typealias CustomerPreferences2 = CustomerPreferences
