package openwma

/**
 * What the Open WMA journey starts on: the product the customer chose, empty for the journey's
 * own first page.
 */
data class OpenWmaLaunchData(val productCode: String)
