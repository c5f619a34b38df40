/*
 * Gives brand-themed activities a shared base that shows one loading dialog while the view model
 * has requests in flight. onCreate sets the brand theme, inflates layoutId, subscribes to result
 * states and rx errors, and only then calls onInit. activeProgressCount tracks outstanding loading
 * states: the first one shows the dialog, and the dialog is hidden once the count returns to zero.
 */
package com.lorsatix.dorvavia.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dorvavia.conversion.ThemeRes
import com.lorsatix.android.framework.ui.common.LoadingProgressbar
import com.lorsatix.javaui.test.ActivityHelper
import dagger.android.support.DaggerAppCompatActivity
import logging.Logger
import viewmodel.BaseViewModel
import viewmodel.ObserverWrapper
import viewmodel.ResultState

abstract class AppBaseActivity<T : BaseViewModel> : DaggerAppCompatActivity() {

	lateinit var viewModelFactory: ViewModelProvider.Factory

	var progressDialog: DialogFragment? = null
	/**
	 * Counts loading states not yet matched by a non-loading one.
	 */
	var activeProgressCount: Int = 0
	abstract val viewModel: T
	abstract fun layoutId(): Int
	abstract fun onInit(savedInstanceState: Bundle?)

	/**
	 * Creates the dialog lazily; showNow commits at once and throws if the fragment manager has
	 * already saved its state, which the catch logs instead of crashing.
	 */
	private fun showProgress() {
		try {
			if (progressDialog == null) {
				progressDialog = LoadingProgressbar.newInstance("")
			}
			progressDialog!!.showsDialog = true
			progressDialog!!.showNow(supportFragmentManager, "mProgressDialog")
		} catch (ex: Exception) {
			Logger.logException(ex)
		}
	}

	private fun hideProgress() {
		try {
			// Clearing the field makes the next showProgress build a fresh dialog.
			progressDialog?.let {
				progressDialog!!.dismiss()
				progressDialog = null
			}
		} catch (ex: Exception) {
			Logger.logException(ex)
		}
	}

	fun brandThemeResId(): Int {
		val currentTheme = ActivityHelper.currentTheme().name.lowercase()
		// Names are compared lower-cased, so "POSB" maps to the posb theme, and any unknown name
		// falls back to the DBS theme.
		val resId: Int = when (currentTheme) {
			"dbs" -> ThemeRes.MfeDorvaviaTheme_DBS
			"posb" -> ThemeRes.MfeDorvaviaTheme_posb
			else -> ThemeRes.MfeDorvaviaTheme_DBS
		}
		return resId
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Set before setContentView so the inflated views pick up the brand theme.
		setTheme(brandThemeResId())
		setContentView(layoutId())


		// Bound to this activity's lifecycle. For example, two loading states raise the count to
		// 2; the first result drops it to 1 and the dialog stays, and the second drops it to 0 and
		// hides it.
		viewModel.resultState().observe(this, object : Observer<ResultState<out Any>> {
			override fun onChanged(output: ResultState<out Any>) {
				if (output.isLoading()) {
					activeProgressCount++
					// Only the first pending request shows the dialog
					if (activeProgressCount==1) {
						showProgress()
					}
					Logger.debug("showing loading dialog.. active count: $activeProgressCount")
					// Returning here means the error and success checks only ever see non-loading
					// results.
					return
				} else {
					if (activeProgressCount > 0) {
						activeProgressCount--
						Logger.debug("hide** decreased... loading dialog.. active count: $activeProgressCount")
					}
					else {
						Logger.warn("activeProgressDialogCounter corrupted. unable to reduce the count.")
					}
					// Also reached when a result arrives with the count already at zero;
					// hideProgress then does nothing if no dialog exists.
					if (activeProgressCount == 0) {
						Logger.debug("hiding loading dialog..")
						hideProgress()
					}
				}

				if (output.isError()) {
					Logger.logError(output.getError(), "Show error")
				}
				if (output.isSuccess()) {
					Logger.debug("proceed with data")
				}
			}
		})

		viewModel.rxErrors().observe(this, ObserverWrapper(this::onRxError))

		// The observers are registered first, so loading states triggered from onInit are already
		// counted.
		onInit(savedInstanceState)
	}

	abstract fun onRxError(t: Throwable)


}
