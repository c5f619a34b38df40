/*
 * Reads screen inputs from the activity's launch intent. When the intent or an extra is missing it
 * falls back to defaults: an empty service id, false flags, an empty country list and an empty
 * rate map.
 */
package app.overseas.transfer

import com.lorsatix.dorvavia.FxCalcActivity2
import com.lorsatix.dorvavia_extn.model.CountryResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Collections
import logging.Logger
import rates.RateResponse

class IntentParams {
    fun getServiceId(activity: FxCalcActivity2): String = activity.intent?.getStringExtra("serviceid") ?: ""
    fun isV2Enabled(activity: FxCalcActivity2): Boolean = activity.intent?.getBooleanExtra("v2Enabled", false) ?: false
    /**
     * An absent LoggedIn extra counts as not logged in, so the result is true.
     */
    fun isNotLoggedIn(activity: FxCalcActivity2): Boolean = !(activity.intent?.getBooleanExtra("LoggedIn", false) ?: false)
    fun getCountries(activity: FxCalcActivity2): List<CountryResponse> =
        (activity.intent?.getParcelableArrayListExtra("countries") ?: Collections.emptyList())

    // Parses the JSON rates map passed in the intent; empty when none was passed
    fun getRates(activity: FxCalcActivity2): Map<String, RateResponse> {
        Logger.log("providesPwebRates...")
        val rates =  activity.intent
            ?.getStringExtra("rates")

        Logger.log("providesPwebRates... rates --> $rates")
        // The anonymous TypeToken subclass keeps the generic map type, which Gson needs to build
        // RateResponse values instead of raw maps.
        val type = object : TypeToken<Map<String, RateResponse>>() {}.type
        // A missing extra (null) and an empty string both skip parsing. Malformed JSON is not
        // caught here and the exception from Gson propagates to the caller.
        val mapT = if (rates.isNullOrEmpty()) emptyMap<String, RateResponse>() else Gson().fromJson<Map<String, RateResponse>>(
            rates,
            type
        )

        Logger.log("providesPwebRates... rates after parse --> $mapT")

        return mapT
    }
}
