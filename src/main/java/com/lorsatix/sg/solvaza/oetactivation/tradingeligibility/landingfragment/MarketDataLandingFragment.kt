package com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.landingfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lorsatix.sg.syviro.R
import com.lorsatix.sg.solvaza.models.oet.activation.models.Agreements
import com.lorsatix.sg.solvaza.oetactivation.accountmanagement.enums.MarketType
import com.lorsatix.sg.solvaza.oetactivation.tradingeligibility.MarketDataLandingActivity

/**
 * The market data agreements of the market at the head of the screen's list: accepting submits
 * that market's agreements, "do it later" asks to skip. The snackbar text names the market
 * finished just before, if any.
 */
class MarketDataLandingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_market_data_landing, container, false)
        val landing = requireActivity() as MarketDataLandingActivity
        val eligibility = landing.getEligibility()
        view.findViewById<TextView>(R.id.tv_market_data_title).text = when (eligibility.id) {
            MarketType.US.marketType -> getString(R.string.oet_market_data_US_title)
            MarketType.Canada.marketType -> getString(R.string.oet_market_data_canada_title)
            else -> getString(R.string.oet_rws_title)
        }
        val snackBarText = requireArguments().getString(ARG_SNACK_BAR_TEXT).orEmpty()
        val snackBarView = view.findViewById<TextView>(R.id.tv_market_data_snackbar)
        snackBarView.text = snackBarText
        snackBarView.visibility = if (snackBarText.isEmpty()) View.GONE else View.VISIBLE
        view.findViewById<Button>(R.id.btn_market_data_accept).setOnClickListener {
            landing.submitAgreements(eligibility, marketAgreements(landing, eligibility.id))
        }
        view.findViewById<Button>(R.id.btn_market_data_later).setOnClickListener { landing.showSkipDialog() }
        return view
    }

    /** US data comes with the NYSE and NASDAQ agreements; other markets carry the customer's CAR. */
    private fun marketAgreements(landing: MarketDataLandingActivity, market: String?): MutableList<Agreements> {
        val agreements = if (MarketType.US.marketType.equals(market, true)) {
            listOf(landing.getNyseAgreement(), landing.getNasdaqAgreement())
        } else {
            listOf(landing.getCarAgreement())
        }
        return agreements.filterNotNull().toMutableList()
    }

    companion object {
        private const val ARG_SNACK_BAR_TEXT = "snack_bar_text"

        @JvmStatic
        fun newInstance(snackBarText: String): MarketDataLandingFragment {
            val fragment = MarketDataLandingFragment()
            fragment.arguments = Bundle().apply { putString(ARG_SNACK_BAR_TEXT, snackBarText) }
            return fragment
        }
    }
}
