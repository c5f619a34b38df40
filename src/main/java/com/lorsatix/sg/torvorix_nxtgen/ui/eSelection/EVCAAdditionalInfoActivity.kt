package com.lorsatix.sg.torvorix_nxtgen.ui.eSelection

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The whole additional information of a corporate action ("additional_info"), under "page_title".
 */
class EVCAAdditionalInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("page_title")
        setContentView(TextView(this).apply { text = intent.getStringExtra("additional_info") })
    }
}
