/*
 * Decides whether a product code is a mortgage loan by exact membership in a code list. The list
 * is five built-in codes, replaced entirely by the comma-split lnspMortgageLoanProductCodes
 * setting when that setting is present and not blank.
 */
package app.support

import app.util.lists.CollectionUtils
import com.lorsatix.sg.syviro.MBApplication
import util.StringChecks

object MortgageProductChecker {

    @JvmStatic
    fun isMortgageProduct(productCode: String): Boolean {
        var codes = arrayOf("0331", "0332", "0345", "0349", "0350")
        val settings = MBApplication.getSettings()
        if (settings.containsKey("lnspMortgageLoanProductCodes")) {
            val raw = settings.get("lnspMortgageLoanProductCodes")
            if (raw != null) {
                val rawStr = raw.toString()
                if (StringChecks.isNotBlank(rawStr)) {
                    // For example, a setting of "0331,0400" makes "0345" return false.
                    codes = rawStr.split(",").toTypedArray()
                }
            }
        }
        return CollectionUtils.asList(*codes).contains(productCode)
    }

}
