/*
 * Hosts the library screen layout and hands every lifecycle callback and touch event to ViewUtils
 * ahead of the framework's own handling. Each override calls the ViewUtils hook first and super
 * second, so ViewUtils always runs before the default behaviour.
 */
package com.lorsatix.dorvavia

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import app.dorvavia.conversion.LayoutRes
import views.ViewUtils

class LibraryActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so ViewUtils sees the activity before the framework does its
        // own creation work.
        ViewUtils.onCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.mfe_dorvavia_activity_library)
    }



	/**
	 * ViewUtils sees each event first, but only super's result decides whether the event is
	 * consumed.
	 */
	override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
		ViewUtils.dispatchTouchEvent(this@LibraryActivity, ev)
		return super.dispatchTouchEvent(ev)
	}

    override fun onConfigurationChanged(newConfig: Configuration) {
		ViewUtils.onConfigurationChanged(this@LibraryActivity, newConfig)
        super.onConfigurationChanged(newConfig)
    }

	override fun onDestroy() {
		ViewUtils.onDestroy(this@LibraryActivity)
		super.onDestroy()
	}

	override fun onPause() {
		ViewUtils.onPause(this@LibraryActivity)
		super.onPause()
	}

	override fun onRestart() {
		ViewUtils.onRestart(this@LibraryActivity)
		super.onRestart()
	}

	override fun onResume() {
		ViewUtils.onResume(this@LibraryActivity)
		super.onResume()
	}

	override fun onStart() {
		ViewUtils.onStart(this@LibraryActivity)
		super.onStart()
	}

	override fun onStop() {
		ViewUtils.onStop(this@LibraryActivity)
		super.onStop()
	}
}
