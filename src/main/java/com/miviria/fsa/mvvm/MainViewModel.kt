/*
 * Holds the pharmacy screen's state (view mode, sort, distance and open filters, location) and
 * republishes matching pharmacies whenever any of it changes. Each setter stores its value and
 * then calls getPharmacies, which posts a fresh repository result to pharmacyList, while search
 * posts to searchList. refreshPharmacies downloads and parses the list on the io context, then
 * stores it and queries again on the main context.
 */
package com.miviria.fsa.mvvm

import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.miviria.fsa.data.DistanceFilter
import com.miviria.fsa.data.OpenFilter
import com.miviria.fsa.data.SortType
import com.miviria.fsa.data.entities.Pharmacy
import com.miviria.fsa.model.Repository
import com.miviria.fsa.utils.BaseViewModel
import com.miviria.fsa.utils.DispatcherProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: Repository
) : BaseViewModel(dispatcherProvider) {

    val useMap = ObservableBoolean(false)
    val sortType = ObservableField(SortType.A_Z)
    val filterDistance = ObservableField(DistanceFilter.ALL)
    val filterOpen = ObservableField(OpenFilter.ALL)
    val location = MutableLiveData<Location>()
    val pharmacyList = MutableLiveData<List<Pharmacy>>()
    val searchList = MutableLiveData<List<Pharmacy>>()

    /**
     * Publishes what is already stored, using the default A-Z sort and no filters, before any
     * download.
     */
    init {
        getPharmacies()
    }

    fun refreshPharmacies() {
        launch {
            withContext(dispatcherProvider.io()) {
                val pharmaciesJson = repository.loadPharmacies().string()
                val pharmacyListType = Types.newParameterizedType(List::class.java, Pharmacy::class.java)
                // When parsing yields null, setPharmacies is skipped and the stored list is kept,
                // but the list is still queried again.
                val parseResultPharmacy: List<Pharmacy>? =
                    Moshi.Builder().build().adapter<List<Pharmacy>>(pharmacyListType).fromJson(pharmaciesJson)

                withContext(dispatcherProvider.mainThread()) {
                    parseResultPharmacy?.let { repository.setPharmacies(it) }
                    getPharmacies()
                }
            }
        }
    }

    fun changeMode() {
        useMap.set(!useMap.get())
    }

    fun setSortType(sortType: SortType) {
        // DISTANCE needs a location, so without one the call is ignored and the current sort
        // stays.
        if (sortType == SortType.DISTANCE && location.value == null) return

        this.sortType.set(sortType)
        getPharmacies()
    }

    fun setDistanceFilter(distanceFilter: DistanceFilter) {
        // Any limit other than ALL needs a location; without one the request is dropped.
        if (distanceFilter != DistanceFilter.ALL && location.value == null) return

        this.filterDistance.set(distanceFilter)
        getPharmacies()
    }

    fun setOpenFilter(openFilter: OpenFilter) {
        this.filterOpen.set(openFilter)
        getPharmacies()
    }

    fun clearFilters() {
        // Without a location distance sorting cannot work, so the sort falls back to A-Z.
        setSortType(if (location.value == null) SortType.A_Z else SortType.DISTANCE)
        // Each setter queries again, so clearing the filters can post up to three results in a
        // row.
        setDistanceFilter(DistanceFilter.ALL)
        setOpenFilter(OpenFilter.ALL)
    }

    fun search(text: String) {
        if(text.isBlank()) {
            searchList.postValue(null)
        } else {
            // Upper-cased because the repository search is case-sensitive, so only stored
            // upper-case text can match.
            searchList.postValue(repository.getPharmacies(db, text.toUpperCase()))
        }
    }

    private fun getPharmacies() {
        // The !! are safe only while these fields keep the non-null values they are given at
        // construction.
        pharmacyList.postValue(repository.getPharmacies(db, sortType.get()!!, filterDistance.get()!!, filterOpen.get()!!, location.value))
    }
}
