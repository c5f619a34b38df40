package com.lorsatix.sg.pm.ui.portfoliodetails.performance.benchmark.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorsatix.sg.pm.models.performance.BenchmarkDetails

/**
 * The benchmarks of the performance page, one a row; a tap hands the picked one to the listener
 * and closes the sheet.
 */
class BenchMarkBottomSheet : BottomSheetDialogFragment() {

    interface BenchMarkSelectionListener {
        fun onBenchMarkSelected(benchMark: String)
    }

    private var listener: BenchMarkSelectionListener? = null
    private var details: BenchmarkDetails? = null

    companion object {
        fun newInstance(listener: BenchMarkSelectionListener, details: BenchmarkDetails): BenchMarkBottomSheet =
            BenchMarkBottomSheet().also {
                it.listener = listener
                it.details = details
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext())
        list.orientation = LinearLayout.VERTICAL
        details?.title?.let { title ->
            list.addView(TextView(requireContext()).also { it.text = title })
        }
        details?.dropDownValues?.forEach { value ->
            val row = TextView(requireContext())
            row.text = value
            row.setPadding(32, 24, 32, 24)
            row.setOnClickListener {
                listener?.onBenchMarkSelected(value)
                dismiss()
            }
            list.addView(row)
        }
        return list
    }
}
