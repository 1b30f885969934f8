/*
 * Shows the pharmacies of the activity-shared MainViewModel in a vertical RecyclerView built in
 * code, with no layout file. The adapter is created lazily once per fragment instance and reused
 * when the view is created again. Each list that pharmacyList emits replaces the adapter's items,
 * and a null list becomes an empty one. Tapping a row starts the details screen with that
 * pharmacy's id and the current location.
 */
package com.miviria.fsa.mvvm.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.miviria.fsa.mvvm.MainViewModel
import com.miviria.fsa.mvvm.details.PharmacyDetailsActivity
import com.miviria.fsa.mvvm.main.SearchListAdapter
import com.miviria.fsa.utils.ArchitectureComponentsUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The list mode: the shared view model's pharmacies, one row each; a row opens its details.
 */
class PharmacyListFragment : Fragment() {

    private val viewModel: MainViewModel by sharedViewModel()

    private val adapter by lazy {
        SearchListAdapter().apply {
            listener = {
                startActivity(PharmacyDetailsActivity.newInstance(requireActivity() as AppCompatActivity, items[it].pharmacyId, viewModel.location.value))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@PharmacyListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ArchitectureComponentsUtils.observe(viewLifecycleOwner, viewModel.pharmacyList) {
            adapter.items = it ?: arrayListOf()
        }
    }

    companion object {
        fun newInstance() = PharmacyListFragment()
    }
}
