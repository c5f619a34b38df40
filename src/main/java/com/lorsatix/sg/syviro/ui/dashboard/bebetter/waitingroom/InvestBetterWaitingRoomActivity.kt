/*
 * Acts as a transparent pass-through screen that hands the selected portfolio back to the activity
 * that started it for a result. createIntent writes five extras. setUpActivityUI reads back only
 * the portfolio id and its sysgen id, copies them into a result intent with RESULT_OK, and
 * finishes at once, so nothing stays on screen.
 */
package com.lorsatix.sg.syviro.ui.dashboard.bebetter.waitingroom

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import com.lorsatix.sg.syviro.ui.base.ActivityPresenter
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.base.AppView

import res.LayoutIds
import res.StyleRes

class InvestBetterWaitingRoomActivity : AppBaseActivity<ActivityPresenter<AppView>>(), AppView {

    companion object {
        fun createIntent(
            context: Context,
            portfolioId: String,
            portfolioSysGenId: String,
            portfolioNickName: String,
            businessDivisionCode: String,
            isAiCustomer: String
        ): Intent {
            return Intent(
                context,
                InvestBetterWaitingRoomActivity::class.java
            ).apply {
                // These key strings must match the ones read in setUpActivityUI and the ones the
                // caller reads from the result.
                putExtra("SELECTED_PORTFOLIO", portfolioId)
                putExtra(
                    "SELECTED_PORTFOLIO_SYSGEN_ID",
                    portfolioSysGenId
                )
                putExtra("PORTFOLIO_NICKNAME", portfolioNickName)
                putExtra("BUSINESS_DIVISION_CODE", businessDivisionCode)
                putExtra("IS_AI_CUSTOMER", isAiCustomer)
            }
        }
    }

    override fun layoutId(): Int = LayoutIds.activity_bebetter_waitingroom

    override fun setUpActivityUI(data: Intent, savedInstanceState: Bundle?) {
        // Either id is null when its extra was missing, and that null is passed on into the result
        // unchanged.
        val selectedPortfolioId: String? =
            intent.getStringExtra("SELECTED_PORTFOLIO")
        val seletedPortfolioSysGenId: String? =
            intent.getStringExtra("SELECTED_PORTFOLIO_SYSGEN_ID")

        val resultData = Intent().apply {
            putExtra("SELECTED_PORTFOLIO", selectedPortfolioId)
            putExtra("SELECTED_PORTFOLIO_SYSGEN_ID", seletedPortfolioSysGenId)
        }
        // The result is set before finish, so the caller receives RESULT_OK together with both
        // ids.
        setResult(RESULT_OK, resultData)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme follows the same order as the carbon footprint waiting room. It is set before
        // super.onCreate and forced again in getTheme.
        setTheme(StyleRes.Theme_BeBetterWaitingRoom_Transparent)
        super.onCreate(savedInstanceState)
    }

    override fun getTheme(): Resources.Theme =
        super.getTheme().apply {
            applyStyle(StyleRes.Theme_BeBetterWaitingRoom_Transparent, true)
        }
}
