package com.lorsatix.paynow_lorvilin.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorsatix.android.framework.ui.common.LoadingProgressbar
import formatter.AmountFormatter

/**
 * Base of the LorviLin screens: the view model made in onCreate, the layout bound in onCreateView,
 * onViewReady once the view exists, the amounts' formatter and the progress dialog.
 */
abstract class LorviLinBaseFragment<VM : ViewModel, B : ViewDataBinding> : androidx.fragment.app.Fragment() {

    lateinit var viewModel: VM
    lateinit var binding: B
    /** The factory of the screens' view models; the host sets it, else the default one. */
    var factory: ViewModelProvider.Factory? = null
    val amountFormatter = AmountFormatter()
    private var progressDialog: DialogFragment? = null

    abstract fun layoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun onViewReady(view: View, savedInstanceState: Bundle?)

    fun viewModelFactory(): ViewModelProvider.Factory = factory ?: ViewModelProvider.NewInstanceFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        onViewReady(view, savedInstanceState)
    }

    fun showProgress() {
        val dialog = progressDialog ?: LoadingProgressbar.newInstance("").also { progressDialog = it }
        if (!dialog.isAdded) {
            dialog.showNow(parentFragmentManager, "lorviLinProgress")
        }
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isAdded }?.dismiss()
    }
}
