package com.lorsatix.paynow_upi.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorsatix.android.framework.ui.common.LoadingProgressbar
import formatter.AmountFormatter

/**
 * Base of the UPI screens: the view model made in onCreate, the layout bound in onCreateView,
 * initView once the view exists, the amounts' formatter and the progress dialog.
 */
abstract class UPIBaseFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM
    lateinit var binding: B
    /** The factory of the screens' view models; the host sets it, else the default one. */
    var factory: ViewModelProvider.Factory? = null
    private val formatter = AmountFormatter()
    private var progressDialog: DialogFragment? = null

    abstract fun layoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    fun viewModelFactory(): ViewModelProvider.Factory = factory ?: ViewModelProvider.NewInstanceFactory()

    fun amountFormatter(): AmountFormatter = formatter

    fun viewModel(): VM = viewModel

    fun binding(): B = binding

    /** The amounts, rates and limits as the screens show them, and the keyboard. */
    fun uiHelper(): UPIUiHelper = UPIUiHelper(formatter)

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
        initView(view, savedInstanceState)
    }

    fun showProgress() {
        val dialog = progressDialog ?: LoadingProgressbar.newInstance("").also { progressDialog = it }
        if (!dialog.isAdded) {
            dialog.showNow(parentFragmentManager, "upiProgress")
        }
    }

    fun hideProgress() {
        progressDialog?.takeIf { it.isAdded }?.dismiss()
    }
}
