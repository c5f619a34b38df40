/*
 * Persists the user's chosen ordering of summary sections in SharedPreferences and reads it back.
 * There are three stores: one for the full-mode-loaded flag, one for the reordered flag, and the
 * order store from IwUtils.getPreferences(). The order store holds a size entry plus one title per
 * index, written by saveDesiredOrder. getDesiredOrder returns the stored titles, and
 * getDesiredOrderString returns normalized keys; each falls back to its own default list when
 * nothing is stored. clearPrefsIfCustomerChanged wipes the order and full-mode stores when a
 * different customer logs in. The lite-mode checks read the login and configuration objects held
 * in the application settings.
 */
package app.support

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.syviro.util.AppPreferences
import app.resources.StringRes
import app.util.lists.ProductItem
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.models.login.model.response.login.LoginResponse
import com.lorsatix.sg.syviro.models.prelogin.model.ConfigurationsResponse
import java.util.Collections

class SummaryOrderManager {

    companion object {
        private const val FULL_MODE_SHARED_PREF_NAME = "full_mode_preferences"
        private const val REORDER_SHARED_PREF_NAME = "reorder_list_preference"
        private const val IS_FULL_MODE_ALREADY_LOADED = "isFullModeAlreadyLoaded"
        private const val IS_LIST_REORDERED = "isListReordered"
        private const val DESIRED_ORDER_LIST = "desiredOrderlist"
        private const val DESIRED_ORDER_LIST_SIZE = "desiredOrderSize"

        /**
         * Keys are lowercased before this regex strips anything that is not a-z or 0-9. For
         * example, "CPF IA/SRS Account" becomes "cpfiasrsaccount", which matches a default key.
         */
        private const val KEY_FILTER_REGEX = "[^a-z0-9]"
        private val SPECIAL_CHAR_REGEX = Regex(KEY_FILTER_REGEX)

        // Default section keys
        private val DEFAULT_ORDER_KEYS = listOf(
            "yournetworth",
            "deposits",
            "digiPortfolio",
            "galradex",
            "investments",
            "cpfiasrsaccount",
            "cards",
            "loans",
            "insurance",
            "paylah"
        )
    }

    // Core preferences retrieval methods
    fun getFullModePreferences(): SharedPreferences =
        MBApplication.getInstance().getSharedPreferences(
            FULL_MODE_SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )

    fun getOrderPreferences(): SharedPreferences =  IwUtils.getPreferences()

    fun getReorderPreferences(): SharedPreferences =
        MBApplication.getInstance().getSharedPreferences(
            REORDER_SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )

    fun clearPrefsIfCustomerChanged() {
        val loginResponse = MBApplication.getSettings()
            .get("appDataLoginResponse") as LoginResponse?
        val currentCustomerId = loginResponse?.customerInfo?.custSysgenId
        val lastCustomerId = AppPreferences.getLastLoginCustSysgenId()

        // When no earlier customer id is stored, nothing is cleared. The reorder store is never
        // cleared here.
        if (lastCustomerId != null && lastCustomerId != currentCustomerId) {
            getOrderPreferences().edit().clear().apply()
            getFullModePreferences().edit().clear().apply()
        }
    }

    // Status methods
    fun isFullModeLoaded(): Boolean =
        getFullModePreferences().getBoolean(IS_FULL_MODE_ALREADY_LOADED, false)

    fun isListReordered(): Boolean =
        getReorderPreferences().getBoolean(IS_LIST_REORDERED, false)

    /**
     * Any key at all in the order store counts, not only the order entries.
     */
    fun hasDesiredOrder(): Boolean = getOrderPreferences().all.isNotEmpty()

    // State modification methods
    fun setFullModeLoaded(isLoaded: Boolean) =
        getFullModePreferences().edit { putBoolean(IS_FULL_MODE_ALREADY_LOADED, isLoaded) }

    fun setListReordered(isReordered: Boolean) =
        getReorderPreferences().edit { putBoolean(IS_LIST_REORDERED, isReordered) }

    // Order management methods
    fun saveDesiredOrder(sortedList: List<ProductItem>) {
        // The list is sorted in place before its titles are read, so the caller must pass a
        // mutable list.
        sortSections(sortedList)
        val orderList: List<String> = sortedList
            .map { it.title()!! }

        // Each title is stored under the prefix plus its index, such as desiredOrderlist0. Entries
        // left over from a longer earlier save remain in the store, but readers ignore them
        // because they stop at the stored size.
        getOrderPreferences().edit {
            putInt(DESIRED_ORDER_LIST_SIZE, orderList.size)
            orderList.forEachIndexed { index, item ->
                putString(DESIRED_ORDER_LIST + index, item)
            }
        }
    }

    fun getDesiredOrderString(): String = getOrderPreferences().run {
        // The return inside ifEmpty leaves the function with the defaults joined, giving
        // "yournetworth,deposits,...,paylah".
        all.ifEmpty {
            return getDefaultOrderList()
                .joinToString(",")
        }

        // distinctBy drops exact duplicate raw titles before normalizing. For example, stored
        // titles "Your Networth" and "Deposits" give "yournetworth,deposits".
        val size = getInt(DESIRED_ORDER_LIST_SIZE, 0)
        (0 until size)
            .map { getString(DESIRED_ORDER_LIST + it, null) }
            .distinctBy { it }
            .joinToString(",") { string ->
                string!!.lowercase().replace(SPECIAL_CHAR_REGEX, "")
            }
    }

    // Section title management
    fun getDefaultSectionTitles(context: Context): List<String> = listOf(
        context.getString(StringRes.your_networth_title),
        context.getString(StringRes.dps_deposits),
        context.getString(StringRes.dps_digiPortfolio),
        context.getString(StringRes.bebetter),
        context.getString(StringRes.dps_Investments),
        context.getString(StringRes.dps_cpfia_srs_account),
        context.getString(StringRes.dps_cards),
        context.getString(StringRes.dps_loans),
        context.getString(StringRes.dps_Insurance),
        context.getString(StringRes.dps_paylah)
    )

    fun getDefaultOrderList(): List<String> = DEFAULT_ORDER_KEYS

    // Section filtering and sorting
    fun filterSectionsByOrder(
        summarySections: List<ProductItem>,
        context: Context
    ): List<ProductItem> {
        // Stored or default titles are matched to sections ignoring case. Titles with no matching
        // section are dropped, so the result can have fewer than three items.
        val desiredOrder = getDesiredOrder(context)
        // Only the first three entries of the desired order are used
        return desiredOrder.take(3).mapNotNull { title ->
            summarySections.find { it.title().equals(title, ignoreCase = true) }
        }
    }

    fun getDesiredOrder(context: Context): List<String> =
        if (hasDesiredOrder()) {
            getOrderPreferences().run {
                val size = getInt(DESIRED_ORDER_LIST_SIZE, 0)
                mutableListOf<String>().apply {
                    for (i in 0 until size) {
                        // Missing index entries are skipped rather than added as null.
                        getString(DESIRED_ORDER_LIST + i, null)?.let(::add)
                    }
                }
            }
        } else {
            getDefaultSectionTitles(context)
        }

    /**
     * Each item is ranked by an int stored under its title, and items without one get the list
     * size, so they sort after ranked items. Collections.sort is stable, so ties keep their input
     * order. For example, with five items where A has rank 0 and B has none, 0 - 5 is negative and
     * A comes first.
     */
    fun sortSections(summarySections: List<ProductItem>) {
        Collections.sort(summarySections) { o1: ProductItem, o2: ProductItem ->
            val defaultSize = summarySections.size
            getOrderPreferences().getInt(o1.title(), defaultSize) -
                    getOrderPreferences().getInt(o2.title(), defaultSize)
        }
    }

    // Mode checking methods
    fun isLiteLoginMode(): Boolean =
        (MBApplication.getSettings()
            .get("appDataLoginResponse") as LoginResponse?)
            ?.additionalInfo?.mode
            ?.equals("L", ignoreCase = true) == true

    /**
     * A missing ConfigurationsResponse or flag gives false; the flag matches "true" in any case.
     */
    fun isLiteModeEnabled(): Boolean =
        (MBApplication.getSettings()
            .get("ConfigurationsResponse") as ConfigurationsResponse?)
            ?.isLiteModeEnabled
            ?.equals("true", ignoreCase = true) == true

    /**
     * Lite mode requires both the configuration switch and a login mode of "L".
     */
    fun isLiteMode(): Boolean = isLiteModeEnabled() && isLiteLoginMode()

    // Order checking methods
    fun isYourNetworthFirst(): Boolean {
        // With an empty order store the default string starts with "yournetworth", so this returns
        // true.
        val firstItem = getDesiredOrderString()
            .split(",")
            .firstOrNull()

        return firstItem?.equals("yournetworth", ignoreCase = true) ?: false
    }
}
