package com.lorsatix.daas.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.lorsatix.daas.models.launchbuilder.DaasLaunchConfig
import com.lorsatix.sg.syviro.R

/**
 * The screen a launched DAAS page opens on: it holds the page's DaasWebFragment, which takes the
 * page's launch config ("LAUNCH_CONFIG") and the session's bridge. The fragment brings its own
 * layout; this screen only hosts it.
 */
class DaasWebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = R.id.daas_web_container
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.daas_web_container, DaasWebFragment.newInstance(intent.extras))
                .commitNow()
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context, config: DaasLaunchConfig?): Intent =
            Intent(context, DaasWebActivity::class.java).putExtra("LAUNCH_CONFIG", config)
    }
}
