package com.lorsatix.sg.pm.ui.portfoliodetails.esgratings.carousel

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The carousel of a portfolio's ESG (environmental, social, governance) risk ratings, for one
 * customer.
 */
class EsgCarouselRatingFragment : Fragment() {

    companion object {
        const val CUSTOMER_SYS_GEN_ID = "customerSysGenId"
        const val REQ_CUSTOMER_ID = "reqCustomerId"
        const val IS_PB = "isPb"
        const val IS_FEATURE_FLAG_ACTIVE = "isFeatureFlagActive"
        const val ANALYTICS_NAME = "analyticsName"

        fun newInstance(
            customerSysGenId: String,
            reqCustomerId: String,
            isPb: Boolean,
            isFeatureFlagActive: Boolean,
            analyticsName: String
        ): EsgCarouselRatingFragment {
            val fragment = EsgCarouselRatingFragment()
            val args = Bundle()
            args.putString(CUSTOMER_SYS_GEN_ID, customerSysGenId)
            args.putString(REQ_CUSTOMER_ID, reqCustomerId)
            args.putBoolean(IS_PB, isPb)
            args.putBoolean(IS_FEATURE_FLAG_ACTIVE, isFeatureFlagActive)
            args.putString(ANALYTICS_NAME, analyticsName)
            fragment.arguments = args
            return fragment
        }
    }
}
