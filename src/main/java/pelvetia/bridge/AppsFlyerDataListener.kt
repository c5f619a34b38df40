/*
 * Implemented by the host to receive AppsFlyer data as one string.
 */
package pelvetia.bridge

interface AppsFlyerDataListener {
    fun onAppsFlyerData(appsFlyerData: String)
}
