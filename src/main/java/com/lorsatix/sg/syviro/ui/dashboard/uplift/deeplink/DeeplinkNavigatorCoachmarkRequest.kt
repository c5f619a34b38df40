/*
 * Builds the card detail props for an invocation from the card number, the contact modes, the
 * stored user id and a preference flag.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import android.content.SharedPreferences
import app.carddetail.daas.CardDetailProps
import com.lorsatix.android.framework.FrameworkApplication
import daas.DaasInvocationListener
import app.pdf.ApiHeaderUtils

class DeeplinkNavigatorCoachmarkRequest(private val cardNumber: String, private val preferences: SharedPreferences) : DaasInvocationListener() {
    override fun createDefaultData(): CardDetailProps {
        val contactInfo = ApiHeaderUtils.getContactModes()
        val userId = FrameworkApplication.instance.userStore.get("userid")
        val cfu = preferences.getBoolean("isCoachmarkDisplay", false);
        // The flag is inverted, so the coachmark is shown when isCoachmarkDisplay is false or
        // missing.
        return CardDetailProps(cardNumber, "", false, contactInfo, userId, isCoachmarkDisplay = !cfu)
    }
}
