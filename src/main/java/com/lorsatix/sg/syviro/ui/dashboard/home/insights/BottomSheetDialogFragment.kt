/*
 * Hosts an insights child fragment supplied by InsightsDaasManager inside a bottom sheet and
 * reports when the user hides the sheet. Callers must call setUp before the view is created and
 * setDismissListener before the sheet can be hidden, because both fill lateinit fields that are
 * read later. On each global layout pass the sheet's peek height is reset to the content's
 * measured height and the state callback is registered again.
 */
package com.lorsatix.sg.syviro.ui.dashboard.home.insights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentTransaction
import com.lorsatix.sg.syviro.ui.base.AppBaseActivity
import com.lorsatix.sg.syviro.ui.dashboard.DashboardActivity
import com.lorsatix.sg.syviro.ui.dashboard.uplift.dashboard.DashboardReactActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import insights.InsightsDaasManager
import insights.InsightsRequestParams
import com.lorsatix.sg.syviro.R

class BottomSheetDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    /**
     * Assigned only through setUp and first read in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var insightsDaasManager: InsightsDaasManager
    lateinit var bottomSheetData: InsightsRequestParams
    /**
     * Set only by setDismissListener; hiding the sheet before that call makes the callback throw.
     */
    private lateinit var listener: DismissListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.react_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val childFragmentTransaction: FragmentTransaction  = childFragmentManager.beginTransaction()
        // Only these two host activities are accepted; any other host makes the cast throw.
        val activity: AppBaseActivity<*> = if (getActivity() is DashboardReactActivity) {
            getActivity() as DashboardReactActivity
        } else {
            getActivity() as DashboardActivity
        }
        // Replace swaps out any child already in R.id.container, so a recreated view does not
        // stack a second insights fragment.
        childFragmentTransaction.replace(R.id.container, insightsDaasManager.getBottomSheetFragment(activity,bottomSheetData))
        childFragmentTransaction.commit()

        val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                // Only STATE_HIDDEN counts as a dismissal; collapsing or dragging the sheet does
                // not notify the listener.
                if (newState == BottomSheetBehavior.STATE_HIDDEN){
                    listener.onDismissed()
                }
            }

            override fun onSlide(view: View, slideOffset: Float) {
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val parentView: View = view.parent as View
                val bottomSheetBehavior: BottomSheetBehavior<View?> =
                        BottomSheetBehavior.from(parentView)
                val itemHeight: Int = view.measuredHeight
                // Peek height follows the latest measured content height. The callback is removed
                // before it is added because this listener fires on every layout pass, and this
                // keeps exactly one copy registered.
                bottomSheetBehavior.peekHeight = itemHeight
                (dialog as BottomSheetDialog).behavior.removeBottomSheetCallback(sheetCallback)
                (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(sheetCallback)
            }

        })
    }

    // Sets the data and the manager used to build the bottom sheet content
    fun setUp(data: InsightsRequestParams, manager: InsightsDaasManager){
     this.bottomSheetData = data
        insightsDaasManager = manager
    }

    fun setDismissListener(dismissListener: DismissListener) {
        listener = dismissListener
    }

    interface DismissListener {
        fun onDismissed()
    }


}
