package com.lorsatix.sg.pm.ui.portfoliodetails.pnl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.sg.pm.models.pnl.PnLCategoryModel
import com.lorsatix.sg.pm.ui.portfoliodetails.pnl.tableview.model.StoreTableModel

/**
 * The P&L table's full (landscape) view. Only its intent is used (PnLFragment's
 * navigateBack); the screen itself is not in the app, so this hands the table's state straight back.
 */
class PnLFullViewActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        setResult(Activity.RESULT_OK, Intent().putExtras(intent))
        finish()
    }

    companion object {
        fun newIntent(
            context: Context?,
            category: PnLCategoryModel?,
            customerSysGenId: String,
            portfolioId: String,
            tableViewData: StoreTableModel,
        ): Intent = Intent(context, PnLFullViewActivity::class.java)
            .putExtra("pnLCategoryModelResponse", category)
            .putExtra("customerSysGenId", customerSysGenId)
            .putExtra("portfolioId", portfolioId)
            .putExtra("tableViewData", tableViewData)
    }
}
