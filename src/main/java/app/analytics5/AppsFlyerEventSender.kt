/*
 * Decides which analytics entries become AppsFlyer events and sends them off the calling thread.
 * sendEventsAsync hands work to an IO thread, and dispatchEvents picks the rule list. tagEvents
 * then matches each rule's built event name against entry values. Once a rule matches, its
 * filter-key entry sends either the rule's AppsFlyer event or one event per product category in
 * that entry's value.
 */
package app.analytics5

import com.lorsatix.javaui.test.ActivityHelper
import com.lorsatix.sg.syviro.MBApplication
import com.lorsatix.sg.syviro.provider.EnumManager.AppsFlyerResponseType
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.tagging.EventTaggingItem
import app.tagging.EventTaggingResponse

object AppsFlyerEventSender {

    /**
     * Yields the value only for the primary-category key and only when it is non-empty; any other
     * key, or an empty or null value, gives null.
     */
    fun filterPrimaryCategory(key: String?, value: String?): String? {
        var primaryCategory:String?=null
        if (key == "app.product.category.primaryCategory") {
            if(value?.isNotEmpty() == true) {
                primaryCategory = value
            }
        }
        return primaryCategory
    }

    /**
     * The match flag is set for each rule when any entry's value equals the built event name, and
     * is cleared after an event is sent. A category is used only if its entry comes before that
     * filter key.
     */
    fun tagEvents(entrySet: Set<Map.Entry<String, Any>>, isPageEvent: Boolean, jsonResponse: List<EventTaggingItem>?) {
        var primaryCategory = ""
        val extraFilterList = ArrayList<Map.Entry<String, Any>>(entrySet)
        var match = false
        jsonResponse?.let { ruleList ->
            for (rule in ruleList) {
                // Recomputed per rule, so a match holds from the first entry even when the
                // matching entry comes later; primaryCategory, by contrast, is not reset between
                // rules.
                match = extraFilterList.any { buildEventName(rule.adobeEventName, isPageEvent) == it.value.toString() }
                for (extraFilter in extraFilterList) {
                    if (buildEventName(rule.adobeEventName, isPageEvent) == extraFilter.value.toString()) {
                        match = true
                    }

                    if (match) {
                        val category = filterPrimaryCategory(extraFilter.key, extraFilter.value.toString())
                        category?.let { if (it.isNotEmpty()) primaryCategory = it }
                        if (!rule.filterKey.isNullOrEmpty() && rule.filterKey == extraFilter.key) {
                            if (extraFilter.value.toString().isNotEmpty()) {
                                when {
                                    // A named AppsFlyer event wins; without one, the filter
                                    // entry's value is expanded into category events.
                                    !rule.appsFlyerEventName.isNullOrEmpty() -> sendAppsFlyerEvent(rule.appsFlyerEventName)
                                    else -> sendProductCategories(primaryCategory, extraFilter.value)
                                }
                                // After this, later entries of the same rule are skipped unless
                                // another one again equals the event name.
                                match = false
                            }
                        }
                    }
                }
            }
            extraFilterList.clear()
        }
    }

    @JvmStatic
    fun sendEventsAsync(hashMap: Map<String, Any>, isPageEvent: Boolean) {
        // The call returns at once, and dispatch runs on an RxJava IO thread with nothing waiting
        // on it.
        Completable.fromAction { dispatchEvents(hashMap, isPageEvent) }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }

    private fun dispatchEvents(hashMap: Map<String, Any>, isPageEvent: Boolean) {
        // A SUCCESS type takes rules from the stored tagging response, and nothing is tagged if it
        // or its events are null; any other or missing type uses the application's rules.
        when (MBApplication.getSettings().get("appsFlyerApiResponseType") as AppsFlyerResponseType?) {
            AppsFlyerResponseType.SUCCESS -> {
                val response = MBApplication.getSettings().get("AppsFlyerEventTaggingResponse") as EventTaggingResponse?
                response?.events?.let { list ->
                    tagEvents(hashMap.entries, isPageEvent, list)
                }
            }
            else -> {
                val rules = MBApplication.getInstance().rules
                tagEvents(hashMap.entries, isPageEvent, rules)
            }
        }
    }

    fun buildEventName(eventName: String, isPageEvent: Boolean): String {
        // Page events are prefixed, so eventName "home" becomes "sg:en:mb:" +
        // ActivityHelper.prefix() + "home".
        return if (isPageEvent) "sg:en:mb:" + ActivityHelper.prefix() + eventName else eventName
    }

    private fun sendProductCategories(primaryCategory: String, value: Any) {
        if (primaryCategory.isNotEmpty()) {
            // Example: value "a:cat:x:y" with category "cat" splits into "a:" and ":x:y", and the
            // second part gives "", "x", "y". That sends "a:cat:x" and "a:cat:y". A value without
            // the category sends nothing.
            val productList = value.toString().split(primaryCategory)
            if(productList.size > 1) {
                val first =  productList[0]
                val second = productList[1].split(":")
                for(item in second) {
                    if (item.isNotEmpty()) {
                        AppsFlyerEvent.AppsFlyerEventBuilder().build().trackEvent(first + primaryCategory + ":" + item)
                    }
                }
            }
        } else {
            AppsFlyerEvent.AppsFlyerEventBuilder().build().trackEvent(value.toString())
        }
    }

    private fun sendAppsFlyerEvent(appsFlyerEventName: String) {
        AppsFlyerEvent.AppsFlyerEventBuilder().build().trackEvent(appsFlyerEventName)
    }
}
