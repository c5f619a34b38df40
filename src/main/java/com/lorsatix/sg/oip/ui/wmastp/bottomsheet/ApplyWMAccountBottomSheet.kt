/*
 * Bottom sheet whose four buttons each report a fixed WarningAction to the listener set through
 * setOnActionListener. newInstance stores the warning details in the arguments bundle, and
 * onCreateView reads them back once and binds every button with them. A tap passes the details on
 * in a fresh params table under the same key. A tap with no listener set does nothing.
 */
package com.lorsatix.sg.oip.ui.wmastp.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatix.sg.solvaza.models.common.WarningDetails
import com.lorsatix.sg.syviro.R
import util.WarningAction
import java.util.Hashtable

/**
 * The sheet that asks the customer to open a wealth management account: open one, go on with the
 * other accounts, do it later or close. Each button is reported to the [ActionListener] with the
 * sheet's warning.
 */
class ApplyWMAccountBottomSheet : BottomSheetDialogFragment() {

    /**
     * Told which button was tapped.
     */
    interface ActionListener {
        fun onActionClick(warningId: String?, actionType: WarningAction?, params: Hashtable<*, *>?)
    }

    private var listener: ActionListener? = null

    fun setOnActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_apply_wma, container, false)
        // The details are read back with a safe cast, so missing or foreign arguments give null
        // rather than an exception.
        val warningDetails = arguments?.getSerializable(ARG_WARNING_DETAILS) as? WarningDetails
        bind(view, R.id.btnOpenWMAAccount, WarningAction.OPEN_WMA_ACCOUNT, warningDetails)
        bind(view, R.id.btnProceedWithOtherAccounts, WarningAction.PROCEED_TO_OTHER_ACCOUNTS, warningDetails)
        bind(view, R.id.btnDoItLater, WarningAction.I_LL_DO_IT_LATER, warningDetails)
        bind(view, R.id.btnClose, WarningAction.CLOSE, warningDetails)
        return view
    }

    private fun bind(view: View, id: Int, action: WarningAction, warningDetails: WarningDetails?) {
        view.findViewById<View>(id).setOnClickListener {
            // A new table is built for each tap, so a listener that changes it does not affect
            // later taps. Hashtable rejects null values, which is why the details are added only
            // when present. Without them the listener gets an empty table.
            val params = Hashtable<String, Any>()
            if (warningDetails != null) {
                params[ARG_WARNING_DETAILS] = warningDetails
            }
            // The warning id is always passed as null. The action alone tells the listener which
            // button was tapped.
            listener?.onActionClick(null, action, params)
        }
    }

    companion object {
        private const val ARG_WARNING_DETAILS = "WARNING_DETAILS"

        @JvmStatic
        fun newInstance(context: Context?, warningDetails: WarningDetails): ApplyWMAccountBottomSheet {
            val sheet = ApplyWMAccountBottomSheet()
            sheet.arguments = Bundle().apply { putSerializable(ARG_WARNING_DETAILS, warningDetails) }
            return sheet
        }
    }
}
