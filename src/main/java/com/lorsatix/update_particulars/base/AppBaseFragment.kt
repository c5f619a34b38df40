package com.lorsatix.update_particulars.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the update-particulars screens: the view model made in onCreate, the layout bound in
 * onCreateView, initUI once the view exists.
 */
abstract class AppBaseFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM
    lateinit var binding: B
    /** The factory of the module's view models; the host may set another. */
    var viewModelFactory: ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()

    abstract fun layoutId(): Int

    abstract fun createViewModel(): VM

    abstract fun initUI()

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
        initUI()
    }
}
