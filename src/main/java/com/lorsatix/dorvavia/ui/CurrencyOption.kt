package com.lorsatix.dorvavia.ui

import features.FeatureFlags

/**
 * A currency the customer can pick in the calculator.
 */
class CurrencyOption(val ccy: String, val name: String) {

    companion object {
        /**
         * A special currency is one without decimals (JPY, KRW, ...): its amounts have other limits.
         */
        @JvmStatic
        fun isSpecialCurrency(ccy: String?) =
            ccy != null && FeatureFlags.getNoDecimalCurrencies().contains(ccy.uppercase())

        @JvmStatic
        fun fromCode(ccy: String) = CurrencyOption(ccy, ccy)
    }
}
