/*
 * Supplies an ad hoc payment request named LocalTransfers as default data; only the name and
 * payment flow are set.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.PaymentFlow
import daas.DaasInvocationListener
import mfe.MfeRequest

class DeeplinkNavigatorLocalTransfersRequest : DaasInvocationListener() {
    override fun createDefaultData(): MfeRequest {
        return MfeRequest.Builder().setName("LocalTransfers").setPaymentFlow(PaymentFlow.ADHOC).build()
    }
}
