package com.lorsatix.dorvavia.ui.country

/**
 * A country the customer can send to; isAvailable is "true" when the bank sends there.
 */
class CountryOption(val countryName: String, val isAvailable: String)
