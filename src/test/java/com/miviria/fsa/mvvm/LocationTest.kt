/*
 * Fixes reach the app from Robolectric's shadow LocationManager through LocationBaseActivity's
 * listener. Granting ACCESS_FINE_LOCATION and enabling GPS before launchMain lets the activity's
 * location request skip the permission prompt and register for GPS updates. The second test leaves
 * the permission ungranted, so the launch prompts instead.
 */
package com.miviria.fsa.mvvm

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.miviria.fsa.AppTest
import com.miviria.fsa.data.SortType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The device location: the first fix sorts by distance, a later one keeps the chosen sort, a
 * refused location sorts A-Z.
 */
class LocationTest : AppTest() {
    /**
     * Every fix has longitude 23.8, like the stored pharmacies, so distances differ by latitude
     * alone.
     */
    private fun fix(latitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 23.8
        time = System.currentTimeMillis()
    }

    @Test
    fun firstFixSortsByDistanceAndLaterFixesKeepTheChosenSort() {
        repository.setPharmacies(listOf(pharmacy("far", "ΑΘΗΝΑ", 38.1, 23.8), pharmacy("near", "ΒΥΡΩΝΑΣ", 38.001, 23.8)))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val model = launchMain().viewModel

        // From 38.0, near (38.001) is about 0.1 km away and far (38.1) about 11 km, so near comes
        // first.
        locationManager.simulateLocation(fix(38.0))
        idle()
        assertEquals(SortType.DISTANCE, model.sortType.get())
        assertEquals(listOf("near", "far"), model.pharmacyList.value!!.map { it.pharmacyId })

        model.setSortType(SortType.Z_A)
        locationManager.simulateLocation(fix(38.05))
        idle()
        assertEquals(SortType.Z_A, model.sortType.get())
        assertEquals(38.05, model.location.value!!.latitude, 0.0)
    }

    @Test
    fun refusedLocationSortsAToZ() {
        val main = launchMain()
        main.viewModel.setSortType(SortType.Z_A)
        // With no permission granted, the launch asked for one; its own request code is passed
        // back so that the activity takes the answer as its own.
        val request = shadowOf(main).lastRequestedPermission
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(SortType.A_Z, main.viewModel.sortType.get())
    }
}
