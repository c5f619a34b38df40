/*
 * Decides whether an account qualifies by checking it against comma-separated setting strings: a
 * product-code list, an account-type list, an on/off flag and a list of blocked positions that
 * index into the account's signal string.
 */
package dalviren

import app.util.lists.CollectionUtils
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.dashboard.base.models.AccountDetails
import logging.AppLogger

class DalvirenEligibility {
    fun isCasaProductEligible(accountDetails: AccountDetails): Boolean {
        // The setting is split on commas, so "A,B" matches product codes A or B exactly; no
        // whitespace is trimmed.
        var prodCode : Array<String> = MBApplication.getSettings().get("dalvirenCasaEligibleProdCode").toString().split(",").toTypedArray()
        if (CollectionUtils.listOf(*prodCode).contains(accountDetails.productCode)) {
            return true
        }
        return false
    }

    fun isEarmarkingEnabled(): Boolean {
        // String?.toBoolean is true only for "true" in any letter case, so a missing setting gives
        // false.
        return (MBApplication.getSettings().get("isDalvirenCasaEarmarkingEnabled") as String?).toBoolean()
    }


    fun isEarmarkingEligible(accountDetails: AccountDetails): Boolean {

        val signalPositions = MBApplication.getSettings().get("dalvirenNotAllowedSignalPositions").toString().split(",").toTypedArray()
        var signalCodes = IntArray(signalPositions.size)
        try {
            // Each position indexes a character of the account signal; a '1' at any listed
            // position rejects the account, e.g. positions "2,5" with signal "0010..." reject on
            // index 2.
            for (i in signalPositions.indices) {
                signalCodes[i] = signalPositions[i].toInt()
                if (accountDetails.accountSignal[signalCodes[i]].digitToInt() == 1) {
                    return false
                }
            }
        } catch (e: NumberFormatException) {
            AppLogger.error(e,"Failed to parse signal code array. It may contains non-digit values")
            return false
        }

        val accTypes = MBApplication.getSettings().get("dalvirenEarMarkingEligibleAccTypes").toString().split(",").toTypedArray()

        val isValidAccType = CollectionUtils.listOf(*accTypes).contains(accountDetails.accountType);

        val prodCode = MBApplication.getSettings().get("dalvirenCasaEligibleProdCode").toString().split(",").toTypedArray()

        // Both the product code and the account type must appear in their lists.
        return CollectionUtils.listOf(*prodCode).contains(accountDetails.productCode) && isValidAccType
    }
}
