/*
 * Carries mfeName plus the landingPage and entryPoint that NavigationTarget requires, and all
 * three default to empty.
 */
package app.model3

data class CommonDaasDataModel(
    var mfeName: String = "",
    override var landingPage: String  = "",
    override var entryPoint: String  = "") : NavigationTarget
