/*
 * Embeds a scheduled transfers micro-frontend as a child fragment of this fragment.
 * setUpFragmentUI installs a new attach helper and then calls loadTransfersMfe right away.
 * loadTransfersMfe creates the fragment from ScheduledTransfersMfe's factory and attaches it under
 * childFragmentManager. A failure is only logged, and nothing in this class tries again. The view
 * binding exists only between onCreateView and onDestroyView.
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
import hw.LayoutIds
import app.logging.Logger
import ns0.ScheduledTransfersMfe
import os0.ApplyPLWithoutCCCLInputForm1Contract
import app.binding.TransfersScheduledFragmentBinding

class TransfersScheduledFragment : AppBaseFragment<BasePresenter<*>>(), AppView {
    private var binding: TransfersScheduledFragmentBinding? = null
    private var standingInstructionUtil: ApplyPLWithoutCCCLInputForm1Contract? = null


    /**
     * Non-null only between onCreateView and onDestroyView; a call outside that window throws
     * NullPointerException.
     */
    private fun getBinding(): TransfersScheduledFragmentBinding = binding!!

    /**
     * Throws UninitializedPropertyAccessException until setStandingInstructionUtil has run.
     */
    fun getStandingInstructionUtil(): ApplyPLWithoutCCCLInputForm1Contract = standingInstructionUtil
            ?: throw UninitializedPropertyAccessException("lateinit property provideStandingInstructionUtility has not been initialized")

    /**
     * Uses the "scheduled_transfers_moretab" key with the context and environment; any exception
     * from creating or attaching, including an unset helper, is logged and swallowed.
     */
    fun loadTransfersMfe() {
        try {
            val fragment = ScheduledTransfersMfe.factory.create("scheduled_transfers_moretab", requireContext(), iwProvider.onePlaceEnv)
            getStandingInstructionUtil().attach(fragment, childFragmentManager)
        } catch (e: Exception) {
            Logger.logger.error(e, "Exception at loading Scheduled Transfers Mfe As Fragment")
        }

    }

    fun setStandingInstructionUtil(standingInstructionUtil: ApplyPLWithoutCCCLInputForm1Contract) {
        this.standingInstructionUtil = standingInstructionUtil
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

    override fun setUpFragmentUI(data: Intent, savedInstanceState: Bundle?, view: View) {
        super.setUpFragmentUI(data, savedInstanceState, view)
        // The helper has to be set before the load on the next line, or getStandingInstructionUtil
        // throws and the load ends as a logged failure.
        setStandingInstructionUtil(ApplyPLWithoutCCCLInputForm1Contract())
        loadTransfersMfe()
    }

}
