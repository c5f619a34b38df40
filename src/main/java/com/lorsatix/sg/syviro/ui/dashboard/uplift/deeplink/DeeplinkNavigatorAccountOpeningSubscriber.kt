/*
 * Consumes an account opening response and passes it to the navigator's view, cast to
 * DashboardView. When fixedDepositOnly is set, it keeps the first product whose name equals Fixed
 * Deposit Account, ignoring case, and shows only that product. Otherwise it shows the whole
 * response.
 */
package com.lorsatix.sg.syviro.ui.dashboard.uplift.deeplink

import com.lorsatix.android.framework.data.network.rx.BaseResponseConsumer
import com.lorsatix.android.framework.ui.common.MvpView
import com.lorsatix.sg.syviro.models.dashboard.apply.account.response.AccountOpeningResponse
import app.inject.dashboard.DashboardView
import io.reactivex.Flowable

class DeeplinkNavigatorAccountOpeningSubscriber(
    private val fixedDepositOnly: Boolean,
    private val navigator: DeeplinkNavigator,
    view: MvpView?,
) : BaseResponseConsumer<AccountOpeningResponse>(true, view) {

    override fun process(response: AccountOpeningResponse) {
        if (fixedDepositOnly) {
            // blockingFirst(null) returns null when no product matches, so the view then gets a
            // null product. For example, a list holding only "fixed deposit account" still matches
            // because case is ignored.
            val fixedDeposit = Flowable.fromIterable<AccountOpeningResponse.Product>(response.getProducts())
                .filter { product -> product.getProductName().equals("Fixed Deposit Account",true) }.blockingFirst(null)
            (navigator.view() as DashboardView).showAccountOpeningProduct(response, fixedDeposit);
        } else {
            (navigator.view() as DashboardView).showAccountOpening(response);
        }
    }

}
