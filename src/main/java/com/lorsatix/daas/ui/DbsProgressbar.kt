/*
 * Shows a modal loading dialog with an optional message and an animation, configured entirely
 * through fragment arguments. newInstance packs the message, cancel flag and animation resource
 * into a Bundle, and onCreateDialog reads them back when the framework builds the dialog, so
 * instances should be made through newInstance rather than the bare constructor. The start,
 * resume, pause and stop callbacks each report to ViewUtils before calling the superclass.
 */
package com.lorsatix.daas.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import databinding.DbsProgressbarBinding
import lifecycle.ViewUtils
import com.lorsatix.sg.syviro.R

class DbsProgressbar : DialogFragment() {
    lateinit var bundle : Bundle
    /**
     * Both fields are assigned only in onCreateDialog; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DbsProgressbarBinding

    companion object {
        fun newInstance(message: String?,isCancelable:Boolean,
                        animatedXmlId: Int):DbsProgressbar {
            val dbsProgressbar= DbsProgressbar()
            val args = Bundle()
            args.putString("message", message)
            args.putBoolean("isCancelable",isCancelable)
            // The key differs from the parameter name; onCreateDialog reads the same
            // "lottieJsonId" key.
            args.putInt("lottieJsonId",animatedXmlId)
            dbsProgressbar.arguments=args
            return dbsProgressbar
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog{
        val dialog = Dialog(requireActivity())
        binding = DataBindingUtil.inflate(requireActivity().layoutInflater, R.layout.dbs_loading_progressbar, null, false)
        bundle = requireArguments()

        val textMessage = binding.progressBarMessage
        val message = if (bundle.containsKey("message")) bundle.getString("message") else null
        // TextUtils.isEmpty treats a missing key (null) and an empty string alike, and GONE
        // collapses the view so it takes no space.
        if (TextUtils.isEmpty(message)) {
            textMessage.text = ""
            textMessage.visibility = View.GONE
        } else {
            textMessage.text = message
        }

        val lottieJsonId = bundle.getInt("lottieJsonId")
        if (lottieJsonId != -1) binding.progressBarAnimation.setAnimation(lottieJsonId)

        dialog.setContentView(binding.root)
        // A transparent window background leaves only the inflated layout visible instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(bundle.getBoolean("isCancelable", false))
        return dialog
    }

    override fun onPause() {
        ViewUtils.onFragmentPaused(this@DbsProgressbar)
        super.onPause()
    }

    override fun onResume() {
        ViewUtils.onFragmentResumed(this@DbsProgressbar)
        super.onResume()
    }

    override fun onStart() {
        ViewUtils.onFragmentStarted(this@DbsProgressbar)
        super.onStart()
    }

    override fun onStop() {
        ViewUtils.onFragmentStopped(this@DbsProgressbar)
        super.onStop()
    }
}
