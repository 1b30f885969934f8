/*
 * Draws a pin for each pharmacy of the activity-shared MainViewModel on a map and opens a
 * pharmacy's details from its pin's info window. The list can arrive before or after the map is
 * ready, so showPins is called both from the list observer and from onMapReady. It returns early
 * while map is null. Each call clears the map and then redraws every pin.
 */
package com.miviria.fsa.mvvm.map

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.miviria.fsa.R
import com.miviria.fsa.data.entities.Pharmacy
import com.miviria.fsa.mvvm.MainViewModel
import com.miviria.fsa.mvvm.details.PharmacyDetailsActivity
import com.miviria.fsa.utils.ArchitectureComponentsUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The map mode: a pin for each of the shared view model's pharmacies; a pin's info window opens
 * its details.
 */
class PharmacyMapsFragment : SupportMapFragment(), OnMapReadyCallback {

    private val viewModel: MainViewModel by sharedViewModel()

    private var map: GoogleMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMapAsync(this)
        ArchitectureComponentsUtils.observe(viewLifecycleOwner, viewModel.pharmacyList) { showPins(it) }
    }

    override fun onMapReady(map: GoogleMap?) {
        this.map = map
        map?.setOnInfoWindowClickListener {
            // showPins stores the pharmacy id as each marker's tag, so casting the tag to String
            // recovers the id for the details screen.
            startActivity(PharmacyDetailsActivity.newInstance(requireActivity() as AppCompatActivity, it.tag as String, viewModel.location.value))
        }
        showPins(viewModel.pharmacyList.value)
    }

    private fun showPins(pharmacies: List<Pharmacy>?) {
        val map = map ?: return
        // Clearing first keeps pins from piling up when the same or a new list is sent again.
        map.clear()
        pharmacies?.forEach {
            map.addMarker(MarkerOptions().position(LatLng(it.lat, it.lng))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)).title(it.brand))
                ?.tag = it.pharmacyId
        }
    }
}
