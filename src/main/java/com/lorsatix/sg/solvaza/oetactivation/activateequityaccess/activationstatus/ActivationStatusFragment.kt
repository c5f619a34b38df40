package com.lorsatix.sg.solvaza.oetactivation.activateequityaccess.activationstatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.lorsatix.sg.syviro.R
import com.lorsatix.sg.solvaza.models.oet.activation.legacycustomer.activationstatus.ActivationStatusResult
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.OetActivationStatus

/**
 * The result page of an activation or declaration: the result's heading and text with the
 * transaction id; its button closes the screen. The account and status name the page; the result
 * already carries their text.
 */
class ActivationStatusFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_activation_status, container, false)
        val args = requireArguments()
        val result = Gson().fromJson(args.getString(ARG_RESULT), ActivationStatusResult::class.java)
        view.findViewById<TextView>(R.id.tv_activation_status_header).text = result?.header
        view.findViewById<TextView>(R.id.tv_activation_status_description).text = result?.description
        view.findViewById<TextView>(R.id.tv_activation_status_transaction).text =
                getString(R.string.oet_activation_transaction_id, args.getString(ARG_TRANSACTION_ID).orEmpty())
        val primary = view.findViewById<Button>(R.id.btn_activation_status_primary)
        primary.text = result?.primaryButtonText ?: getString(R.string.oet_done)
        primary.setOnClickListener { requireActivity().finish() }
        return view
    }

    companion object {
        private const val ARG_RESULT = "activation_status_result"
        private const val ARG_TRANSACTION_ID = "transaction_id"

        @JvmStatic
        fun newInstance(result: ActivationStatusResult, sysgenId: String, status: OetActivationStatus,
                        transactionId: String): ActivationStatusFragment {
            val fragment = ActivationStatusFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_RESULT, Gson().toJson(result))
                putString(ARG_TRANSACTION_ID, transactionId)
            }
            return fragment
        }
    }
}
