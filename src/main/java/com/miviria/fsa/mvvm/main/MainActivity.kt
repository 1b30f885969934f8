/*
 * Hosts the pharmacy screen. It binds MainViewModel to the layout and places a map or a list
 * fragment in the container according to the view model's useMap flag. It also feeds the view
 * model's search results into a RecyclerView under the toolbar search box. Location updates from
 * the LocationBaseActivity base go into viewModel.location: the first fix switches sorting to
 * distance, and a failure switches it to alphabetical. The map-mode callback is registered in
 * onCreate and removed in onDestroy, and the search list gets its adapter only once the options
 * menu is created.
 */
package com.miviria.fsa.mvvm.main

import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.miviria.fsa.EfiApplication
import com.miviria.fsa.R
import com.miviria.fsa.data.SortType
import com.miviria.fsa.databinding.ActivityMainBinding
import com.miviria.fsa.mvvm.MainViewModel
import com.miviria.fsa.mvvm.details.PharmacyDetailsActivity
import com.miviria.fsa.mvvm.filter.FilterDialog
import com.miviria.fsa.mvvm.list.PharmacyListFragment
import com.miviria.fsa.mvvm.map.PharmacyMapsFragment
import com.miviria.fsa.utils.ArchitectureComponentsUtils
import com.yayandroid.locationmanager.base.LocationBaseActivity
import com.yayandroid.locationmanager.configuration.Configurations
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : LocationBaseActivity() {


    private lateinit var binding: ActivityMainBinding
    val viewModel by viewModel<MainViewModel>()

    /**
     * Built on first use. A tapped row opens the details screen for that pharmacy and passes the
     * current location, which is still null before the first fix.
     */
    private val searchAdapter by lazy {
        SearchListAdapter().apply {
            listener = {
                startActivity(PharmacyDetailsActivity.newInstance(this@MainActivity, items[it].pharmacyId, viewModel.location.value))
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as EfiApplication).setMainActivity(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.filterBtn.setOnClickListener {
            FilterDialog().show(supportFragmentManager, FilterDialog.TAG)
        }

        // The model is assigned before executePendingBindings so the bound views show the view
        // model's values at once rather than on the next frame.
        binding.model = viewModel
        binding.executePendingBindings()

        //Listeners
        ArchitectureComponentsUtils.observe(this, viewModel.pharmacyList) {
            // Null and empty lists both count as no data. The message shows and the container is
            // hidden with INVISIBLE, so it keeps its layout space.
            if (it == null || it.isEmpty()) {
                findViewById<TextView>(R.id.empty_data_tv).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.container).visibility = View.INVISIBLE
            } else {
                findViewById<TextView>(R.id.empty_data_tv).visibility = View.INVISIBLE
                findViewById<FrameLayout>(R.id.container).visibility = View.VISIBLE
            }

        }

        ArchitectureComponentsUtils.observe(this, viewModel.searchList) {
            // A null result clears the search rows instead of leaving the previous ones on screen.
            searchAdapter.items = it ?: arrayListOf()
        }

        viewModel.useMap.addOnPropertyChangedCallback(onMapModeChangeCallback)

        // The callback fires only on later changes, so the fragment for the current mode is placed
        // here once; this also runs again after every activity recreation.
        refreshView(viewModel.useMap.get())

        //get location
        getLocation()
    }


    override fun onDestroy() {
        // The view model outlives this activity across a rotation, so its callback goes with it.
        viewModel.useMap.removeOnPropertyChangedCallback(onMapModeChangeCallback)
        super.onDestroy()
    }


    /**
     * Only the change from no location to a first fix sets DISTANCE sorting, so later updates
     * leave the sort as it is. The old value must be read before the new one is stored, or the
     * null check would never pass.
     */
    override fun onLocationChanged(location: Location) {
        val lastLocation = viewModel.location.value

        viewModel.location.value = location

        if (lastLocation == null)
            viewModel.setSortType(SortType.DISTANCE)
    }


    /**
     * Every failure type falls back to A_Z, since distance sorting needs a location.
     */
    override fun onLocationFailed(type: Int) {
        viewModel.setSortType(SortType.A_Z)
    }


    /**
     * Passes two Greek texts, shown to the user around the location request, to the library's
     * default configuration.
     */
    override fun getLocationConfiguration(): LocationConfiguration = Configurations.defaultConfiguration(
        "Να επιτρέπεται στην εφαρμογή να έχει πρόσβαση στην τοποθεσία σας;",
        "Θα μπορείτε να βρείτε εύκολα και γρήγορα τα πλησιέστερα εφημερεύοντα Φαρμακεία"
    )


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)

        // The search field can only be wired here, because its SearchView exists only after the
        // menu is inflated.
        val searchView = menu.findItem(R.id.mi_search).actionView as SearchView
        searchView.apply {
            isFocusable = false
            queryHint = "Περιοχή"
        }

        findViewById<RecyclerView>(R.id.search_rv).adapter = searchAdapter

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Every text change reruns the search. Submit is consumed without further work
                // because the results already update as the user types.
                viewModel.search(newText)
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }
        })

        // While the search box has focus, the results list shows and both floating buttons are
        // hidden. On losing focus they come back only if the query is empty, so a typed query
        // keeps its results on screen.
        searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<RecyclerView>(R.id.search_rv).visibility = View.VISIBLE
                findViewById<FloatingActionButton>(R.id.filterBtn).visibility = View.INVISIBLE
                findViewById<ExtendedFloatingActionButton>(R.id.modeBtn).visibility = View.INVISIBLE
            } else {
                if ((v as SearchView).query.toString().isEmpty()) {
                    findViewById<RecyclerView>(R.id.search_rv).visibility = View.INVISIBLE
                    findViewById<FloatingActionButton>(R.id.filterBtn).visibility = View.VISIBLE
                    findViewById<ExtendedFloatingActionButton>(R.id.modeBtn).visibility = View.VISIBLE
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    private val onMapModeChangeCallback = object : Observable.OnPropertyChangedCallback() {
        // Any change to useMap rebuilds the fragment from the flag's current value, whatever
        // propertyId is reported.
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            refreshView(viewModel.useMap.get())
        }
    }

    /**
     * Always creates a fresh fragment, so switching modes drops the previous fragment's state.
     * commitNow applies the replace synchronously, so the new fragment is attached when this
     * returns.
     */
    fun refreshView(useMap: Boolean) {
        val fragment: Fragment = if (useMap) PharmacyMapsFragment()
        else PharmacyListFragment.newInstance()

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitNow()
    }


}
