/*
 * Carries feature switches for the card screens as parsed by Gson, each a nullable string rather
 * than a boolean, so a switch is read by comparing its text.
 */
package app.carddetail.daas

import com.google.gson.annotations.SerializedName

/**
 * Five JSON keys start with isPaymentControl while their Kotlin properties start with isSelteDex,
 * so a search by JSON key must go through the annotations; the other keys repeat their property
 * names, including two separate coach mark switches.
 */
data class CreditCardFeatures(
    @SerializedName("isPaymentControlPLMVP3Enabled")
    var isSelteDexPLMVP3Enabled: String?,
    @SerializedName("isPaymentControlBTMVP3Enabled")
    var isSelteDexBTMVP3Enabled: String?,
    @SerializedName("isPaymentControlMVP3UIChanges")
    var isSelteDexMVP3UIChanges: String?,
    @SerializedName("isPaymentControlCCMVP3Enabled")
    var isSelteDexCCMVP3Enabled: String?,
    @SerializedName("isPaymentControlCLMVP3Enabled")
    var isSelteDexCLMVP3Enabled: String?,
    @SerializedName("showWalletInSelteDex")
    var showWalletInSelteDex: String?,
    @SerializedName("is120KCurrencySwitchEnabled")
    var is120KCurrencySwitchEnabled: String?,
    @SerializedName("isCCBankAndEarnEnabled")
    var isCCBankAndEarnEnabled: String?,
    @SerializedName("isCardsMBEnhancementsEnabled")
    var isCardsMBEnhancementsEnabled: String?,
    @SerializedName("isDashboardUplift")
    var isDashboardUplift: String?,
    @SerializedName("isPaylahTravelCardAction")
    var isPaylahTravelCardAction: String?,
    @SerializedName("isCCCoachMarkEnabledMB")
    var isCCCoachMarkEnabledMB: String?,
    @SerializedName("coachMarkEnabledForMBCC")
    var coachMarkEnabledForMBCC: String?,

)
