package listener

import errors.ErrorData

/**
 * What the DAAS page's script bridge and web client ask of the fragment that hosts the page.
 */
interface DaasWebFragmentListener {
    fun hasErrorOccurred(): Boolean
    fun onError(errorData: ErrorData)
    fun dismissProgress()
    fun injectNativeData()
    fun initialUrl(): String
    fun onUrlChanged(url: String)
    fun refreshContent()
    fun close()

    /** The page's market agreement was accepted: the hosting page reloads it. */
    fun onMarketAgreement() = refreshContent()
}
