/*
 * Supplies the default data for an invocation: an ad hoc payment request named ExchangeCurrency
 * that carries the currency given at construction.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard

import com.lorsatix.sg.syviro.ui.fundtransfer.intrabank.daas.PaymentFlow
import daas.DaasInvocationListener
import mfe.MfeRequest

class DashboardReactActivityExchangeCurrencyRequest(private val currency: String) : DaasInvocationListener() {
    override fun createDefaultData(): Any {
        return MfeRequest.Builder().setName("ExchangeCurrency").setPaymentFlow(PaymentFlow.ADHOC).setCurrency(currency).build()
    }
}
