/*
 * Fragment counterpart of the activity base: it inflates layoutId, passes the view to onInitViews,
 * and once the view exists ties a loading dialog to the view model's result states. The dialog is
 * kept in progressDialog and shown through the fragment manager. activeProgressCount is a fragment
 * field, so it survives view recreation.
 */
package com.lorsatix.dorvavia.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.lorsatix.android.framework.ui.common.LoadingProgressbar
import dagger.android.support.DaggerFragment
import logging.Logger
import viewmodel.BaseViewModel
import viewmodel.ResultState

abstract class AppBaseFragment<T : BaseViewModel> : DaggerFragment() {
	var progressDialog: DialogFragment? = null
	var activeProgressCount: Int = 0
	abstract fun layoutId(): Int
	abstract val viewModel: T
	abstract fun onInitViews(view: View, savedInstanceState: Bundle?)

	private fun hideProgress() {
		try {
			progressDialog?.let {
				progressDialog!!.dismiss()
				progressDialog = null
			}
		} catch (ex: Exception) {
			Logger.logException(ex)
		}
	}

	private fun showProgress() {
		try {
			if (progressDialog == null) {
				progressDialog = LoadingProgressbar.newInstance("")
			}
			progressDialog!!.showsDialog = true
			// fragmentManager!! throws when the fragment has no manager, and the catch logs that
			// like any other failure.
			progressDialog!!.showNow(fragmentManager!!, "mProgressDialog")
		} catch (ex: Exception) {
			Logger.logException(ex)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToRoot is false because the fragment system adds the returned view to the
		// container itself.
		val view = inflater.inflate(layoutId(), container, false)
		// Runs before onViewCreated, so views are set up before the result-state observer exists.
		onInitViews(view, savedInstanceState)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Observing on viewLifecycleOwner removes the observer when the view is destroyed, so a
		// recreated view does not stack a second one.
		super.onViewCreated(view, savedInstanceState)
		// Every loading state calls showProgress. hideProgress is called once the count drops
		// to zero.
		viewModel.resultState().observe(viewLifecycleOwner, object : Observer<ResultState<out Any>> {
			override fun onChanged(output: ResultState<out Any>) {
				if (output.isLoading()) {
					activeProgressCount++
					showProgress()
					Logger.debug("showing loading dialog.. active count: $activeProgressCount")
					return
				} else {
					if (activeProgressCount > 0) {
						activeProgressCount--
						if (activeProgressCount == 0) {
							// Two loading states followed by two results move the count 1, 2, 1,
							// 0, and only the last step hides the dialog.
							hideProgress()
						}
						Logger.debug("hiding loading dialog.. active count: $activeProgressCount")
					}
					else {
						// Unlike the activity base, a result arriving at count zero only logs here
						// and leaves any dialog as it is.
						Logger.warn("activeProgressDialogCounter corrupted. unable to reduce the count.")
					}
				}
				// Only non-loading states reach these checks, because the loading branch returns
				// early.
				if (output.isError()) {
					Logger.debug("Show error")
				}
				if (output.isSuccess()) {
					Logger.debug("proceed with data")
				}
			}
		})

	}


}
