/*
 * Shows one pharmacy: the launching intent supplies an id and an optional location, which are
 * pushed into PharmacyDetailViewModel so that its callback loads the record, and the layout is
 * bound to that model. Once the map fragment is ready, the map is centred on the loaded pharmacy
 * with a pin, and the buttons hand its coordinates, phone or brand to other apps through intents.
 * Every action reads the pharmacy from the model and does nothing when none was found.
 */
package com.miviria.fsa.mvvm.details

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.miviria.fsa.R
import com.miviria.fsa.databinding.ActivityPharmacyDetailsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PharmacyDetailsActivity : AppCompatActivity(), OnMapReadyCallback {

    private val viewModel: PharmacyDetailViewModel by viewModel {
        parametersOf(this)
    }

    private var binding: ActivityPharmacyDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Location goes in before the id, because setting the id triggers the lookup that computes
        // the distance from this location.
        val location: Location? = intent.getParcelableExtra(EXTRA_LOCATION)
        viewModel.location = location

        val pharmacyId = intent.getStringExtra(EXTRA_PHARMACY_ID)
        viewModel.pharmacyId.set(pharmacyId)

        // The layout is bound after the id is set, so it sees the pharmacy that is already loaded;
        // executePendingBindings below then applies the values at once rather than on the next
        // frame.
        val binding = DataBindingUtil.setContentView<ActivityPharmacyDetailsBinding>(this, R.layout.activity_pharmacy_details)
        binding.setModel(viewModel)

        supportActionBar?.hide()
        findViewById<AppCompatImageButton>(R.id.navigate_button).setOnClickListener { navigate() }
        findViewById<AppCompatImageButton>(R.id.call_button).setOnClickListener { call() }
        findViewById<FloatingActionButton>(R.id.share_button).setOnClickListener { share() }
        findViewById<FloatingActionButton>(R.id.back_button).setOnClickListener { finish() }

        binding.executePendingBindings()
        this.binding = binding

        // The cast to a nullable type lets a missing map fragment skip the map setup instead of
        // throwing.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap?) {
        map ?: return

        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isZoomControlsEnabled = false

        // With no pharmacy loaded, no marker is added and the camera falls back to 0,0 at zoom 13.
        var latLng = LatLng(0.0, 0.0)

        viewModel.pharmacy.get()?.also {
            latLng = LatLng(it.lat, it.lng)
            map.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin)).title(it.brand))
        }

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0f))
    }

    private fun share() {
        viewModel.pharmacy.get()?.also {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, it.brand)
                type = "text/plain"
            }
            startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    private fun call() {
        viewModel.pharmacy.get()?.also {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call
            // itself.
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.fromParts("tel", it.phone, null)
                startActivity(this)
            }
        }
    }

    private fun navigate() {
        viewModel.pharmacy.get()?.also {
            // Create a Uri from an intent string. Use the result to create an Intent.
            val gmmIntentUri = Uri.parse("geo:${it.lat},${it.lng}?q=${it.lat},${it.lng}")

            // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

            // Attempt to start an activity that can handle the Intent
            startActivity(mapIntent)
        }
    }

    companion object {

        const val EXTRA_PHARMACY_ID: String = "extra_pharmacy_id"
        const val EXTRA_LOCATION: String = "extra_location"

        /**
         * Builds the intent that opens this screen; a null location is stored as a null extra,
         * which onCreate reads back as null.
         */
        fun newInstance(activity: AppCompatActivity, pharmacyId: String, location: Location?) =
            Intent(activity, PharmacyDetailsActivity::class.java).apply {
                putExtra(EXTRA_PHARMACY_ID, pharmacyId)
                putExtra(EXTRA_LOCATION, location)
            }
    }
}
