/*
 * Shows an intro bottom sheet with a partly styled description and a single button that closes it
 * and notifies a DismissListener. Content is bound once the view exists. When the dialog is shown,
 * its peek height is set to the sheet's full measured height so that all of the content appears
 * without dragging.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatix.sg.syviro.R
import views.ViewUtils

class WealthHomeIntroBottomSheetFragment : BottomSheetDialogFragment() {

    var listener: DismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom theme is applied in onCreate because setStyle must run before the dialog is
        // created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_wealth_intro_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindContent(view)

        dialog?.setOnShowListener { dialogInterface: DialogInterface -> applyPeekHeight(dialogInterface) }
    }

    fun bindContent(view: View) {
        val descriptionView = view.findViewById<TextView>(R.id.tv_description2)

        val text = getString(R.string.home_intro_popup_message_2)
        val spannable = SpannableString(text)
        // Style 2 is Typeface.ITALIC; the span runs from the first "digibanking" up to, but not
        // including, the last character, so a 40-character text with the word at index 25 is
        // styled over 25..38. The string resource must contain that word, because indexOf
        // otherwise returns -1.
        spannable.setSpan( StyleSpan(2),text.indexOf("digibanking"), text.length-1, 0 )

        descriptionView!!.text = spannable


        val dismissButton = view.findViewById<Button>(R.id.btn_get_started)

        ViewUtils.setSafeClickListener(dismissButton) { onGotItClicked() }
    }

    fun onGotItClicked() {
        // The listener, if set, runs after the sheet has been dismissed.
        dismiss()
        listener?.onGotIt()
    }




    interface DismissListener {
        fun onGotIt()
    }

    companion object {
        private fun applyPeekHeight(dialogInterface: DialogInterface) {
            // The show listener receives the dialog that BottomSheetDialogFragment created, so the
            // cast holds; design_bottom_sheet is the material library's sheet container.
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val parent = bottomSheetInternal?.parent as CoordinatorLayout
            val behaviour = BottomSheetBehavior.from(bottomSheetInternal)
            // Uses the height measured when the dialog is shown; requesting layout on the
            // coordinator's parent makes the new peek height take effect.
            behaviour.setPeekHeight(bottomSheetInternal.height)
            parent.parent.requestLayout()
        }
    }

}
