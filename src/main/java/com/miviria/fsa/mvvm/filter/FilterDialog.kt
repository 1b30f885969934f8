/*
 * Shows a bottom sheet whose layout is bound to the MainViewModel shared with the host activity,
 * so filter controls in the layout act on the same instance the activity uses. The binding is
 * inflated in onCreateView and given its model once the view exists.
 */
package com.miviria.fsa.mvvm.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miviria.fsa.R
import com.miviria.fsa.databinding.DialogFilterBinding
import com.miviria.fsa.mvvm.MainViewModel

import org.jetbrains.anko.AnkoLogger
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FilterDialog : BottomSheetDialogFragment(), AnkoLogger {

    private lateinit var binding: DialogFilterBinding

    /**
     * sharedViewModel resolves the activity-scoped instance, not a new one for this fragment.
     */
    private val viewModel: MainViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filter, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initBinding()
    }

    private fun initBinding() {
        binding.setModel(viewModel)
        binding.executePendingBindings()
    }

    companion object {
        const val TAG = "FiltersDialog"
    }
}
