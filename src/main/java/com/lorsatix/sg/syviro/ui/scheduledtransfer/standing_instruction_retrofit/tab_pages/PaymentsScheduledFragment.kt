/*
 * Hosts a scheduled payments micro-frontend as a child fragment of this fragment. setUpFragmentUI
 * creates the payment service and the attach helper that loadPaymentsMfe needs. onResume calls
 * loadPaymentsMfe, which builds the embedded fragment through the payment service and attaches it
 * with the helper. The mfeLoaded flag records success, so a failed attempt is logged and tried
 * again on a later resume. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lorsatix.sg.syviro.ui.scheduledtransfer.standing_instruction_retrofit.tab_pages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorsatix.sg.syviro.ui.base.AppBaseFragment
import com.lorsatix.sg.syviro.ui.base.AppView
import com.lorsatix.sg.syviro.ui.base.BasePresenter
import app.landing.PaymentCallback
import app.landing.PaymentService
import hw.LayoutIds
import app.logging.Logger
import os0.ApplyPLWithoutCCCLInputForm1Contract
import app.binding.TransfersScheduledFragmentBinding

class PaymentsScheduledFragment : AppBaseFragment<BasePresenter<*>>(), AppView {
	private var binding: TransfersScheduledFragmentBinding? = null
	private var standingInstructionUtil: ApplyPLWithoutCCCLInputForm1Contract? = null
	private var billPaymentUtil: PaymentService? = null
	// Set once the MFE fragment is attached; loading is retried on every resume until then.
	private var mfeLoaded: Boolean = false
	/**
	 * Builds the MFE fragment from the "pay_transfer_schedule" key, the host activity, the
	 * environment, the flag provider and a listener, then attaches it under childFragmentManager;
	 * any exception, including one from an unset getter, is caught and logged and leaves mfeLoaded
	 * false.
	 */
	fun loadPaymentsMfe() {
		try {
			val fragment = getBillPaymentUtil().createFragment(
				"pay_transfer_schedule",
				this.requireActivity(),
				true,
				iwProvider.onePlaceEnv,
				flagProvider,
				PaymentsMfeListener()
			)
			getStandingInstructionUtil().attach(fragment, this.childFragmentManager)
			// Reached only after attach returns without throwing, so later resumes skip loading.
			mfeLoaded=true
		} catch (e: Exception) {
			mfeLoaded=false
			Logger.logger.error(e, "Exception at loading Scheduled Payments Mfe As Fragment")
		}
	}

	/**
	 * Throws UninitializedPropertyAccessException while the helper is null, which loadPaymentsMfe
	 * turns into a logged failure.
	 */
	fun getStandingInstructionUtil(): ApplyPLWithoutCCCLInputForm1Contract = standingInstructionUtil
			?: throw UninitializedPropertyAccessException("lateinit property provideStandingInstructionUtility has not been initialized")

	fun getBillPaymentUtil(): PaymentService = billPaymentUtil
			?: throw UninitializedPropertyAccessException("lateinit property provideBillPaymentUtil has not been initialized")

	fun setBillPaymentUtil(billPaymentUtil: PaymentService) {
		this.billPaymentUtil = billPaymentUtil
	}

	override fun layoutId(): Int = LayoutIds.frag_transfers_scheduled

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		binding = TransfersScheduledFragmentBinding.inflate(inflater, container, false)
		return getBinding().root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
		binding = null
	}

	override fun onResume() {
		super.onResume()
		if(!mfeLoaded)
			loadPaymentsMfe()
	}

	override fun setUpFragmentUI(data: Intent, savedInstanceState: Bundle?, view: View) {
		super.setUpFragmentUI(data, savedInstanceState, view)
		// Both must be set before loadPaymentsMfe runs, or their getters throw and loading waits
		// for a later resume.
		setBillPaymentUtil(PaymentService())
		standingInstructionUtil = ApplyPLWithoutCCCLInputForm1Contract()
	}

	/**
	 * Non-null only between onCreateView and onDestroyView; a call outside that window throws
	 * NullPointerException.
	 */
	fun getBinding(): TransfersScheduledFragmentBinding = binding!!

	/**
	 * Passed to createFragment as the MFE's callback; its body declares nothing of its own.
	 */
	class PaymentsMfeListener : PaymentCallback {

	}
}
