package com.lorsatix.sg.oip.ui.wmastp.introduction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.sg.syviro.R

/**
 * The wealth management account's overview, opened once the customer is found eligible to open
 * one.
 */
class ProductOverviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wmastp_product_overview)
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ProductOverviewActivity::class.java)
    }
}
