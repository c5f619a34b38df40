package com.lorsatix.paynow_upi.ui.transfer.review

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * The UPI transfer's review step, minimal: only its opening (newInstance), which
 * holds the transfer, the quoted rate and whether the rate changed since shown.
 */
class UPIReviewFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(model: UPIReviewModel, rate: String, showAlert: Boolean): UPIReviewFragment =
            UPIReviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("reviewModel", model)
                    putString("rate", rate)
                    putBoolean("showAlert", showAlert)
                }
            }
    }
}
