package model

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * How many units of quoteCcy one unit of baseCcy buys; no rate when the bank gave none.
 */
class ExchangeRate(val baseCcy: String?, val quoteCcy: String?, val rate: BigDecimal?) {

    fun isUnavailable() = rate == null || rate.signum() == 0

    /**
     * The same rate read the other way round (one unit of quoteCcy in baseCcy).
     */
    fun inverse() = if (isUnavailable()) this
        else ExchangeRate(quoteCcy, baseCcy, BigDecimal.ONE.divide(rate, 6, RoundingMode.HALF_UP))

    override fun toString() = if (isUnavailable()) "Rate not available"
        else "1 $baseCcy = ${rate!!.setScale(4, RoundingMode.HALF_UP).toPlainString()} $quoteCcy"

    /**
     * The rate shown when none could be had.
     */
    object NO_RATE {
        fun value() = ExchangeRate(null, null, null)
    }
}
